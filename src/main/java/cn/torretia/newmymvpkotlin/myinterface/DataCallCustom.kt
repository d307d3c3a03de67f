package cn.torretia.newmymvpkotlin.myinterface

/**
 * DataCall built from a lambda: `DataCallCustom<Bitmap> { data -> ... }`.
 */
class DataCallCustom<T>(private val call: (T) -> Unit) : DataCall<T> {
    @Suppress("UNCHECKED_CAST")
    override fun postData(data: T?) {
        // A null is handed on as is; lambdas declared with a nullable parameter can test for it.
        call(data as T)
    }
}
