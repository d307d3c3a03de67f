package cn.torretia.newmymvpkotlin.adapter

import cn.torretia.newmymvpkotlin.baseadapter.BaseAdapter
import cn.torretia.newmymvpkotlin.databinding.ItemMyBinding
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClick

/**
 * Menu rows of an icon and a title; the click reports the row's title. icons is read by position,
 * so it must stay parallel to titles. Both lists are kept by reference.
 */
class MyAdapter(private val icons: List<Int>, titles: List<String>, itemDataOnClick: ItemDataOnClick<String>) :
    BaseAdapter<String, ItemMyBinding>(titles, itemDataOnClick) {
    override fun setDataView(binding: ItemMyBinding, data: String, position: Int) {
        binding.ivMyHead.setImageResource(icons[position])
        binding.tvItemTitle.text = data
        setOnClick(position, data, binding.root)
    }
}
