package cn.torretia.newmymvpkotlin.data

import java.io.Serializable

/**
 * The two flags default to false, so only id, title and content are required.
 */
data class NotepadBean(
    var id:Long,
    var title:String,
    var content:String,
    var isChoose:Boolean=false,//是否选择
    var isShowDelete:Boolean=false//是否显示可以选择，用于在删除对话框中展示选择框
):Serializable
