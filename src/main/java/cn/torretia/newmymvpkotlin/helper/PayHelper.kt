package cn.torretia.newmymvpkotlin.helper

import androidx.appcompat.app.AppCompatActivity
import cn.torretia.newmymvpkotlin.data.alipay.AliPay
import cn.torretia.newmymvpkotlin.data.alipay.PublicWxPayInfo
import cn.torretia.newmymvpkotlin.myinterface.BaseViewCustom
import com.alipay.sdk.app.PayTask
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * Hands an order to the WeChat or Alipay app. [call] gets true for a paid order, or a message.
 */
class PayHelper(private val activity: AppCompatActivity, private val call: BaseViewCustom<Boolean>) {

    /** Opens WeChat pay for [info]; without WeChat installed the call gets an error. */
    fun gotoWxPayPublic(info: PublicWxPayInfo) {
        val api = WXAPIFactory.createWXAPI(activity, info.appId, true)
        if (!api.isWXAppInstalled) {
            call.getMessage("您还未安装微信客户端")
            return
        }
        api.registerApp(info.appId)
        api.sendReq(PayReq().apply {
            appId = info.appId
            partnerId = info.partnerId
            prepayId = info.prepayId
            nonceStr = info.nonceStr
            timeStamp = info.timeStamp
            packageValue = info.packageValue
            sign = info.sign
        })
    }

    /** Pays [aliPay]'s order with Alipay on a worker thread; only resultStatus "9000" counts as paid. */
    fun gotoAliPay(aliPay: AliPay) {
        Thread {
            val result = PayTask(activity).payV2(aliPay.link, true)
            activity.runOnUiThread {
                if (result["resultStatus"] == "9000") {
                    call.getSuccessful(true)
                } else {
                    call.getMessage(result["memo"].takeUnless { it.isNullOrEmpty() } ?: "支付未完成")
                }
            }
        }.start()
    }
}
