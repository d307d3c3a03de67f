/*
 * Builds a recovery home screen with a grid of five search entries, a rotating banner filled from
 * advert data, and three more advert slots. Tapping an entry turns its position into a RecoverTool
 * sign, asks for storage permission, and if it is granted starts RecoverActivity with the sign and
 * text in the extras. The banner code shares advertList. showBannerAdvert fills it, and
 * onAdvertClosed removes entries by aid and rebinds. hideBannerCompletely runs when the list is
 * empty or ends up empty.
 */
package cn.torretia.newmymvpkotlin.fragment

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager

import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.activity.RecoverActivity
import cn.torretia.newmymvpkotlin.adapter.RecoverHomeAdapter
import cn.torretia.newmymvpkotlin.advermanager.AdvertBanner
import cn.torretia.newmymvpkotlin.advermanager.AdvertBannerDouYin
import cn.torretia.newmymvpkotlin.advermanager.AdvertDataType
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.base.BaseFragment
import cn.torretia.newmymvpkotlin.data.davertdata.AdvertData
import cn.torretia.newmymvpkotlin.databinding.FragmentRecoverBinding
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClickCustom
import cn.torretia.newmymvpkotlin.myinterface.MyItemDecoration
import cn.torretia.newmymvpkotlin.myview.BannerAdvertHelper
import cn.torretia.newmymvpkotlin.myview.BannerImageInfo
import cn.torretia.newmymvpkotlin.tool.AdvertUtils
import cn.torretia.newmymvpkotlin.tool.MyBundleData
import cn.torretia.newmymvpkotlin.tool.recover.RecoverTool
import cn.torretia.newmymvpkotlin.tool.showToast
import cn.torretia.permissions.manager.PermissionsManager

import com.stx.xhb.xbanner.entity.BaseBannerInfo

class RecoverFragment : BaseFragment<FragmentRecoverBinding>() {
    /**
     * Created lazily by showBannerAdvert and reused on later calls. The banner's image loader
     * dereferences it with !!, which relies on showBannerAdvert having set it first.
     */
    var helperBanner: BannerAdvertHelper? = null
    /**
     * Backing list handed to the banner. showBannerAdvert clears and refills it, and
     * onAdvertClosed shrinks it, so after each rebind the banner shows exactly these entries.
     */
    private val advertList: MutableList<BaseBannerInfo> = ArrayList()

    override fun initData() {
        val icons = listOf(
            R.mipmap.icon_chaozhao_wenjian,
            R.mipmap.icon_chaozhao_yasuowenjian,
            R.mipmap.icon_chaozhao_zhaopian,
            R.mipmap.icon_chaozhao_shipin,
            R.mipmap.icon_chaozhao_yinpin
        )
        val titles =
            listOf("文件查找", "压缩文件查找", "照片查找", "视频查找", "音频查找")
        binding.rvRecoverList.adapter = RecoverHomeAdapter(
            icons,
            titles,
            ItemDataOnClickCustom { _: View, position: Int, data: String ->
                // Map the displayed item order to the search type expected by RecoverActivity
                val newPosition: Int = when (position) {
                    0 -> RecoverTool.fileSign
                    1 -> RecoverTool.zipSign
                    2 -> RecoverTool.imageSign
                    3 -> RecoverTool.videoSign
                    // The else branch repeats this case, so any position past 4 also yields
                    // musicSign.
                    4 -> RecoverTool.musicSign
                    else -> RecoverTool.musicSign
                }
                // The data string from the adapter click is passed on as titleString.
                startPosition(newPosition, data)
            }
        )
        val manager = GridLayoutManager(context, 2)
        // Positions 0 to 3 take one of the two columns each, making two rows of two. Position 4
        // and later span both columns, so the fifth entry sits alone on the last row.
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                if (position <= 3) {
                    return 1
                }
                return 2
            }
        }
        binding.rvRecoverList.layoutManager = manager
        binding.rvRecoverList.addItemDecoration(MyItemDecoration(15, 15, 15, 15))
        showBannerAdvert()
    }

    override fun initOnclick() {
        // Each call fills one container with the advert registered under the given key string.
        AdvertBanner(binding.llBanner2, -1).showAdvertBanner("banner")
        AdvertBannerDouYin(binding.llDouyou1).showAdvertBanner("neirong1")
        AdvertBannerDouYin(binding.llDouyou2).showAdvertBanner("neirong2")
    }

    private fun startPosition(position: Int, titleString: String) {
        // The request is asynchronous. Only the callback decides between starting the activity and
        // showing a toast.
        PermissionsManager.init()
            .setPermissionsData("相关文件查询功能，需要在您的设备上查找相关的文件。所以我们需要您的存储权限。", emptyList())
            .setPermissionsSdList()
            .request(requireContext()) { isAllGranted: Boolean ->
                if (isAllGranted) {
                    // The intent is started from the application context rather than an activity,
                    // so the NEW_TASK flag set below is required; Android refuses such a start
                    // without it.
                    val intent = Intent(AppClient.appContext, RecoverActivity::class.java)
                        .putExtras(
                            MyBundleData.setKeyData(
                                position,
                                titleString
                            )
                        )
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    AppClient.appContext.startActivity(intent)
                } else {
                    "没有获取到权限，我们无法为您服务哦".showToast()
                }
            }
    }


    fun showBannerAdvert() {
        if (helperBanner == null) {
            helperBanner = BannerAdvertHelper()
        }
        // A null or empty list skips binding entirely and hides the banner.
        val advertDataList = AdvertDataType.getAdvertDataList("banner")
        // Cleared first so that repeated calls do not append duplicate pages.
        advertList.clear()
        if (advertDataList != null && advertDataList.isNotEmpty()) {
            binding.banner.visibility = View.VISIBLE
            for (item in advertDataList) {
                if (AppClient.userData.userType == "2") {
                    item.advert_type
                }
                advertList.add(BannerImageInfo(item))
            }
            binding.banner.setBannerData(R.layout.fhad_item_banner, advertList)
            // Called for each page. Models that are not BannerImageInfo are skipped. The close
            // callback given to showAdvertDataItem routes to onAdvertClosed, which may rebind or
            // hide the banner.
            binding.banner.loadImage { banner, model, view, position ->
                if (model !is BannerImageInfo) {
                    return@loadImage
                }
                val data = model.xBannerUrl as AdvertData
                helperBanner!!.showAdvertDataItem(activity as AppCompatActivity?, view as RelativeLayout, data) {
                    onAdvertClosed(it)
                }
            }
            binding.banner.setOnItemClickListener { banner, model, view, position ->
                if (model is BannerImageInfo) {
                    val data = model.xBannerUrl as AdvertData
                    // Items with advert_type 4 ignore taps here; all other types go through
                    // AdvertUtils.clickAdvert.
                    if (data.advert_type == 4) {
                        return@setOnItemClickListener
                    }
                    AdvertUtils.clickAdvert(activity as AppCompatActivity?, data)
                }
            }
            binding.banner.startAutoPlay()
        } else {
            hideBannerCompletely()
        }
    }

    private fun onAdvertClosed(closedModel: AdvertData?) {
        // Without an aid no entry can be matched, so the close is ignored.
        if (closedModel == null || TextUtils.isEmpty(closedModel.aid)) return

        // Removes every entry sharing the closed aid. For example, entries with aids [a, b, a]
        // become [b] when a is closed.
        val removed = advertList.removeIf { item ->
            if (item is BannerImageInfo) {
                val banner = item.xBannerUrl as AdvertData
                closedModel.aid == banner.aid
            } else false
        }

        // Nothing is rebound when no entry matched, so closing an unknown aid leaves the banner
        // unchanged.
        if (removed) {
            if (advertList.isEmpty()) {
                hideBannerCompletely()
            } else {
                binding.banner.setBannerData(R.layout.fhad_item_banner, advertList)
            }
        }
    }

    /**
     * Auto-play is stopped as well as the view hidden, leaving the carousel idle.
     */
    private fun hideBannerCompletely() {
        if (binding.banner != null) {
            binding.banner.stopAutoPlay()
            binding.banner.visibility = View.GONE
        }
    }
}
