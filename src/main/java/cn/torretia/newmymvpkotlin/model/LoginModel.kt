/*
 * Runs a WeChat or QQ login, chosen by the Boolean under key "0", then binds the returned user
 * data through PublicUserHttpApiTool.binder. It posts a success text, or a failure message if
 * either step fails.
 */
package cn.torretia.newmymvpkotlin.model

import cn.torretia.newmymvpkotlin.helper.LoginHelper
import cn.torretia.newmymvpkotlin.myinterface.BaseViewCustom
import cn.torretia.newmymvpkotlin.api.publicapi.PublicUserHttpApiTool
import cn.torretia.newmymvpkotlin.data.logindata.BinderUserData
import cn.torretia.newmymvpkotlin.myinterface.TFInterfaceCustom
import com.tencent.tauth.IUiListener

/**
 * 登录数据模型
 */
class LoginModel : BaseModel<String>() {

    private lateinit var loginHelper:LoginHelper

    override fun getData(map: HashMap<String, Any>) {
        super.getData(map)
        val isWx = map["0"] as Boolean //是否微信登录
        // The callback is set before loginWx or loginQQ starts, so the login result has a handler
        // waiting for it.
        LoginHelper.setLoginCall(BaseViewCustom<BinderUserData>({ userData: BinderUserData ->
            PublicUserHttpApiTool.binder(userData, isWx, TFInterfaceCustom { success: Boolean -> if (success) postSuccessful("登录成功！") else postMessage("登录绑定失败") }) },
            { errorMsg: String -> postMessage(errorMsg) }))
        // activity must already be set, or the !! throws.
        loginHelper  = LoginHelper(activity!!)
        if (isWx)
            loginHelper.loginWx()
        else loginHelper.loginQQ()

    }

    /**
     * Reading this before getData has run throws, because loginHelper is only assigned there.
     */
    val iUiListener: IUiListener
        get() = loginHelper.getIUiListener()
}
