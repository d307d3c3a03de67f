/*
 * Binds image-and-title tiles: each title is paired by position with a drawable id from dataList
 * and gets a per-row background, and a tile click goes to sendOnClick with its position and title.
 */
package cn.torretia.newmymvpkotlin.adapter

import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.baseadapter.BaseAdapter
import cn.torretia.newmymvpkotlin.databinding.ItemRecoverHomeBinding
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClick

class RecoverHomeAdapter(private val dataList: List<Int>,dataTitle:List<String>,itemDataOnClick: ItemDataOnClick<String>):
    BaseAdapter<String, ItemRecoverHomeBinding>(dataTitle,itemDataOnClick) {
    override fun setDataView(binding: ItemRecoverHomeBinding, data: String, position: Int) {
        // dataList must be at least as long as dataTitle, since it is read at each title's
        // position.
        binding.ivRecoverImage.setImageResource(dataList[position])
        binding.tvRecoverTitle.text = data
        binding.root.setBackgroundResource(when(position){
            0 -> R.drawable.shape_recove_item1
            1 -> R.drawable.shape_recove_item2
            2 -> R.drawable.shape_recove_item3
            3 -> R.drawable.shape_recove_item4
            else -> R.drawable.shape_recove_item5
        })
        binding.root.setOnClickListener {
            sendOnClick(it,position,data)
        }
    }
}
