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
):Serializable{
    // Call forms of the properties, as NotepadAdapter reads them; the JVM names differ from the
    // property accessors'.
    @JvmName("titleValue") fun getTitle() = title
    @JvmName("idValue") fun getId() = id
    @JvmName("chooseValue") fun isChoose() = isChoose
    @JvmName("chooseValue") fun setChoose(choose: Boolean) { isChoose = choose }
    @JvmName("showDeleteValue") fun isShowDelete() = isShowDelete
}
