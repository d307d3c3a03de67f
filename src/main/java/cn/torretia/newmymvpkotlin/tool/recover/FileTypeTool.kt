/*
 * Sorts a file into image, audio, video, document or archive. isImage reads the first four bytes
 * through getFileHeader and bytesToHexString and compares hex prefixes, and isMp3 accepts either a
 * header prefix or an extension. The other checks look only at the extension, the text after the
 * last dot, compared exactly and case-sensitively.
 */
package cn.torretia.newmymvpkotlin.tool.recover

import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.util.Locale

/**
 * 判断文件类型
 */
class FileTypeTool {
    fun isImage(file: File): Boolean {
        // The header is the first four bytes as eight uppercase hex digits; each signature matches
        // its start.
        val fileHeader = getFileHeader(file.path)
        return listOf("FFD8FF", "89504E", "47494638", "49492A00", "424D").any { fileHeader.startsWith(it) }
    }
    fun isMp3(file: File): Boolean {
        val fileHeader = getFileHeader(file.path)
        // A path with no dot gives index 0, so the whole path is compared as the extension;
        // "/sdcard/x.mp4" yields "mp4".
        val end = file.path.substring(file.path.lastIndexOf(".") + 1)
        return fileHeader.startsWith("FFFB50") || end == "mp3"|| end == "m4a"
    }
    fun isMp4(file: File): Boolean {
        val end = file.path.substring(file.path.lastIndexOf(".") + 1)
        return end == "mp4" || end == "3gp" || end == "AVI"
    }

    fun isFile(file: File): Boolean {
        val end = file.path.substring(file.path.lastIndexOf(".") + 1)
        return end =="pdf" || end =="doc" || end =="docx" || end =="ppt" || end =="pptx" || end =="xls" || end =="xlsx"
    }

    fun isZip(file: File): Boolean{
        val end = file.path.substring(file.path.lastIndexOf(".") + 1)
        return end =="zip" || end =="rar" || end =="jar" || end =="gz" || end =="tar"
    }

    private fun getFileHeader(filePath: String): String {
        var value: String = ""
        try {
            // A file shorter than four bytes leaves zero bytes at the end, which become "00"
            // pairs.
            val fileIn: InputStream = FileInputStream(filePath)
            var b =ByteArray(4)
            fileIn.read(b,0, b.size)
            value = bytesToHexString(b)
            fileIn.close()
        }catch (e: Exception) {
            e.printStackTrace()
        }
        return value
    }

    private fun bytesToHexString(src: ByteArray): String {
        val builder: StringBuilder = StringBuilder()
        try {
            var hv: String
            for (b in src) {
                // and 255 turns the signed byte into 0 to 255, so -1 becomes "FF". A one-digit
                // result such as 10 → "A" is padded to "0A", keeping two characters per byte.
                hv = Integer.toHexString(b.toInt() and 255).uppercase(Locale.getDefault())
                if (hv.length < 2) {
                    builder.append(0)
                }
                builder.append(hv)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return builder.toString()
    }
}
