package cn.torretia.newmymvpkotlin.advermanager.adv2

/**
 * Answer of the ad config server: code 200 means success, [data] holds the placements and
 * [appSet] the app settings (absent when the server has none).
 */
data class FhAd_BaseEntity<T>(
    val code: Int = 0,
    val msg: String = "",
    val data: T? = null,
    val appSet: FreeTimeModel? = null
)
