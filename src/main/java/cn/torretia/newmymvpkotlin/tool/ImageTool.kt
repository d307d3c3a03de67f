/*
 * Two parallel lists of eight entries, icon resource ids and display names, where index i of one
 * matches index i of the other.
 */
package cn.torretia.newmymvpkotlin.tool

import cn.torretia.newmymvpkotlin.R

object ImageTool {

    fun getVipTypeImage():List<Int> = listOf(
        R.mipmap.icon_tequan1,R.mipmap.icon_tequan2,R.mipmap.icon_tequan3,R.mipmap.icon_tequan4,R.mipmap.icon_tequan5,R.mipmap.icon_tequan6,R.mipmap.icon_tequan7,R.mipmap.icon_tequan8
    )
    fun getVipTypeName():List<String> = listOf(
        "拍照识字","拍照识动物","图片压缩","头像设计","随机密码","照片备份","诗词生成","数据查找"
    )

}
