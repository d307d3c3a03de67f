/*
 * Binds tool tiles that show an icon from the drawable id plus a name and a description, all
 * looked up by the row's position, and registers each whole tile through setOnClick with its id.
 */
package cn.torretia.newmymvpkotlin.adapter

import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.baseadapter.BaseAdapter
import cn.torretia.newmymvpkotlin.databinding.ItemTool2Binding
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClick

class ToolAdapterTwo(dataList: List<Int>,private val dataName:List<String>,private val dataNameDescription:List<String>,itemDataOnClick: ItemDataOnClick<Int>):BaseAdapter<Int, ItemTool2Binding>(dataList,itemDataOnClick) {
    override fun setDataView(binding: ItemTool2Binding, data: Int, position: Int) {
        binding.ivItemImage.setImageResource(data)
        binding.tvItemName.text = dataName[position]
        // Both dataName and dataNameDescription must cover every position in dataList, otherwise
        // binding throws.
        binding.tvItemDescription.text = dataNameDescription[position]
        // Rows from position 5 on all share shape_recove_item2.
        binding.root.setBackgroundResource(when(position){
            0 -> R.drawable.shape_recove_item4
            1 -> R.drawable.shape_recove_item1
            2 -> R.drawable.shape_recove_item3
            3 -> R.drawable.shape_recove_item5
            4 -> R.drawable.shape_recove_item6
            else -> R.drawable.shape_recove_item2
        })
        setOnClick(position,data,binding.root)
    }
}
