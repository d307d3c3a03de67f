package cn.torretia.newmymvpkotlin.data

import java.io.File
import java.io.Serializable

data class RecoverData(
    val url: String,
    var name:String,
    val size:Long,
    val lastModified:Long,
    val signType: Int,
    var isSelected: Boolean=false,//是否被选择
    var isEdit: Boolean=false,//是否可编辑
):Serializable{
    /**
     * Declared in the body, so it is left out of equals, hashCode, copy and toString.
     */
    private var file: File?=null
    /**
     * 获取本类的file
     * @return File
     */
    fun getFile(): File {
       // When file is null, a new File is built from url.
       return file?:File(url)
    }

    // Call forms of the properties, as the adapters read them; the JVM names differ from the
    // property accessors'.
    @JvmName("nameValue") fun getName() = name
    @JvmName("sizeValue") fun getSize() = size
    @JvmName("urlValue") fun getUrl() = url
    @JvmName("signTypeValue") fun getSignType() = signType
    @JvmName("selectedValue") fun isSelected() = isSelected
    @JvmName("selectedValue") fun setSelected(selected: Boolean) { isSelected = selected }
    @JvmName("editValue") fun isEdit() = isEdit
}
