package cn.torretia.newmymvpkotlin.tool

import android.content.Intent
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.data.RecoverData

/**
 * Builds the intent that hands a file to another app for viewing.
 */
class OpenIntentFiles {
    /**
     * The file is shared through the app's FileProvider ("<package>.fileprovider"), and its MIME
     * type comes from the file extension (any type when the extension is unknown).
     */
    fun getIntentFile(data: RecoverData): Intent {
        val file = data.getFile()
        val context = AppClient.appContext
        val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
        val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase()) ?: "*/*"
        return Intent(Intent.ACTION_VIEW).setDataAndType(uri, type)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
}
