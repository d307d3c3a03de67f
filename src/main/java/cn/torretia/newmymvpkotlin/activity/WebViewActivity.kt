/*
 * Loads the URL from bundle value 0 into wvAgreement through WebViewTool, using bundle value 1 as
 * the title, or an empty title when absent. It destroys the WebView before the activity is torn
 * down.
 */
package cn.torretia.newmymvpkotlin.activity

import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.databinding.ActivityWebviewBinding
import cn.torretia.newmymvpkotlin.tool.serverh5tool.WebViewTool

class WebViewActivity : BaseActivity<ActivityWebviewBinding>() {

    override fun initData() {
        val url=getBundleData(0).toString()
        binding.root.titleLinearLayout.titleView.text = (getBundleData(1)?:"").toString()
        WebViewTool().setUrl(url,binding.wvAgreement)
    }

    override fun onDestroy() {
        binding.wvAgreement.destroy()
        super.onDestroy()
    }

}
