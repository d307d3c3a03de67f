package cn.torretia.newmymvpkotlin.adapter

import cn.torretia.newmymvpkotlin.baseadapter.BaseAdapter
import cn.torretia.newmymvpkotlin.databinding.ItemVipTypeBinding

/**
 * Grid of membership privileges, an icon over its name, with no click. names is read by position,
 * so it must be as long as images.
 */
class VipTypeAdapter(images: List<Int>, private val names: List<String>) :
    BaseAdapter<Int, ItemVipTypeBinding>(images, null) {
    override fun setDataView(binding: ItemVipTypeBinding, data: Int, position: Int) {
        binding.ivItemImage.setImageResource(data)
        binding.tvItemName.text = names[position]
    }
}
