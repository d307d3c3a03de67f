package cn.torretia.newmymvpkotlin.advermanager.adv2

/**
 * App settings the ad config server sends with the placements: ICP filing code and its query
 * page, whether the VIP agreement must be ticked by hand (f_PayConfirm "1"), and the customer
 * service page with the agent's id, name and avatar.
 */
data class FreeTimeModel(
    val f_BeianCode: String? = null,
    val f_BeianUrl: String? = null,
    val f_PayConfirm: String = "",
    val custom_url: String = "",
    val custom_id: String = "",
    val custom_nickname: String = "",
    val custom_avatar: String = ""
)
