package cn.torretia.newmymvpkotlin.helper

import android.app.Activity
import cn.torretia.newmymvpkotlin.data.logindata.BinderUserData
import cn.torretia.newmymvpkotlin.myinterface.BaseViewCustom
import cn.torretia.newmymvpkotlin.tool.AppConst
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import org.json.JSONObject

/**
 * QQ / WeChat sign-in. The result (the sign-in's openid and access token, or an error message)
 * goes to the call set with [setLoginCall].
 */
class LoginHelper(private val activity: Activity) {
    companion object {
        private var loginCall: BaseViewCustom<BinderUserData>? = null

        fun setLoginCall(call: BaseViewCustom<BinderUserData>) {
            loginCall = call
        }
    }

    /** QQ's answer: the login result, also fed by LoginActivity.onActivityResult. */
    private val qqListener = object : IUiListener {
        override fun onComplete(response: Any) {
            val json = response as JSONObject
            loginCall?.getSuccessful(BinderUserData(json.getString("openid"), json.getString("access_token")))
        }

        override fun onError(error: UiError) {
            loginCall?.getMessage(error.errorMessage)
        }

        override fun onCancel() {
            loginCall?.getMessage("已取消登录")
        }
    }

    /**
     * Asks the WeChat app for an authorisation (scope snsapi_userinfo, state AppConst.WxState).
     * Without WeChat installed the call gets an error.
     */
    fun loginWx() {
        val api = WXAPIFactory.createWXAPI(activity, AppConst.WxAPP_ID, true)
        if (!api.isWXAppInstalled) {
            loginCall?.getMessage("您还未安装微信客户端")
            return
        }
        api.registerApp(AppConst.WxAPP_ID)
        api.sendReq(SendAuth.Req().apply {
            scope = "snsapi_userinfo"
            state = AppConst.WxState
        })
    }

    fun loginQQ() {
        Tencent.createInstance(AppConst.QqAPP_ID, activity).login(activity, "all", qqListener)
    }

    fun getIUiListener(): IUiListener = qqListener
}
