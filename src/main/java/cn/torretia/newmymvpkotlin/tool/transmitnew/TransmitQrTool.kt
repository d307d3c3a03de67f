package cn.torretia.newmymvpkotlin.tool.transmitnew

import android.graphics.Bitmap
import android.graphics.Color
import cn.torretia.newmymvpkotlin.base.AppClient
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import java.io.File

/**
 * Folders and QR code of the phone-to-phone transfer.
 */
object TransmitQrTool {
    /**
     * Where received archives land and are unpacked (one sub-folder per receive). Created on
     * first use, under the app's external files dir, or its internal one when there is none.
     */
    val receiveCacheDir: File
        get() = appDir("receive")

    /**
     * Where the archive to send is built.
     */
    val sendCacheDir: File
        get() = appDir("send")

    private fun appDir(name: String): File =
        File(AppClient.appContext.getExternalFilesDir(null) ?: AppClient.appContext.filesDir, name)
            .apply { mkdirs() }

    /**
     * Encodes content (UTF-8, so a Chinese Wi-Fi name survives) as a 600 x 600 black-on-white QR
     * code; null if it cannot be encoded.
     */
    fun create2DCode(content: String): Bitmap? = try {
        val size = 600
        val matrix = QRCodeWriter().encode(
            content, BarcodeFormat.QR_CODE, size, size, mapOf(EncodeHintType.CHARACTER_SET to "UTF-8")
        )
        val pixels = IntArray(size * size) { if (matrix[it % size, it / size]) Color.BLACK else Color.WHITE }
        Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888)
    } catch (e: WriterException) {
        null
    }
}
