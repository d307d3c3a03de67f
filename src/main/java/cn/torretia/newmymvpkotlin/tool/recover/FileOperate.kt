/*
 * Groups file-system helpers for recursive deletion, byte copying, size text, media-scan
 * broadcasts and renaming in the same folder. The String overloads of fileDelete and refreshDCIM
 * build a File and call the File version, while the File overload of fileCopy passes both paths to
 * the String version. The two fileNameChange overloads each do the rename themselves. No state is
 * kept between calls.
 */
package cn.torretia.newmymvpkotlin.tool.recover

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.text.DecimalFormat

class FileOperate {
    /**
     * 删除文件(支持删除文件和文件夹)
     *
     * @param filePath
     */
    fun fileDelete(filePath: String) {
        val file = File(filePath)
        fileDelete(file)
    }

    /**
     * A missing path does nothing. Plain files and empty folders are deleted directly; otherwise
     * child files are deleted, subfolders are recursed into, and then the folder itself is deleted.
     */
    fun fileDelete(file: File) {
        if (!file.exists()) {
            return
        }

        if (file.isFile) {
            file.delete()
            return
        }

        val childFiles = file.listFiles()
        // 删除空文件夹
        if (childFiles == null || childFiles.isEmpty()) {
            file.delete()
            return
        }
        // 递归删除文件夹下的子文件
        for (childFile in childFiles) {
            if (childFile.isFile) {
                childFile.delete()
            } else {
                fileDelete(childFile)
            }
        }
        // Reached only after every child has been handled, because File.delete fails on a folder
        // that still has entries.
        file.delete()
    }

    /**
     * 计算单个文件大小
     */
    fun getFileSize(size: Long): String {
        var f=size.toFloat()
        val df= DecimalFormat("###.##")
        // Bytes are divided by 1024*1024, and under one megabyte the text switches to kilobytes.
        // Example: 1536 bytes is about 0.0015 M, so the result is 1536/1024 = "1.5KB", while
        // 5242880 bytes gives "5M". The pattern keeps at most two decimals and drops trailing
        // zeros.
        var resultSize=(f/(1024*1024)).toDouble()
        return if(resultSize<1){
            "${df.format(f/1024)}KB"
        }else{
            "${df.format(resultSize)}M"
        }
    }

    /**
     * 复制文件
     */
    fun fileCopy(oldPath: String,newPath: String) :Boolean {
        // Returns false for an empty newPath or when the copy throws (the exception is printed).
        // An existing file at newPath is overwritten.
        try {
            if (newPath.isEmpty()) {
                return false
            }
            val inputStream = FileInputStream(oldPath)
            val fileOutputStream = FileOutputStream(newPath)
            // Copies in 1024-byte chunks. read returns -1 at the end of the stream, and only the
            // bytes actually read are written from each chunk.
            val bytes = ByteArray(1024)
            var byteSizes: Int = 0
            while(true){
                byteSizes = inputStream.read(bytes)
                if(byteSizes == -1){
                    break
                }else{
                    fileOutputStream.write(bytes,0,byteSizes)
                }
            }
            inputStream.close()
            fileOutputStream.flush()
            fileOutputStream.close()
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
        return true
    }

    /**
     * 复制文件
     */
    fun fileCopy(oldFile: File, newFile: File): Boolean {
        return fileCopy(oldFile.path,newFile.path)
    }

    /**
     * 刷新到系统目录
     */
    fun refreshDCIM(mContext: Context,file: File) {
        if(!file.exists()) {
            return
        }
        val intent: Intent
        // A folder sends a mount broadcast to the media provider's scanner receiver, covering the
        // whole external storage root. A single file gets a scan request for its own URI only.
        if(file.isDirectory){
            intent = Intent(Intent.ACTION_MEDIA_MOUNTED)
            intent.setClassName("com.android.providers.media",
                "com.android.providers.media.MediaScannerReceiver")
            intent.data = Uri.fromFile(Environment.getExternalStorageDirectory())

        }else {
            intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
            intent.data = Uri.fromFile(file)
        }
        mContext.sendBroadcast(intent)
    }
    fun refreshDCIM(mContext: Context,filePath: String) {
        refreshDCIM(mContext,File(filePath))
    }

    /**
     * 文件名称修改
     */
    fun fileNameChange(filePath: String,reName:String):Boolean {
        val file = File(filePath)
        if(!file.exists()){
            return false
        }
        /*
        *通过 File.getPath 的到"<dir>/<name>"一体化的相对路径
        *字符串筛出目录部分<dir>/，与新的 reName拼接
        *
        */
        val newFilePath:String = filePath.substring(0,(filePath.lastIndexOf("/") + 1)) + reName
        // Example: "/sdcard/a/old.jpg" with reName "new.jpg" becomes "/sdcard/a/new.jpg". A path
        // with no slash gives index 0, so the new path is just reName. renameTo reports failure as
        // false.
        return file.renameTo(File(newFilePath))
    }
    fun fileNameChange(fileChange: File,reName:String):Boolean {
        if(!fileChange.exists()){
            return false
        }
        val path = fileChange.path
        /*
              *通过 File.getPath 的到"<dir>/<name>"一体化的相对路径
              *字符串筛出目录部分<dir>/，与新的 reName拼接
              *
              */
        val newFilePath:String = path.substring(0,(path.lastIndexOf("/") + 1 )) +reName
        return fileChange.renameTo(File(newFilePath))
    }

}
