/*
 * Builds a tab strip and a ViewPager2 of HeadImageFragment pages through ViewPageFrTabTool. When
 * the bundle value equals 0, a single local album tab is added at once. Otherwise the presenter is
 * asked for categories, and getSuccessful adds one tab and page per WaterTypeBean, passing its
 * value as the page argument. dataTitleList and dataListFragment must stay the same length, since
 * the tab binder reads titles by position.
 */
package cn.torretia.newmymvpkotlin.fragment

import android.graphics.Color
import android.view.View
import androidx.fragment.app.Fragment
import cn.torretia.newmymvpkotlin.base.BaseMVPFragment
import cn.torretia.newmymvpkotlin.data.waterdata.WaterTypeBean
import cn.torretia.newmymvpkotlin.databinding.FragmentHeadBinding
import cn.torretia.newmymvpkotlin.databinding.ItemHeadTabBinding
import cn.torretia.newmymvpkotlin.presenter.HeadPresenter
import cn.torretia.newmymvpkotlin.tool.MyBundleData
import cn.torretia.newmymvpkotlin.tool.showToast
import cn.torretia.newmymvpkotlin.tool.viewpager2.ViewPageFrTabTool

class HeadFragment : BaseMVPFragment<FragmentHeadBinding, List<WaterTypeBean>, HeadPresenter>() {

    private var tool: ViewPageFrTabTool<ItemHeadTabBinding>? = null
    private val dataTitleList = mutableListOf<String>()
    private val dataListFragment = mutableListOf<Fragment>()

    override fun onDestroyView() {
        super.onDestroyView()
        // tool is still null here if initData never ran, hence the safe call.
        tool?.setStop()
    }

    override fun initData() {
        // The same 0 is passed to getBundleData and given to the local album page as its argument.
        val isMe = 0
        val localType = getBundleData(isMe)
        tool = ViewPageFrTabTool(requireActivity(),
            binding.tabLayout,
            binding.viewPager2,
            { ItemHeadTabBinding.inflate(layoutInflater) },
            { v, isChoose, position ->
                val itemViewBinding = ItemHeadTabBinding.bind(v)
                // Titles are looked up by page position, so dataTitleList needs an entry for every
                // page.
                itemViewBinding.tvTabName.text = dataTitleList[position]
                // Selected tabs get dark text and show the indicator. Others get grey text, and
                // the indicator is INVISIBLE, so it still takes its space.
                val color = if (isChoose) {
                    "#333333"
                } else {
                    "#909090"
                }
                itemViewBinding.tvTabName.setTextColor(Color.parseColor(color))
                itemViewBinding.viewChoose.visibility = if (isChoose) {
                    View.VISIBLE
                } else {
                    View.INVISIBLE
                }
            }
        )
        tool?.tabLayout()
        if (localType == isMe) {
            //本地相册
            dataTitleList.add("我的相册")
            dataListFragment.add(HeadImageFragment().apply {
                arguments = MyBundleData.setKeyData(isMe)
            })
            tool?.setContent(dataListFragment, dataTitleList)
        } else {
            //获取在线相册
            presenter.startGetData("cn.lslake.cartoon-1")
        }

    }

    override fun getSuccessful(data: List<WaterTypeBean>) {
        for (i in data) {
            dataTitleList.add(i.name)
            dataListFragment.add(HeadImageFragment().apply {
                arguments = MyBundleData.setKeyData(i.value)
            })
            // setContent runs after each bean with the lists built so far; for three beans it runs
            // three times, and only the last call has all three pages.
            tool?.setContent(dataListFragment, dataTitleList)
        }
    }

    override fun getMessage(message: String) {
        // Presenter failures are only shown as a toast, and no tabs are added.
        showToast(message)
    }
}
