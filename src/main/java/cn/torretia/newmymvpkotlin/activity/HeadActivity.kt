/*
 * Lets the user pick one avatar image from two tab pages and then opens HeadMakeActivity with it.
 * initData adds a title-bar button and builds two HeadFragment pages. Their labels and icons sit
 * in parallel lists that ViewPageFrTabTool's tab callback reads. eventData keeps the latest URL in
 * chooseUrl and previews it, and the button moves on only once chooseUrl is non-empty. onDestroy
 * clears that URL and stops the tool.
 */
package cn.torretia.newmymvpkotlin.activity

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.databinding.ActivityHeadBinding
import cn.torretia.newmymvpkotlin.databinding.ItemMainTabBinding
import cn.torretia.newmymvpkotlin.eventbustool.EventBusData
import cn.torretia.newmymvpkotlin.fragment.HeadFragment
import cn.torretia.newmymvpkotlin.tool.GlideLoadingTool
import cn.torretia.newmymvpkotlin.tool.MyBundleData
import cn.torretia.newmymvpkotlin.tool.showToast
import cn.torretia.newmymvpkotlin.tool.viewpager2.ViewPageFrTabTool

class HeadActivity : BaseActivity<ActivityHeadBinding>() {

    private var tool: ViewPageFrTabTool<ItemMainTabBinding>? = null

    private var chooseUrl = ""
    private val fragments = mutableListOf<Fragment>()
    private val tabText = mutableListOf<String>()
    private val normalIcon = mutableListOf<Any>()
    private val selectIcon = mutableListOf<Any>()

    override fun eventData(data: EventBusData) {
        super.eventData(data)
        // Each event replaces the previous choice, so only the most recent URL is previewed and
        // sent on.
        chooseUrl = data.data.toString()
        binding.ivChooseImage.setPadding(0,0,0,0)
        GlideLoadingTool.glideLoad(binding.ivChooseImage,chooseUrl,12)
    }

    override fun initData() {

        TextView(this).apply {
            text = "下一步"
            textSize = 16F
            setTextColor(ContextCompat.getColor(context,R.color.white))
        }.let {
            binding.root.titleLinearLayout.addView(it)
            it.setOnClickListener {
                if (chooseUrl.isEmpty()){
                    showToast("请先选择一张制作的头像图片吧")
                }else{
                    val intent = Intent(AppClient.appContext, HeadMakeActivity::class.java)
                        .putExtras(MyBundleData.setKeyData(chooseUrl))
                    // The intent is started from the application context, not from this Activity,
                    // so Android requires FLAG_ACTIVITY_NEW_TASK here or startActivity fails.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    AppClient.appContext.startActivity(intent)
                }
            }
        }

        // Index 0 builds the album page and index 1 the material page, and each HeadFragment
        // receives its index as its bundle data.
        repeat(2){
            fragments.add(HeadFragment().apply {
                arguments = MyBundleData.setKeyData(it)
            })
            tabText.add(if (it ==0) "相册" else "素材")
            normalIcon.add(if(it==0) R.mipmap.icon_tab_xiangce else R.mipmap.icon_tab_sucai)
            selectIcon.add(if(it==0) R.mipmap.icon_tab_xiangce_pre else R.mipmap.icon_tab_sucai_pre)
        }

        tool = ViewPageFrTabTool(
            this,
            binding.tabLayout,
            binding.viewPager2,
            creatView = { ItemMainTabBinding.inflate(layoutInflater) },
            initView = { itemView: View, select: Boolean, position: Int ->
                ItemMainTabBinding.bind(itemView).apply {
                    // The four lists are filled in the same order, so position n picks page n's
                    // icon and label; they must stay the same length.
                    GlideLoadingTool.glideLoad(itemHomeImage,(if (select) selectIcon else normalIcon)[position])
                    itemHomeText.text = tabText[position]
                    itemHomeText.setTextColor(Color.parseColor(if (select) "#333333" else "#999999"))
                }
        })
        binding.viewPager2.isUserInputEnabled = false
        tool?.setContent(fragments, tabText)

    }

    override fun onDestroy() {
        super.onDestroy()
        chooseUrl = ""
        // tool exists only after initData has run, so the ?. call skips setStop when it was never
        // built.
        tool?.setStop()
    }
}
