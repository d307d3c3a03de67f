/*
 * Fills the about screen with a fixed version label, an ICP filing row built from the app settings
 * in AppConst, and two agreement links. Tapping the filing row opens its URL in WebViewActivity,
 * and tapping either agreement link opens AgreementActivity.
 */
package cn.torretia.newmymvpkotlin.activity

import android.content.Intent
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.databinding.ActivityAboutBinding
import cn.torretia.newmymvpkotlin.tool.AppConst
import cn.torretia.newmymvpkotlin.tool.MyBundleData
import android.view.View

class AboutActivity : BaseActivity<ActivityAboutBinding>() {
    override fun initData() {
                binding.tvServerCode.text="版本号:3.3.343"
                AppConst.dataAdvertAppSet?.run {
                    // The row is filled only when the settings exist and the code is non-null, not
                    // the literal text "null" and not empty; otherwise it keeps its layout default
                    // and gets no tap handler.
                    if (f_BeianCode!=null && f_BeianCode!="null" && f_BeianCode.isNotEmpty()){
                        binding.tvBeiAnCode.text="ICP备案号:${f_BeianCode}"
                        binding.tvBeiAnCode.setOnClickListener {
                            // The settings are read again when the row is tapped, so the URL
                            // opened is whatever they hold at that moment; a null URL makes the
                            // tap do nothing.
                            AppConst.dataAdvertAppSet?.run {
                                if (f_BeianUrl!=null){
                                    val intent = Intent(AppClient.appContext, WebViewActivity::class.java)
                                        .putExtras(MyBundleData.setKeyData(f_BeianUrl,"ICP备案号查询"))
                                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                    AppClient.appContext.startActivity(intent)
                                }
                            }
                        }
                    }
                }
        setOnClickListener(binding.tvPrivateUrl, binding.tvUserUrl)
    }

    override fun initOnclick() {

    }

    override fun onMyClick(v: View) {
        super.onMyClick(v)
        val intent = Intent(AppClient.appContext, AgreementActivity::class.java)
            .putExtras(MyBundleData.setKeyData(v.id==binding.tvUserUrl.id))
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        AppClient.appContext.startActivity(intent)
    }



}
