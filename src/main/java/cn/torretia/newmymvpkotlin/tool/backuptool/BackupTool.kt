/*
 * Keeps a BackupImage folder under the app's cache directory and an in-memory list of its direct
 * children. The init block, run on first access to the object, creates the folder and fills the
 * list. setMkdirs adds a subfolder on disk and to the list, while flushedImageList rebuilds the
 * list from the current directory listing.
 */
package cn.torretia.newmymvpkotlin.tool.backuptool

import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.tool.recover.FileOperate
import java.io.File

object BackupTool {
    private val file = File(AppClient.appContext.cacheDir, "BackupImage")
    val dataFileList: MutableList<File> = ArrayList()

    init {
        if(!file.exists()){
            file.mkdirs()
        }
        flushedImageList()
    }
    fun flushedImageList() :List<File> {
        val dataList = ArrayList<File>()
        file.listFiles()?.forEach {
            dataList.add(it)
        }
        dataFileList.clear()
        dataFileList.addAll(dataList)
        return dataFileList
    }

    /**
     * 根据名字在缓存目录创建出子文件夹，
     */
    fun setMkdirs(pathName: String) : Boolean{
        val file = File(file, pathName)
        if(!file.exists()){
            val mkdirs = file.mkdirs()
            if(mkdirs) {
                // Only a newly created folder is added; an existing name returns false and leaves
                // the list unchanged.
                dataFileList.add(file)
            }
            return mkdirs
        }
        return false
    }

    fun deleteFile(file: File) {
        // fileDelete removes the folder with its contents; if the folder is still there, the check
        // below tries once more.
        FileOperate().fileDelete(file)
        if(file.exists()){
            file.delete()
        }

    }

    fun changNameFile(file: File,name: String): Boolean {
        return FileOperate().fileNameChange(file,name)
    }

}
