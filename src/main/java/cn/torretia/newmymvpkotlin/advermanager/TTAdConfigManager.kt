package cn.torretia.newmymvpkotlin.advermanager

import android.content.Context
import com.bytedance.sdk.openadsdk.TTAdManager
import com.bytedance.sdk.openadsdk.TTAdSdk

/**
 * Access to the Pangle SDK for a placement's app id.
 */
object TTAdConfigManager {
    /**
     * The Pangle ad manager. The SDK build on the class path has no per-app init step, so [context]
     * and [appId] are not needed to obtain it.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun init(context: Context, appId: String): TTAdManager = TTAdSdk.getAdManager()
}
