package cn.torretia.newmymvpkotlin.api.loginapi

import android.os.Handler
import android.os.Looper
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.data.publicdata.NewBaseBean
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Poetry API (R.string.poetry_api_url).
 */
interface PoetryApi {
    /** A poem made from [openId] (the user's text) in style [num] (1-4). */
    @GET("produce")
    fun getPoetry(@Query("openId") openId: String, @Query("num") num: Int): Call<NewBaseBean<String>>
}

object RetrofitManager {
    private val client = OkHttpClient()
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Retrofit for [baseUrl] with Gson bodies; callbacks run on the main thread. Used by every API
     * manager of the app.
     */
    internal fun build(baseUrl: HttpUrl): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .callbackExecutor { mainHandler.post(it) }
        .build()

    /**
     * Poetry API. Only the path of [baseUrl] is kept: scheme, host and port always come from the
     * setting R.string.poetry_api_url, so the fixed server address callers pass is never contacted.
     */
    fun getApiRequest(baseUrl: String): PoetryApi {
        val path = baseUrl.toHttpUrl().encodedPath.removePrefix("/")
        val url = AppClient.appContext.getString(R.string.poetry_api_url).toHttpUrl().resolve(path)!!
        return build(url).create(PoetryApi::class.java)
    }
}
