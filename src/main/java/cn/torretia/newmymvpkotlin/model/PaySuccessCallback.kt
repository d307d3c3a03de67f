/*
 * Payment callback that posts an EventBusData through EventBus carrying the pay-successful string
 * resource and VipActivity's class name, so listeners can react to a finished VIP purchase.
 */
package cn.torretia.newmymvpkotlin.model

import android.app.Activity
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.activity.VipActivity
import cn.torretia.newmymvpkotlin.eventbustool.EventBus
import cn.torretia.newmymvpkotlin.eventbustool.EventBusData

/**
 * The Activity is held only to resolve the string resource each time the callback runs.
 */
internal class PaySuccessCallback(private val activity: Activity) : Function1<Boolean, Unit> {

    override fun invoke(success: Boolean) {
        EventBus.postData(
            EventBusData(
                activity.getString(R.string.paySuccessful),
                VipActivity::class.java.name,
                true,
                "",
                1
            )
        )
    }
}
