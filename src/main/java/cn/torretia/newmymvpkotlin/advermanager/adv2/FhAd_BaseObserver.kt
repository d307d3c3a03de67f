package cn.torretia.newmymvpkotlin.advermanager.adv2

import cn.torretia.newmymvpkotlin.tool.showLog

/**
 * Receives the result of an ad server request on the main thread.
 */
abstract class FhAd_BaseObserver<T> {
    abstract fun onNext(t: FhAd_BaseEntity<T>)

    /** Logs the failure; subclasses add their own handling and call super. */
    open fun onError(e: Throwable) {
        showLog("广告配置获取失败: ${e.message}", "FhAd_BaseObserver")
    }
}
