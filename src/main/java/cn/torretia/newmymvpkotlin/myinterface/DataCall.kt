package cn.torretia.newmymvpkotlin.myinterface

/**
 * Generic result callback. The data may be null even for a non-null T (e.g. "nothing found").
 */
interface DataCall<T> {
    fun postData(data: T?)
}
