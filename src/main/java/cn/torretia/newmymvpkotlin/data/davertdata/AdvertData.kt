package cn.torretia.newmymvpkotlin.data.davertdata

/**
 * One advert placement from the ad config server. Kotlin reads the properties, Java the getX()
 * getters. advert_location is the placement key ("open", "banner", "mainadmulti", "Lock" ...);
 * advert_type 9 is a Pangle ad (param_0 app id, param_1 code id), the other types are images at
 * param_0 (see AdvertUtils for their click handling). width/height are the creative's size.
 */
data class AdvertData(
    val aid: String = "",
    val advert_location: String = "",
    val advert_type: Int = 0,
    val advert_title: String = "",
    val advert_param_0: String = "",
    val advert_param_1: String = "",
    val advert_param_2: String = "",
    val advert_param_3: String = "",
    val browser_open: Int = 0,
    val width: Int = 0,
    val height: Int = 0
)
