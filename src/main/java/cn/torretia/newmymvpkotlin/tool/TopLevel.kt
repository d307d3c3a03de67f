/*
 * Top-level helpers built on AppClient.appContext: a long toast for a string, launching an
 * Activity type with optional extras, and writing a bitmap as a timestamped PNG.
 */
package cn.torretia.newmymvpkotlin.tool

import android.content.Intent
import android.graphics.Bitmap
import android.os.Environment
import android.widget.Toast

import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.tool.recover.FileOperate

import java.io.File
import java.io.FileOutputStream

/**
 * 杂乱的
 */

/**
 * 以Toast方式显示当前字符串
 */
fun String.showToast(){
    Toast.makeText(AppClient.appContext,this, Toast.LENGTH_LONG).show()
}

fun String.showLog(logLocation:String = ""){
}


/**
 * 以Intent传递数据并打开新Activity
 */
inline fun <reified A:Any> myStartActivity(): Intent {
    val mainIntent = Intent(AppClient.appContext, A::class.java)
    // NEW_TASK is needed because the launch comes from the application context, not an Activity.
    // The intent is returned after it has already been started.
    mainIntent.flags= Intent.FLAG_ACTIVITY_NEW_TASK
    AppClient.appContext!!.startActivity(mainIntent)
    return mainIntent
}

/**
 * 以Intent传递数据并打开新Activity
 */
inline fun <reified A:Any> myStartActivity(vararg datas:Any?): Intent {
    val mainIntent = Intent(AppClient.appContext, A::class.java).putExtras(MyBundleData.setKeyData(*datas))
    mainIntent.flags= Intent.FLAG_ACTIVITY_NEW_TASK
    AppClient.appContext!!.startActivity(mainIntent)
    return mainIntent
}

fun Bitmap.saveImage (path: String?) : Boolean{
    return try {
        var appDir: File? = null
        if (path!=null){
            appDir= File(path)
        }else{
            // Without a path, files go to the Camera folder under public DCIM.
            appDir=File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),"/Camera")
        }
        if (!appDir.exists()) {
            appDir.mkdirs()
        }
        val file = File(appDir.path + "/" + System.currentTimeMillis() + ".png")
        file.createNewFile()
        val fos = FileOutputStream(file)
        // PNG is lossless, so the quality value 100 has no effect.
        compress(Bitmap.CompressFormat.PNG, 100, fos)
        fos.flush()
        fos.close()
        FileOperate().refreshDCIM(AppClient.appContext!!, file)
        true
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }
}
