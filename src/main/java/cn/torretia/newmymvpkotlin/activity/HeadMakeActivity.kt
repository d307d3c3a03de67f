/*
 * Lets the user decorate the chosen avatar inside rlMakeHead and save the result. initData stacks
 * the original image under a reusable border ImageView, adds three HeadMakeFragment tabs for
 * borders, stickers and brushes, and adds a save button. Images arriving in eventData are routed
 * by the shared companion value type: a border replaces biankuImage's picture, while the other
 * kinds become a Bitmap layer. Saving renders allImageBitmap, may show a once-per-day ad, then
 * opens HeadMakeDialog.
 */
package cn.torretia.newmymvpkotlin.activity

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.advermanager.AdvertPlaque
import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.databinding.ActivityHeadMakeBinding
import cn.torretia.newmymvpkotlin.databinding.ItemMainTabBinding
import cn.torretia.newmymvpkotlin.dialog.HeadMakeDialog
import cn.torretia.newmymvpkotlin.eventbustool.EventBus
import cn.torretia.newmymvpkotlin.eventbustool.EventBusData
import cn.torretia.newmymvpkotlin.fragment.HeadMakeFragment
import cn.torretia.newmymvpkotlin.myinterface.DataCallCustom
import cn.torretia.newmymvpkotlin.myinterface.TFInterfaceCustom
import cn.torretia.newmymvpkotlin.tool.GlideLoadingTool
import cn.torretia.newmymvpkotlin.tool.MyBundleData
import cn.torretia.newmymvpkotlin.tool.saveImage
import cn.torretia.newmymvpkotlin.tool.showToast
import cn.torretia.newmymvpkotlin.tool.viewpager2.ViewPageFrTabTool

class HeadMakeActivity : BaseActivity<ActivityHeadMakeBinding>() {

    /**
     * 0边框/1贴图/其他笔刷
     */
    companion object {
        /**
         * Held in the companion object, so one value is shared by every instance, and eventData
         * reads it at the moment an image arrives.
         */
        var type = "0"
    }
    private var tool: ViewPageFrTabTool<ItemMainTabBinding>? = null

    private val fragments = mutableListOf<Fragment>()
    private val tabText = mutableListOf<String>()
    private val normalIcon = mutableListOf<Any>()
    private val selectIcon = mutableListOf<Any>()

    /**
     * Created once on first use and reused, so each new border replaces the previous one instead
     * of stacking.
     */
    private val biankuImage by lazy {
        ImageView(this).apply { layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT) }
    }

    override fun eventData(data: EventBusData) {
        super.eventData(data)
        if (type=="0")
            GlideLoadingTool.glideLoad(biankuImage,data.data,12)
        else
            GlideLoadingTool.getUriBitmap(this,data.data,DataCallCustom<Bitmap>{
                if (type=="1") binding.rlMakeHead.addLayerImage(it) else binding.rlMakeHead.addLayerPath(it)
            })
    }

    override fun initData() {

        TextView(this).apply {
            text = "保存"
            textSize = 16F
            setTextColor(ContextCompat.getColor(context,R.color.white))
        }.let {
            binding.root.titleLinearLayout.addView(it)
            it.setOnClickListener {
                if (saveImage(binding.rlMakeHead.allImageBitmap, null)){
                    checkAndShowDailyAd()
                    HeadMakeDialog(this).setMyCall(TFInterfaceCustom{
                        if (it) {
                            // On a true answer, every registered Activity whose simple class name
                            // is not MainActivity is finished, leaving that screen open.
                            EventBus.registerList.forEach { ebi ->
                                if (ebi is Activity && ebi::class.java.simpleName!="MainActivity")
                                    ebi.finish()
                            }
                        }
                    }).show()
                }else
                    showToast("保存失败啦，请稍后重试")
            }
        }
        ImageView(this).apply { layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT) }.run {
            // Loads the URL that HeadActivity placed in the extras as the bottom layer.
            GlideLoadingTool.glideLoad(this,getBundleData<Any>(0).toString(),12)
            binding.rlMakeHead.addView(this)
        }
        // Added after the base image, so the border sits above it.
        binding.rlMakeHead.addView(biankuImage)

        // Indexes 0, 1 and 2 give the border, sticker and brush pages in that order. Each fragment
        // gets its index as bundle data, and the label and icon lists are filled in step, so tab
        // position n matches page n.
        repeat(3){
            fragments.add(HeadMakeFragment().apply {
                arguments = MyBundleData.setKeyData(it)
            })
            tabText.add(
                when (it) {
                    0 -> "边框"
                    1 -> "贴图"
                    else -> "笔刷"
                }
            )
            normalIcon.add(
                when (it) {
                    0 -> R.mipmap.icon_tab_biankuang
                    1 -> R.mipmap.icon_tab_tietu
                    else -> R.mipmap.icon_tab_buabi
                }
            )
            selectIcon.add(
                when (it) {
                    0 -> R.mipmap.icon_tab_biankuang_pre
                    1 -> R.mipmap.icon_tab_tietu_pre
                    else -> R.mipmap.icon_tab_bishua_pre
                }

            )
        }

        tool = ViewPageFrTabTool(
            this,
            binding.tabLayout,
            binding.viewPager2,
            creatView = { ItemMainTabBinding.inflate(layoutInflater) },
            initView = { itemView: View, select: Boolean, position: Int ->
                ItemMainTabBinding.bind(itemView).apply {
                    GlideLoadingTool.glideLoad(itemHomeImage,(if (select) selectIcon else normalIcon)[position])
                    itemHomeText.text = tabText[position]
                    itemHomeText.setTextColor(Color.parseColor(if (select) "#333333" else "#999999"))
                }
        })
        binding.viewPager2.isUserInputEnabled = false
        tool?.setContent(fragments, tabText)

    }


    /**
     * Shows the ad at most once per 24 hours, judged from a timestamp kept in shared preferences.
     * With no stored value, the default 0L makes the first call show it.
     */
    private fun checkAndShowDailyAd() {
        val sharedPreferences: SharedPreferences = getSharedPreferences("ad_prefs4", Context.MODE_PRIVATE)
        val lastShowTime = sharedPreferences.getLong("last_show_time4", 0L)
        val currentTime = System.currentTimeMillis()

        // 1天的时间差（毫秒）
        val oneDayInMillis = 24 * 60 * 60 * 1000L

        // Example: the ad was last shown at 1,000,000 ms. At 87,399,999 the gap is 86,399,999 and
        // nothing shows. At 87,400,000 the gap reaches 86,400,000 and the ad shows.
        if (currentTime - lastShowTime >= oneDayInMillis) {
            // 距离上次展示超过1天，展示广告
            AdvertPlaque().advertPlaqueShow(this, "newinsert")
            // The time is written only after the ad shows, so the 24 hours count from the last ad
            // shown. apply() writes it in the background.
            sharedPreferences.edit().putLong("last_show_time4", currentTime).apply()
        }
    }
}
