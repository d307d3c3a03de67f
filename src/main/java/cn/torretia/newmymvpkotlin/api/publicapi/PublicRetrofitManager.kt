/*
 * Declares the public API calls. Each sends a JSON body built by PublicApiConst and answers a
 * NewBaseBean envelope, which PublicRequsetCallBack unwraps. PublicRetrofitManager gives every
 * caller one client, built through RetrofitManager.build, so callbacks run on the main thread.
 */
package cn.torretia.newmymvpkotlin.api.publicapi

import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.api.loginapi.RetrofitManager
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.data.alipay.PublicWxPayInfo
import cn.torretia.newmymvpkotlin.data.publicdata.NewBaseBean
import cn.torretia.newmymvpkotlin.data.publicdata.PublicVipData
import cn.torretia.newmymvpkotlin.data.publicdata.recognize.AnimalData
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Public API (R.string.public_api_url). Bodies are built by [PublicApiConst].
 */
interface PublicApi {
    /** Recognises the animal in "image" (Base64 JPEG). */
    @POST("animal")
    fun getImageAnimal(@Body body: RequestBody): Call<NewBaseBean<AnimalData>>

    @POST("opinion")
    fun postOpinion(@Body body: RequestBody): Call<NewBaseBean<Any?>>

    @POST("vip/goods")
    fun getVipGoods(@Body body: RequestBody): Call<NewBaseBean<List<PublicVipData>>>

    /** Places a WeChat order; answers the parameters for the WeChat app. */
    @POST("pay/wx")
    fun payWx(@Body body: RequestBody): Call<NewBaseBean<PublicWxPayInfo>>

    /** Places an Alipay order; answers the signed order string. */
    @POST("pay/ali")
    fun payAli(@Body body: RequestBody): Call<NewBaseBean<String>>

    @POST("user/info")
    fun userInfo(@Body body: RequestBody): Call<NewBaseBean<PublicUserHttpApiTool.UserInfo>>

    /**
     * The body adds openId, accessToken and loginType ("wx" or "qq") to the base fields.
     */
    @POST("user/binder")
    fun userBinder(@Body body: RequestBody): Call<NewBaseBean<PublicUserHttpApiTool.UserInfo>>

    /**
     * Any answered data is ignored. A 200 code alone makes PublicUserHttpApiTool clear the local
     * account, and userCancel is handled the same way.
     */
    @POST("user/quit")
    fun userQuit(@Body body: RequestBody): Call<NewBaseBean<Any?>>

    @POST("user/cancel")
    fun userCancel(@Body body: RequestBody): Call<NewBaseBean<Any?>>
}

object PublicRetrofitManager {
    /**
     * Built on first use, because the base URL is read through AppClient.appContext, which is set
     * only in AppClient.onCreate.
     */
    private val api by lazy {
        RetrofitManager.build(AppClient.appContext.getString(R.string.public_api_url).toHttpUrl())
            .create(PublicApi::class.java)
    }

    fun getApiRequest(): PublicApi = api
}
