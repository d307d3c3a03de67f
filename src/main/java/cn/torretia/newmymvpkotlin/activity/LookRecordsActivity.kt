/*
 * Shows the records carried in the bundle's first value in a single-column list with 20 spacing on
 * each side.
 */
package cn.torretia.newmymvpkotlin.activity

import androidx.recyclerview.widget.GridLayoutManager
import cn.torretia.newmymvpkotlin.adapter.LookRecordsAdapter
import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.data.SendReceiveData
import cn.torretia.newmymvpkotlin.databinding.ActivityLookRecordsBinding
import cn.torretia.newmymvpkotlin.myinterface.MyItemDecoration

class LookRecordsActivity:BaseActivity<ActivityLookRecordsBinding>() {

    /**
     * The cast throws if the first bundle value is not a SendReceiveData, so callers must pass
     * one.
     */
    override fun initData() {
        // 获取数据
        val data = getBundleData(0) as SendReceiveData
        // 设置数据
        binding.rvRecoverDataList.apply {
            // 适配器
            adapter = LookRecordsAdapter(data.dataList)
            // 样式
            layoutManager = GridLayoutManager(context,1)
            addItemDecoration(
                MyItemDecoration(20,20,20,20)
            )
        }
    }



}
