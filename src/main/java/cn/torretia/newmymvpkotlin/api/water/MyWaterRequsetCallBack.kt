package cn.torretia.newmymvpkotlin.api.water

import cn.torretia.newmymvpkotlin.api.loginapi.CallbackCall

/**
 * Callback of the watermark API: same envelope handling as [CallbackCall].
 */
class MyWaterRequsetCallBack<T>(onSuccess: (T) -> Unit, onError: (String) -> Unit) :
    CallbackCall<T>(onSuccess, onError)
