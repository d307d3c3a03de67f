/*
 * Hosts six file-category tabs in a ViewPager2, and each tab keeps its own search text. initData
 * builds one fragment per tab name and lets ViewPageFrTabTool bind the pages to the TabLayout. It
 * also installs three listeners that share the position field and dataListSearchList. A tab switch
 * writes that tab's saved text back into the search box. Typing stores the text in the current
 * tab's slot. The search button posts the stored text to the current tab's fragment through
 * EventBus.
 */
package cn.torretia.newmymvpkotlin.activity

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.Fragment
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.databinding.ActivitySendFileBinding
import cn.torretia.newmymvpkotlin.databinding.ItemTabTransmitBinding
import cn.torretia.newmymvpkotlin.eventbustool.EventBus
import cn.torretia.newmymvpkotlin.eventbustool.EventBusData
import cn.torretia.newmymvpkotlin.fragment.ApkFragment
import cn.torretia.newmymvpkotlin.fragment.SendFileChildFragment
import cn.torretia.newmymvpkotlin.tool.MyBundleData
import cn.torretia.newmymvpkotlin.tool.showToast
import cn.torretia.newmymvpkotlin.tool.viewpager2.ViewPageFrTabTool
import com.google.android.material.tabs.TabLayout

/**
 * function: 文件传输的界面的加载，其中内嵌了各种各样的头部选择
 */
class SendFileActivity:BaseActivity<ActivitySendFileBinding>() {


    /**
     * Index of the selected tab. It indexes dataList, dataListSearchList and dataListFragment,
     * which all hold six entries in the same order.
     */
    private var position = 0
    /**
     * >>> 底部内嵌加载的fragment <<<
     * function: 列表所对应的每一个子页面一一对应，在加载子界面的时候也将标题内容传递到子fragment当中
     */
    private var tool:ViewPageFrTabTool<ItemTabTransmitBinding>? = null
    private val dataList = listOf("应用","文件","压缩包","音乐","照片","视频")
    /**
     * One saved search string per tab, all empty at start.
     */
    private val dataListSearchList = mutableListOf<String>(
        "","","","","","",
    )
    private val dataListFragment = ArrayList<Fragment>()
    override fun initData() {
        for (item in dataList){
            // Only the 应用 tab uses ApkFragment. The other five share SendFileChildFragment and
            // each receives its own tab name as arguments.
            if (item=="应用"){ dataListFragment.add(ApkFragment()) } else {
                val fragment =  SendFileChildFragment() //因为本身是直接加载fragment，所以建议使用newInstance方式加载传递数据
                fragment.arguments = MyBundleData.setKeyData(item)
                dataListFragment.add(fragment)
            }
        }

        tool = ViewPageFrTabTool(this,
            binding.tabLayout,
            binding.viewPager2,
            { ItemTabTransmitBinding.inflate(layoutInflater) }
        ) { view, isSelect, position ->
            val tabBinding = ItemTabTransmitBinding.bind(view)
            tabBinding.tvTabName.apply {
                text = dataList[position]
                // The selected tab gets white text on the blue shape, the others get dark text. A
                // resource id of 0 removes the background.
                setTextColor(Color.parseColor(if (isSelect) "#FFFFFF" else "#333333"))
                setBackgroundResource(if (isSelect) R.drawable.shape_blue else 0)
            }
        }
        // Set to six so ViewPager2 keeps every page alive beside the current one instead of
        // recreating them, and each page can still receive posted searches.
        binding.viewPager2.offscreenPageLimit = dataListFragment.size
        tool?.setContent(dataListFragment,dataList)
        tool?.tabLayout()

        //将内容和搜索采用分类型的存储，这样就在使用的时候就不用多个内容一起去带搜索
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    // Position is updated before setText, because setText triggers onTextChanged,
                    // which writes into the slot at position.
                    position = it.position
                    val data = dataListSearchList[position]
                    // Restoring an empty string after a non-empty one fires onTextChanged with
                    // empty text. That posts a cleared search to the newly selected tab.
                    binding.edSearch.setText(data)
                }
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        binding.edSearch.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                if (s.isNullOrEmpty()){
                    // The five SendFileChildFragment tabs share one class name, so the tab name in
                    // the event is what tells them apart.
                    val fragmentName = dataListFragment[position].javaClass.name
                    EventBus.postData(EventBusData("",fragmentName,true,dataList[position]))
                    dataListSearchList[position] = ""
                }else{
                    //每个子布局都有着自己的搜索框内容的界面，这里只需要将最终用户所输入的文本内容，并且将其根据编号将进行分配即可
                    dataListSearchList[position] = s.toString() //加载到列表当中
                }
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        binding.tvSearchOk.setOnClickListener {

            //仅仅需要在搜索框当中去输入提取当前布局下的文本内容即可，该文本内容是随着每个子fragment所变化的
            val searchString = dataListSearchList[position] //提取每一个fragment所对应的搜索内容
            searchString.apply {
                // The value -1 is rejected the same way as empty text.
                if (this.isEmpty()||this=="-1"){ showToast("快去输入搜索内容吧") } else{
                    val fragmentName = dataListFragment[position].javaClass.name
                    EventBus.postData(EventBusData(this,fragmentName,true,dataList[position]))
                }
            }
        }
    }

    override fun onDestroy() {
        // Stops the tab tool before the activity finishes being destroyed.
        tool?.setStop()
        super.onDestroy()
    }

}
