package cn.torretia.newmymvpkotlin.api.publicapi

import cn.torretia.newmymvpkotlin.api.loginapi.CallbackCall

/**
 * Callback of the public API: same envelope handling as [CallbackCall].
 */
class PublicRequsetCallBack<T>(onSuccess: (T) -> Unit, onError: (String) -> Unit) :
    CallbackCall<T>(onSuccess, onError)
