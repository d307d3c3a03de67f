package cn.torretia.newmymvpkotlin.advermanager.adv2

/**
 * Receives the result of an ad server request on the main thread.
 */
abstract class FhAd_BaseObserver<T> {
    abstract fun onNext(t: FhAd_BaseEntity<T>)

    /** Does nothing; subclasses add their own handling. */
    open fun onError(e: Throwable) {
    }
}
