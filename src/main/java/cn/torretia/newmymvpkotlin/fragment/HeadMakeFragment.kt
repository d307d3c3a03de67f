/*
 * Builds a tabbed ViewPager2 of HeadImageMakeFragment pages for the avatar maker, one page per
 * category. ViewPageFrTabTool inflates each tab from ItemHeadTabBinding and styles it through the
 * callback here, which reads titles from dataTitleList by position. In mode "2" no categories are
 * fetched, the tab strip is hidden and a single page with type -2 is shown. Otherwise
 * HeadMakePresenter supplies the categories, and getSuccessful fills the title and fragment lists
 * in step.
 */
package cn.torretia.newmymvpkotlin.fragment

import android.graphics.Color
import android.view.View

import androidx.fragment.app.Fragment

import cn.torretia.newmymvpkotlin.base.BaseMVPFragment
import cn.torretia.newmymvpkotlin.data.waterdata.WaterTypeBean
import cn.torretia.newmymvpkotlin.databinding.FragmentHeadBinding
import cn.torretia.newmymvpkotlin.databinding.ItemHeadTabBinding
import cn.torretia.newmymvpkotlin.presenter.HeadMakePresenter
import cn.torretia.newmymvpkotlin.tool.MyBundleData
import cn.torretia.newmymvpkotlin.tool.showToast
import cn.torretia.newmymvpkotlin.tool.viewpager2.ViewPageFrTabTool

class HeadMakeFragment : BaseMVPFragment<FragmentHeadBinding, List<WaterTypeBean>, HeadMakePresenter>() {
    private var tool: ViewPageFrTabTool<ItemHeadTabBinding>? = null
    private val dataTitleList = mutableListOf<String>()
    private val dataListFragment = mutableListOf<Fragment>()
    /**
     * Overwritten from the bundle in initData; "2" selects the single-page layout.
     */
    private var mode = "2"

    override fun initData() {
        mode = getBundleData(0).toString()
        tool = ViewPageFrTabTool(
            requireActivity(),
            binding.tabLayout,
            binding.viewPager2,
            {
                ItemHeadTabBinding.inflate(layoutInflater)
            },
            { v: View, isSelect: Boolean, position: Int ->
                val binding = ItemHeadTabBinding.bind(v)
                // dataTitleList must have an entry for every tab position, so titles are always
                // added alongside their fragments.
                binding.tvTabName.text = dataTitleList[position]
                val color = if (isSelect) {
                    Color.parseColor("#333333")
                } else {
                    Color.parseColor("#909090")
                }
                binding.tvTabName.setTextColor(color)
                binding.viewChoose.visibility = if (isSelect) {
                    View.VISIBLE
                } else {
                    View.INVISIBLE
                }
                // In mode "2" the selection bar stays hidden, even on the selected tab.
                if (mode=="2"){
                    binding.viewChoose.visibility = View.INVISIBLE
                }
            }
        )
        tool!!.tabLayout()
        if (mode != "2") {
            presenter.startGetData(mode)
        } else {
            binding.tabLayout.visibility = View.GONE
            // A blank title keeps index 0 valid for the tab callback, even though the strip is
            // gone.
            dataTitleList.add("  ")
            dataListFragment.add(HeadImageMakeFragment().apply {
                arguments = MyBundleData.setKeyData(-2, mode)
            })
            tool?.setContent(dataListFragment, dataTitleList)
        }

    }

    override fun getSuccessful(data: List<WaterTypeBean>) {
        for (i in data) {
            dataTitleList.add(i.name)
            dataListFragment.add(HeadImageMakeFragment().apply {
                arguments = MyBundleData.setKeyData(i.value, mode)
            })
            // Called once per category with the lists built so far; for example, three categories
            // give calls with one, two and then three pages.
            tool?.setContent(dataListFragment, dataTitleList)
        }
    }

    override fun getMessage(message: String) {
        showToast(message)
    }

}
