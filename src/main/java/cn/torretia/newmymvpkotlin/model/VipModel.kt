/*
 * Serves the VIP screen's two kinds of request through getData. With pay type -1 it fetches the
 * goods list and passes it to postSuccessful; with any other type it creates a payment order.
 * Order requests carry the logged-in user's id and name plus the goods id and pay type. They go to
 * the Alipay endpoint for type 2 and to the WeChat endpoint otherwise. The order response is
 * handed to a PayHelper built on first use from the model's activity, whose callbacks post a
 * success event or send errors to postMessage. Every call is registered with addCall before it is
 * enqueued.
 */
package cn.torretia.newmymvpkotlin.model

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import cn.torretia.newmymvpkotlin.api.publicapi.PublicApiConst
import cn.torretia.newmymvpkotlin.api.publicapi.PublicRequsetCallBack
import cn.torretia.newmymvpkotlin.api.publicapi.PublicRetrofitManager
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.data.alipay.AliPay
import cn.torretia.newmymvpkotlin.data.alipay.PublicWxPayInfo
import cn.torretia.newmymvpkotlin.data.publicdata.NewBaseBean
import cn.torretia.newmymvpkotlin.data.publicdata.PublicVipData
import cn.torretia.newmymvpkotlin.helper.PayHelper
import cn.torretia.newmymvpkotlin.myinterface.BaseViewCustom
import okhttp3.RequestBody
import retrofit2.Call

class VipModel : BaseModel<List<PublicVipData>>() {

    private var payHelper: PayHelper? = null

    override fun getData(map:HashMap<String,Any?>) {
        super.getData(map)
        // PayHelper is built once per model; if getActivity() returns null it stays null, the next
        // getData tries again, and the payHelper?. calls below do nothing meanwhile.
        if(payHelper == null) {
            initPayHelper()
        }
        // "0" holds the pay type; -1 means only the goods list is requested
        val payType = map["0"] as Int
        if(payType == -1){
            val params = PublicApiConst.getBaseHaMap()
            val call = PublicRetrofitManager.getApiRequest().getVipGoods(PublicApiConst.getRequestBody(params))
            addCall(call)
            call.enqueue(PublicRequsetCallBack({ postSuccessful(it) }, { postMessage(it) }))
        }else {
            val baseHaMap = PublicApiConst.getBaseHaMap(0)
            baseHaMap["userId"] = AppClient.getUserData().userid
            // The value must be a Long; an Int stored under "1" makes this cast throw
            // ClassCastException.
            baseHaMap["goodsId"] = map["1"] as Long
            baseHaMap["payType"] = payType
            baseHaMap["name"] = AppClient.getUserData().userName
            // Only 2 selects Alipay; any other value except -1, for example 1, goes to WeChat.
            if (payType == 2) {
                payAli(PublicApiConst.getRequestBody(baseHaMap))
            } else {
                payWx(PublicApiConst.getRequestBody(baseHaMap))
            }
        }
    }

    private fun initPayHelper(): Activity? {
        val activity = getActivity()

        return activity?.apply {
            // The activity must be an AppCompatActivity, or the cast below throws.
            payHelper =
                PayHelper(
                    this as AppCompatActivity,
                    BaseViewCustom(
                        PaySuccessCallback(this),
                        { postMessage(it) }
                    )
                )
        }
    }

    private fun payWx(body: RequestBody): Call<NewBaseBean<PublicWxPayInfo>> {
        val call = PublicRetrofitManager.getApiRequest().payWx(body)
        addCall(call)
        call.enqueue(PublicRequsetCallBack({
            // On success the WeChat order info goes straight to PayHelper, which starts the
            // payment.
            payHelper?.gotoWxPayPublic(it)
        }, { postMessage(it) }))

        return call
    }

    private fun payAli(body: RequestBody): Call<NewBaseBean<String>>{
        val call = PublicRetrofitManager.getApiRequest().payAli(body)
        addCall(call)
        call.enqueue(PublicRequsetCallBack({
            // The Alipay endpoint returns a plain string, wrapped in AliPay.link because PayHelper
            // takes an AliPay object.
            val aliPay = AliPay()
            aliPay.link = it
            payHelper?.gotoAliPay(aliPay)
        }, { postMessage(it) }))

        return call
    }



}
