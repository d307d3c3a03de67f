package cn.torretia.newmymvpkotlin.advermanager

import android.app.Activity

/**
 * Exit advert. MainActivity calls this on the first back press only and then ignores back, so
 * leaving always goes through here: the activity finishes when the advert dialog closes (its
 * button, back or a tap outside), or at once when the placement has no image advert.
 */
class AdvertClose {
    fun showAdvertClose(activity: Activity, advertType: String) {
        val data = AdvertDataType.getAdvertData(advertType)
        if (data == null || data.advert_type == 9) {
            activity.finish()
            return
        }
        advertDialog(activity, data, "退出").apply {
            setOnDismissListener { activity.finish() }
            show()
        }
    }
}
