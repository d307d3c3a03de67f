/*
 * Binds tool tiles in which each item is a drawable id shown as the icon. The label comes from
 * dataName at the same position, and the tile is registered through setOnClick with its id.
 */
package cn.torretia.newmymvpkotlin.adapter

import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.baseadapter.BaseAdapter
import cn.torretia.newmymvpkotlin.databinding.ItemTool1Binding
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClick

class ToolAdapterOne(dataList: List<Int>,private val dataName:List<String>,itemDataOnClick: ItemDataOnClick<Int>):BaseAdapter<Int, ItemTool1Binding>(dataList,itemDataOnClick) {
    override fun setDataView(binding: ItemTool1Binding, data: Int, position: Int) {
        binding.ivItemImage.setImageResource(data)
        // dataName must be at least as long as dataList, or binding a later row throws.
        binding.tvItemName.text = dataName[position]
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
