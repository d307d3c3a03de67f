/*
 * Shows the user agreement or the privacy page in a WebView, chosen by the Boolean passed as the
 * first bundle item. Both the title-bar icon and the system back button go back through the page
 * history before they close the screen. JavaScript is on only between onResume and onStop.
 */
package cn.torretia.newmymvpkotlin.activity

import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.databinding.ActivityAgreementBinding
import cn.torretia.newmymvpkotlin.tool.AppConst
import cn.torretia.newmymvpkotlin.tool.serverh5tool.WebViewTool

class AgreementActivity : BaseActivity<ActivityAgreementBinding>() {


    override fun initOnclick() {
        binding.root.titleLinearLayout.imageView.setOnClickListener {
            if (binding.wvAgreement.canGoBack()){
                binding.wvAgreement.goBack()
            }else{
                finish()
            }
        }
    }

    override fun initData() {
        // The non-null cast throws if the first bundle item is missing or not a Boolean.
        val isUser = getBundleData<Any>(0) as Boolean
        binding.root.titleLinearLayout.titleView.text = if (isUser) "用户协议" else "隐私协议"
        WebViewTool().setUrl(if (isUser) AppConst.userUrl else AppConst.privateUrl,binding.wvAgreement)
    }

    override fun onBackPressed() {
        if (binding.wvAgreement.canGoBack()){
            binding.wvAgreement.goBack()
        }else{
            super.onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        // This is turned back on at every resume because onStop turns it off.
        binding.wvAgreement.settings.javaScriptEnabled = true;
    }
    override fun onStop() {
        super.onStop()
        binding.wvAgreement.settings.javaScriptEnabled = false;
    }

    override fun onDestroy() {
        super.onDestroy()
        // The WebView is destroyed after super.onDestroy(), so nothing may touch it once this
        // runs.
        binding.wvAgreement.destroy()
    }

}
