/*
 * Lists user-installed apps on a background thread and streams each one as an AppInfoData to a
 * DataCall on the main thread, then sends null to mark the end. The main-looper Handler is the
 * only path results take to dataCall. stop clears that callback, so later messages reach nothing.
 * The companion's getApkInfo separately reads an APK file on disk.
 */
package cn.torretia.newmymvpkotlin.tool

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.os.Message

import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.data.AppInfoData
import cn.torretia.newmymvpkotlin.data.RecoverData
import cn.torretia.newmymvpkotlin.myinterface.DataCall
import cn.torretia.newmymvpkotlin.tool.recover.RecoverTool

import java.io.File

class ApkTool(private var dataCall: DataCall<AppInfoData>?) {
    private val mHandler = Handler(Looper.getMainLooper()
    ) {
        // Any message whose obj is not an AppInfoData, including the final null, is delivered as
        // postData(null).
        if(it.obj is AppInfoData){
            dataCall?.postData(it.obj as AppInfoData)
        }else{
            dataCall?.postData(null)
        }
        false
    }
    fun getAllAppInfoData(){
        Thread(){
            val packageManager = AppClient.appContext.packageManager
            val apps = packageManager.getInstalledPackages(0)
            for(app in apps){
                // Keeps only packages without FLAG_SYSTEM in their flags bitmask; updated system
                // apps still carry that flag and are left out.
                if ((app.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) == 0) {
                    // A failure for one package is printed and skipped, so the loop goes on and
                    // the end marker is still sent.
                    try {
                        val name = packageManager.getApplicationLabel(app.applicationInfo).toString()
                        val icon = app.applicationInfo.loadIcon(packageManager)
                        val packageName = app.applicationInfo.packageName
                        val sourceDir = packageManager.getApplicationInfo(packageName, 0).sourceDir
                        val file = File(sourceDir)
                        // Every installed app's file is base.apk: it is sent under its package name.
                        val recoverData = RecoverData(file.path,"$packageName.apk",file.length(),file.lastModified(),RecoverTool.fileSign,false)
                        val appinfo = AppInfoData(0,name,packageName,icon, app.versionName,recoverData,false)
                        val msg = Message()
                        msg.obj = appinfo
                        mHandler.sendMessage(msg)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
                // Messages on one handler are handled in the order sent, so this null arrives
                // after every app.
                val msg = Message()
                msg.obj = null
                mHandler.sendMessage(msg)
        }.start()
    }
    companion object{
        fun getApkInfo(data: RecoverData,context: Context = AppClient.appContext): AppInfoData? {
            val packageManager: PackageManager = context.packageManager
            val packageInfo = packageManager.getPackageArchiveInfo(
                data.url, PackageManager.GET_ACTIVITIES
            )
            packageInfo?.let {
                val appInfo: ApplicationInfo = it.applicationInfo
                // Pointing both source paths at the archive lets the package manager load the
                // label and icon from that file, even though the package is not installed.
                appInfo.sourceDir = data.url
                appInfo.publicSourceDir = data.url
                appInfo.loadIcon(packageManager)
                // 获取应用名称
                return AppInfoData(
                    0,
                    packageManager.getApplicationLabel(appInfo).toString(),
                    appInfo.packageName,
                    packageManager.getApplicationIcon(appInfo),
                    packageInfo.versionName,
                    data = data,
                    false
                )
            }
            // Reached when the file cannot be parsed as a package.
            return null
        }
    }
    fun stop(){
        dataCall = null
    }
}
