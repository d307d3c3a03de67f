package cn.torretia.newmymvpkotlin.advermanager.adv2

import android.content.Context
import cn.torretia.newmymvpkotlin.tool.AdvertUtils

/**
 * Identifies this install to the ad server; sent with every config request and report.
 */
object AdvertConfig {
    internal val params = HashMap<String, String>()

    fun initParam(context: Context, oaid: String) {
        params["oaid"] = oaid
        params["package"] = context.packageName
        params["device_id"] = AdvertUtils.getDeviceId(context)
    }
}
