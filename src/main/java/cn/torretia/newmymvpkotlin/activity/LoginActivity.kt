/*
 * Login screen that opens the user agreement or privacy policy pages, or, once the agreement box
 * is ticked, starts a QQ or WeChat login through LoginPresenter. A login click opens a loading
 * dialog that getMessage or getSuccessful closes. Success posts two events, one naming VipActivity
 * and one naming MyFragment, then finishes the screen. Results delivered to onActivityResult with
 * the two listed request codes are passed to the Tencent SDK together with the presenter's
 * listener.
 */
package cn.torretia.newmymvpkotlin.activity

import android.content.Intent
import android.view.View
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.base.BaseMVPActivity
import cn.torretia.newmymvpkotlin.databinding.ActivityLoginBinding
import cn.torretia.newmymvpkotlin.eventbustool.EventBus
import cn.torretia.newmymvpkotlin.eventbustool.EventBusData
import cn.torretia.newmymvpkotlin.fragment.MyFragment
import cn.torretia.newmymvpkotlin.presenter.LoginPresenter
import cn.torretia.newmymvpkotlin.tool.DialogManagerTool
import cn.torretia.newmymvpkotlin.tool.MyBundleData
import cn.torretia.newmymvpkotlin.tool.showToast
import com.tencent.tauth.Tencent

class LoginActivity:BaseMVPActivity<ActivityLoginBinding, String, LoginPresenter>() {
    override fun initData() {
        setOnClickListener(
            binding.tvQQLogin,
            binding.tvWxLogin,
            binding.tvLoginUser,
            binding.tvLoginPrivate
        )
    }

    override fun onMyClick(v: View) {
        super.onMyClick(v)
        if (v.id == binding.tvLoginUser.id) {//使用协议
            val intent = Intent(AppClient.appContext, AgreementActivity::class.java)
                .putExtras(MyBundleData.setKeyData(true))
            // Starting an activity from the application context rather than from this activity
            // requires FLAG_ACTIVITY_NEW_TASK, otherwise Android throws.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            AppClient.appContext.startActivity(intent)
        } else if (v.id == binding.tvLoginPrivate.id) {//隐私政策
            // Same as the agreement link, but passes false instead of true to AgreementActivity.
            val intent = Intent(AppClient.appContext, AgreementActivity::class.java)
                .putExtras(MyBundleData.setKeyData(false))
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            AppClient.appContext.startActivity(intent)
        } else {//登录
            // Any other registered view reaching here is a login button. The boolean given to the
            // presenter is true only for tvWxLogin, so tvQQLogin yields false.
            if (binding.isAgreement.isChecked) {
                DialogManagerTool.openLoadingDialog(this, getString(R.string.dialogLoginToast))
                presenter.startGetData(v.id == binding.tvWxLogin.id)
            } else {
                showToast(getString(R.string.pleaseAg))
            }
        }
    }

    /**
     * Closes the loading dialog opened on the login click and shows the failure text.
     */
    override fun getMessage(message: String) {
        DialogManagerTool.dismissLoadingDialog()
        showToast(message)
    }

    override fun getSuccessful(data: String) {
        DialogManagerTool.dismissLoadingDialog()
        //更改vip状态
        EventBus.postData(EventBusData(0, VipActivity::class.java.name, true, "", 0))
        EventBus.postData(EventBusData(0, MyFragment::class.java.name, true, "", 0))
        finish()
    }

    /**
     * QQ登录回传
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only these two request codes go to Tencent, and every result still reaches the base
        // implementation below.
        if (requestCode == 10102 || requestCode == 11101) {
            Tencent.onActivityResultData(requestCode, resultCode, data, presenter.iUiListener)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
}
