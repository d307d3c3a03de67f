/*
 * Declares the material API calls for categories and their resources. Both are sent as GET query
 * parameters and answer a NewBaseBean envelope. RetrofitManagerWater hands every caller the same
 * client, built through RetrofitManager.build, so callbacks run on the main thread.
 */
package cn.torretia.newmymvpkotlin.api.water

import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.api.loginapi.RetrofitManager
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.data.publicdata.NewBaseBean
import cn.torretia.newmymvpkotlin.data.waterdata.WaterResourceBean
import cn.torretia.newmymvpkotlin.data.waterdata.WaterTypeBean
import okhttp3.HttpUrl.Companion.toHttpUrl
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Watermark/avatar material API (R.string.water_api_url).
 */
interface WaterApi {
    /** Resources (images) of category [itemId] changed since [date]. */
    @GET("source")
    fun getWaterSource(
        @Query("itemId") itemId: String,
        @Query("date") date: String,
        @Query("pkg") pkg: String,
        @Query("version") version: Int
    ): Call<NewBaseBean<List<WaterResourceBean>>>

    /** Categories of library [itemId]. */
    @GET("type")
    fun getWaterType(
        @Query("pkg") pkg: String,
        @Query("version") version: String,
        @Query("itemId") itemId: String
    ): Call<NewBaseBean<List<WaterTypeBean>>>
}

object RetrofitManagerWater {
    /**
     * Built on first use, since the base URL is read through AppClient.appContext, which
     * AppClient.onCreate sets.
     */
    private val api by lazy {
        RetrofitManager.build(AppClient.appContext.getString(R.string.water_api_url).toHttpUrl())
            .create(WaterApi::class.java)
    }

    /**
     * Calls after the first return the already built instance.
     */
    fun getApiRequest(): WaterApi = api
}
