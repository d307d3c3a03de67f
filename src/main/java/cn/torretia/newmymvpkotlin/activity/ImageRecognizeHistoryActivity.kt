/*
 * Lists the stored recognition history records in a single-column grid. When there are no records,
 * the list is left unset and the no-data view is not hidden.
 */
package cn.torretia.newmymvpkotlin.activity

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import cn.torretia.newmymvpkotlin.adapter.HistoryAdapter
import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.databinding.ActivityImageRecognizeHistoryBinding
import cn.torretia.newmymvpkotlin.helper.UserDBHelper
import cn.torretia.newmymvpkotlin.myinterface.MyItemDecoration

class ImageRecognizeHistoryActivity : BaseActivity<ActivityImageRecognizeHistoryBinding>() {
    override fun initData() {
        //读取本地存储的历史数据
        val userHistory = UserDBHelper.Companion.userDBHelper.getUserHistory()
        if(userHistory.isNotEmpty()){
            binding.noData.root.visibility = View.GONE
            //创建适配器并设置给RecyclerView
            binding.rvHistoryList.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            binding.rvHistoryList.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            val adapter = HistoryAdapter(userHistory)
            binding.rvHistoryList.adapter = adapter
            // A span count of 1 makes the grid a single column, with one record per row.
            binding.rvHistoryList.layoutManager = GridLayoutManager(binding.rvHistoryList.context, 1)
            binding.rvHistoryList.addItemDecoration(MyItemDecoration(20,15,20,15))
        }
    }
}
