package cn.torretia.newmymvpkotlin.advermanager

import cn.torretia.newmymvpkotlin.data.davertdata.AdvertData

/**
 * The placements fetched at launch, looked up by placement key (AdvertData.advert_location).
 */
object AdvertDataType {
    var advertList: List<AdvertData> = emptyList()

    /** The first placement for [advertType], or null if it has none. */
    fun getAdvertData(advertType: String): AdvertData? = advertList.firstOrNull { it.advert_location == advertType }

    /** Every placement for [advertType] (empty if none). */
    fun getAdvertDataList(advertType: String): List<AdvertData> = advertList.filter { it.advert_location == advertType }
}
