package cn.torretia.newmymvpkotlin.advermanager.adv2

import android.content.Context
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.api.loginapi.RetrofitManager
import cn.torretia.newmymvpkotlin.api.publicapi.PublicApiConst
import cn.torretia.newmymvpkotlin.data.davertdata.AdvertData
import cn.torretia.newmymvpkotlin.tool.AppConst
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * Ad config server (R.string.advert_api_url).
 */
interface AdvertApi {
    /** Placements and app settings for this install ([AdvertConfig.params]). */
    @GET("config")
    fun getConfig(@QueryMap params: Map<String, String>): Call<FhAd_BaseEntity<List<AdvertData>>>

    /** One show/click/error report of a placement. */
    @POST("click")
    fun click(@Body body: RequestBody): Call<Unit>
}

object Fhad_HttpMethodUtils {
    private var api: AdvertApi? = null

    private fun api(context: Context): AdvertApi = api ?: RetrofitManager
        .build(context.applicationContext.getString(R.string.advert_api_url).toHttpUrl())
        .create(AdvertApi::class.java).also { api = it }

    /**
     * Fetches the placements. On success the app settings are saved (AppConst.setAdvertAppSet) and
     * [observer] gets the answer; a failed request or a code other than 200 goes to onError.
     */
    @JvmStatic
    fun updateAdvert_v2(context: Context, observer: FhAd_BaseObserver<List<AdvertData>>) {
        api(context).getConfig(AdvertConfig.params).enqueue(object : Callback<FhAd_BaseEntity<List<AdvertData>>> {
            override fun onResponse(
                call: Call<FhAd_BaseEntity<List<AdvertData>>>,
                response: Response<FhAd_BaseEntity<List<AdvertData>>>
            ) {
                val body = response.body()
                if (body == null || body.code != 200) {
                    observer.onError(IllegalStateException(body?.msg ?: "HTTP ${response.code()}"))
                    return
                }
                body.appSet?.let { AppConst.setAdvertAppSet(it) }
                observer.onNext(body)
            }

            override fun onFailure(call: Call<FhAd_BaseEntity<List<AdvertData>>>, t: Throwable) {
                observer.onError(t)
            }
        })
    }

    /** Reports [event] ("展示", "点击", "异常") for the ad code [codeId]; the answer is not awaited. */
    @JvmStatic
    fun clickRate(context: Context, codeId: String, event: String) {
        report(context, codeId, event, null)
    }

    /** Like [clickRate], with the SDK's error text. */
    @JvmStatic
    fun clickRateErrorCode(context: Context, codeId: String, event: String, error: String) {
        report(context, codeId, event, error)
    }

    private fun report(context: Context, codeId: String, event: String, error: String?) {
        val map = HashMap<String, Any>(AdvertConfig.params)
        map["code_id"] = codeId
        map["event"] = event
        if (error != null) map["error"] = error
        api(context).click(PublicApiConst.getRequestBody(map)).enqueue(object : Callback<Unit> {
            override fun onResponse(call: Call<Unit>, response: Response<Unit>) {}

            override fun onFailure(call: Call<Unit>, t: Throwable) {}
        })
    }
}
