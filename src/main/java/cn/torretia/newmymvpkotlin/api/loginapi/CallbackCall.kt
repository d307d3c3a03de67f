package cn.torretia.newmymvpkotlin.api.loginapi

import cn.torretia.newmymvpkotlin.data.publicdata.NewBaseBean
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Unwraps a [NewBaseBean] answer: code 200 hands its data to [onSuccess]; another code, an HTTP
 * error or a network failure hands a message to [onError].
 */
open class CallbackCall<T>(
    private val onSuccess: (T) -> Unit,
    private val onError: (String) -> Unit
) : Callback<NewBaseBean<T>> {
    override fun onResponse(call: Call<NewBaseBean<T>>, response: Response<NewBaseBean<T>>) {
        val body = response.body()
        when {
            body == null -> onError("请求失败(${response.code()})")
            body.code != 200 -> onError(body.msg)
            else -> @Suppress("UNCHECKED_CAST") onSuccess(body.data as T)
        }
    }

    override fun onFailure(call: Call<NewBaseBean<T>>, t: Throwable) {
        onError(t.message ?: "网络请求失败")
    }
}
