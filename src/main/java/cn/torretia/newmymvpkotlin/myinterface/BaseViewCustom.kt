package cn.torretia.newmymvpkotlin.myinterface

import cn.torretia.newmymvpkotlin.contract.BaseContract

/**
 * A view-layer callback built from two lambdas: the first gets a successful result, the second an
 * error message.
 */
class BaseViewCustom<T>(
    private val onSuccess: (T) -> Unit,
    private val onError: (String) -> Unit
) : BaseContract.avView<T> {
    override fun getSuccessful(data: T) {
        onSuccess(data)
    }

    override fun getMessage(message: String) {
        onError(message)
    }
}
