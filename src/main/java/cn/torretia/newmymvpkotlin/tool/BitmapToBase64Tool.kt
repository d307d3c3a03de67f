/*
 * Converts in memory between a Bitmap and Base64 text of its JPEG encoding.
 */
package cn.torretia.newmymvpkotlin.tool

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64

import java.io.ByteArrayOutputStream

class BitmapToBase64Tool {
    /**
     * Bitmap转换为Base64字符串
     */
    fun bitmapToBase64String(bitmap: Bitmap): String {
        val outputStream = ByteArrayOutputStream()
        // JPEG at quality 100 keeps no alpha channel, so transparent areas do not survive a round
        // trip.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
        val imageData = outputStream.toByteArray()
        return Base64.encodeToString(imageData, Base64.DEFAULT)
    }

    /**
     * Base64字符串转换为Bitmap
     */
    fun base642Bitmap(base64String: String): Bitmap? {
        // decodeByteArray returns null when the decoded bytes are not a readable image.
        val imageData = Base64.decode(base64String, Base64.DEFAULT)
        return BitmapFactory.decodeByteArray(imageData, 0, imageData.size)
    }

}
