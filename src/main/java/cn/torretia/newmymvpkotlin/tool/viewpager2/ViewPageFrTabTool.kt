package cn.torretia.newmymvpkotlin.tool.viewpager2

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Shows fragments in a ViewPager2 and ties it to a TabLayout whose tabs use custom views:
 * creatView makes each tab's view, initView draws it for (view, isSelected, position) when the
 * tab is created and whenever its selection changes.
 */
class ViewPageFrTabTool<VB : ViewBinding>(
    activity: FragmentActivity,
    private val tabLayout: TabLayout,
    private val viewPager2: ViewPager2,
    private val creatView: () -> VB,
    private val initView: (view: View, isSelect: Boolean, position: Int) -> Unit
) {
    private var fragments: List<Fragment> = emptyList()
    private var titles: List<String> = emptyList()

    private val adapter = object : FragmentStateAdapter(activity) {
        override fun getItemCount() = fragments.size
        override fun createFragment(position: Int) = fragments[position]
    }

    private val mediator = TabLayoutMediator(tabLayout, viewPager2) { tab, position ->
        tab.contentDescription = titles[position]
        tab.customView = creatView().root
        initView(tab.customView!!, position == viewPager2.currentItem, position)
    }

    private val tabListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) = redraw(tab, true)
        override fun onTabUnselected(tab: TabLayout.Tab) = redraw(tab, false)
        override fun onTabReselected(tab: TabLayout.Tab) {}
    }

    init {
        tabLayout.addOnTabSelectedListener(tabListener)
    }

    private fun redraw(tab: TabLayout.Tab, isSelect: Boolean) {
        tab.customView?.let { initView(it, isSelect, tab.position) }
    }

    /**
     * Sets the pages and their titles (same order and length). Calling it again, e.g. with the
     * same lists grown, refreshes pages and tabs.
     */
    fun setContent(fragments: List<Fragment>, titles: List<String>) {
        this.fragments = fragments
        this.titles = titles
        if (viewPager2.adapter == null) {
            viewPager2.adapter = adapter
            mediator.attach()
        } else {
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Lets the tab row scroll sideways, for many or long tabs.
     */
    fun tabLayout() {
        tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
    }

    /**
     * Unhooks the tabs from the pager; call when the host is destroyed.
     */
    fun setStop() {
        mediator.detach()
        tabLayout.removeOnTabSelectedListener(tabListener)
    }
}
