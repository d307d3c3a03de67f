package cn.torretia.newmymvpkotlin.activity

import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.databinding.ActivityWebviewBinding
import cn.torretia.newmymvpkotlin.tool.AppConst
import cn.torretia.newmymvpkotlin.tool.serverh5tool.WebViewTool

/**
 * Customer-service H5 page (联系客服), built from the advert-app settings by AppConst.getContactUrl.
 * It shares the plain web page layout with WebViewActivity.
 */
class ServiceH5Activity : BaseActivity<ActivityWebviewBinding>() {

    override fun initData() {
        binding.root.titleLinearLayout.titleView.text = "联系客服"
        WebViewTool().setUrl(AppConst.getContactUrl(), binding.wvAgreement)
    }

    override fun onDestroy() {
        binding.wvAgreement.destroy()
        super.onDestroy()
    }
}
