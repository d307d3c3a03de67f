package cn.torretia.newmymvpkotlin.data.publicdata

/**
 * A VIP plan. recommend 1 marks the recommended plan; prices are shown as sent.
 */
data class PublicVipData(
    val id: Long = 0,
    val title: String = "",
    val disPrice: String = "",
    val orgPrice: String = "",
    val recommend: Int = 0
)
