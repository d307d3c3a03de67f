package cn.torretia.newmymvpkotlin.presenter

import cn.torretia.newmymvpkotlin.model.LoginModel
import com.tencent.tauth.IUiListener

class LoginPresenter : BasePresenter<String>() {
    /**
     * Returns a new LoginModel; startGetData(true) logs in with WeChat, (false) with QQ.
     */
    override fun getBaseModel(): Any {
        return LoginModel()
    }

    /**
     * The QQ result listener of the running login, for Tencent.onActivityResultData.
     */
    val iUiListener: IUiListener
        get() = (model as LoginModel).iUiListener
}
