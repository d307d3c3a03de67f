/*
 * Binds each string to the text view tVTest and hands that view, the row position and the string
 * to the base class's setOnClick.
 */
package cn.torretia.newmymvpkotlin.adapter

import cn.torretia.newmymvpkotlin.baseadapter.BaseAdapter
import cn.torretia.newmymvpkotlin.databinding.ItemTestBinding
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClick

class TextAdapter(dataList: List<String>,itemDataOnClick: ItemDataOnClick<String>):BaseAdapter<String, ItemTestBinding>(dataList,itemDataOnClick) {
    override fun setDataView(binding: ItemTestBinding, data: String, position: Int) {
        binding.tVTest.text = data
        setOnClick(position,data,binding.tVTest)
    }
}
