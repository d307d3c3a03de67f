package cn.torretia.newmymvpkotlin.data.publicdata

/**
 * Envelope of every API answer: code 200 means success and [data] holds the result; any other
 * code is a failure described by [msg].
 */
data class NewBaseBean<T>(val code: Int = 0, val msg: String = "", val data: T? = null)
