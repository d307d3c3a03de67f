package cn.torretia.newmymvpkotlin.data.waterdata

/**
 * A watermark/avatar category: [name] is its tab title, [value] the itemId of its resources.
 */
data class WaterTypeBean(val name: String = "", val value: String = "")
