/*
 * Main screen that builds four fragments with matching tab titles and normal and selected icons,
 * and hands them to ViewPageFrTabTool to bind to the tab layout and ViewPager2 with custom tab
 * views. On setup it also shows an interstitial and a banner ad, and it replaces the back button
 * with an exit ad. The tab renderer reads the four parallel lists by the same index, so they must
 * keep equal length and matching order.
 */
package cn.torretia.newmymvpkotlin.activity

import android.graphics.Color
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.advermanager.AdvertBanner
import cn.torretia.newmymvpkotlin.advermanager.AdvertClose
import cn.torretia.newmymvpkotlin.advermanager.AdvertPlaque
import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.databinding.ActivityMainBinding
import cn.torretia.newmymvpkotlin.databinding.ItemMainTabBinding
import cn.torretia.newmymvpkotlin.fragment.MyFragment
import cn.torretia.newmymvpkotlin.fragment.RecoverFragment
import cn.torretia.newmymvpkotlin.fragment.ToolFragment
import cn.torretia.newmymvpkotlin.fragment.TransmitFragment
import cn.torretia.newmymvpkotlin.tool.GlideLoadingTool
import cn.torretia.newmymvpkotlin.tool.viewpager2.ViewPageFrTabTool

class MainActivity : BaseActivity<ActivityMainBinding>() {
    /**
     * Null until initData creates it, hence the safe calls in initData and onDestroy.
     */
    private var tool : ViewPageFrTabTool<ItemMainTabBinding>? = null
    private val fragments = ArrayList<Fragment>()
    private val tabText = ArrayList<String>()
    private val normalIcon = ArrayList<Any>()
    private val selectIcon = ArrayList<Any>()
    /**
     * Null until the first back press, then acts as a once-only guard for the exit ad.
     */
    private var advertClose: AdvertClose? = null

    override fun initOnclick() {
        // 插屏广告
        AdvertPlaque().advertPlaqueShow(this, "mainadmulti")
        // 显示广告
        AdvertBanner(binding.llBanner, ViewGroup.LayoutParams.MATCH_PARENT).showAdvertBanner("neirong5")
        // 退出广告
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                // The callback stays enabled, so the default back handling never runs here. Only
                // the first press shows the exit ad, and later presses do nothing.
                override fun handleOnBackPressed() {
                    if (advertClose == null) {
                        advertClose = AdvertClose()
                        advertClose!!.showAdvertClose(this@MainActivity, "quitmulti")
                    }
                }
            }
        )
    }

    override fun initData() {
        //初始化ViewPage+Fragment
        fragments.addAll(
            listOf(
                TransmitFragment(),//传输
                RecoverFragment(),//数据查找
                ToolFragment(),//工具
                MyFragment(),//我的
            )
        )
        //Fragment的名字
        tabText.addAll(
            listOf(
                "传输",
                "数据查找",
                "好用工具",
                getString(R.string.tab_mine)
            )
        )
        //标签图标
        normalIcon.addAll(
            listOf(
                R.mipmap.icon_tab_huchuan,
                R.mipmap.icon_tab_shujuchazhao,
                R.mipmap.icon_tab_gongju,
                R.mipmap.icon_tab_me
            )
        )

        selectIcon.addAll(
            listOf(
                R.mipmap.icon_tab_huchuan_pre,
                R.mipmap.icon_tab_shujuchazhao_pre,
                R.mipmap.icon_tab_gongju_pre,
                R.mipmap.icon_tab_me_pre
            )
        )
        tool = ViewPageFrTabTool(
            this,
            binding.tabLayout,// 标题
            binding.viewPager,// 滑动
            { ItemMainTabBinding.inflate(layoutInflater) },
            { view, isSelect, index ->
                ItemMainTabBinding.bind(view).apply {
                    // For example, selecting the third tab gives index 2, which loads
                    // icon_tab_gongju_pre with dark text. Deselecting it loads icon_tab_gongju
                    // with grey text.
                    GlideLoadingTool.glideLoad(itemHomeImage, if (isSelect) selectIcon[index] else normalIcon[index])
                    itemHomeText.text = tabText[index]
                    itemHomeText.setTextColor(Color.parseColor(if (isSelect) "#333333" else "#CAD0D8"))
                }
            }
        )
        // 设置滑动状态
        binding.viewPager.isUserInputEnabled = false
        // 设置数据
        tool?.setContent(fragments, tabText)
    }

    /**
     * 界面销毁
     */
    override fun onDestroy() {
        // Stops the tool before the base class tears down the activity.
        tool?.setStop()
        super.onDestroy()
    }
}
