package cn.torretia.newmymvpkotlin.api.publicapi

import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.data.logindata.BinderUserData
import cn.torretia.newmymvpkotlin.myinterface.TFInterface

/**
 * Account calls of the public API. Each keeps AppClient.userData in step with the server and
 * answers [TFInterface.tfChoose] with whether the server agreed.
 */
object PublicUserHttpApiTool {
    /** The account as the server describes it; status "2" is VIP. */
    data class UserInfo(
        val userid: String = "",
        val userName: String = "",
        val avatar: String = "",
        val status: String = "",
        val userVipTime: String = "",
        val userType: String = ""
    )

    /** Refreshes the logged-in user (VIP state, name, avatar). */
    fun info(call: TFInterface) {
        PublicRetrofitManager.getApiRequest().userInfo(PublicApiConst.getRequestBody(PublicApiConst.getBaseHaMap()))
            .enqueue(PublicRequsetCallBack({ user: UserInfo -> save(user, call) }, { call.tfChoose(false) }))
    }

    /** Signs in with a QQ ([isWx] false) or WeChat sign-in and takes over the account the server answers. */
    fun binder(userData: BinderUserData, isWx: Boolean, call: TFInterface) {
        val map = PublicApiConst.getBaseHaMap()
        map["openId"] = userData.openId
        map["accessToken"] = userData.accessToken
        map["loginType"] = if (isWx) "wx" else "qq"
        PublicRetrofitManager.getApiRequest().userBinder(PublicApiConst.getRequestBody(map))
            .enqueue(PublicRequsetCallBack({ user: UserInfo -> save(user, call) }, { call.tfChoose(false) }))
    }

    /** Logs out; the local account is forgotten once the server agrees. */
    fun quit(call: TFInterface) {
        PublicRetrofitManager.getApiRequest().userQuit(PublicApiConst.getRequestBody(PublicApiConst.getBaseHaMap()))
            .enqueue(PublicRequsetCallBack({ _: Any? -> clear(call) }, { call.tfChoose(false) }))
    }

    /** Deletes the account on the server, then forgets it locally. */
    fun cancel(call: TFInterface) {
        PublicRetrofitManager.getApiRequest().userCancel(PublicApiConst.getRequestBody(PublicApiConst.getBaseHaMap()))
            .enqueue(PublicRequsetCallBack({ _: Any? -> clear(call) }, { call.tfChoose(false) }))
    }

    private fun save(user: UserInfo, call: TFInterface) {
        AppClient.userData.apply {
            isLogin = true
            userid = user.userid
            userName = user.userName
            avatar = user.avatar
            status = user.status
            userVipTime = user.userVipTime
            userType = user.userType
            save()
        }
        call.tfChoose(true)
    }

    private fun clear(call: TFInterface) {
        AppClient.userData.clear()
        call.tfChoose(true)
    }
}
