/*
 * Pairs an app's label, package, icon and version with its backed-up APK; uid and isChoose stay
 * mutable.
 */
package cn.torretia.newmymvpkotlin.data

import android.graphics.drawable.Drawable

data class AppInfoData(
    var uid: Int = 0,
    val label: String,//APP名称
    val package_name: String,//包名
    val icon: Drawable,//APP图标
    val versionName: String,//版本名
    val data: RecoverData,//备份的APK信息
    var isChoose: Boolean = false//设置是否选择
)
