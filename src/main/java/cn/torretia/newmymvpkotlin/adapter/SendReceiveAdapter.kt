/*
 * Binds transfer rows that show a send or receive icon chosen by isSend, the host name, and the
 * total size and file count of the row's dataList, and passes clicks to sendOnClick.
 */
package cn.torretia.newmymvpkotlin.adapter

import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.baseadapter.BaseAdapter
import cn.torretia.newmymvpkotlin.data.SendReceiveData
import cn.torretia.newmymvpkotlin.databinding.ItemSendReceiveBinding
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClick

class SendReceiveAdapter(private val isSend:Boolean,dataList: List<SendReceiveData>,itemDataOnClick: ItemDataOnClick<SendReceiveData>):BaseAdapter<SendReceiveData, ItemSendReceiveBinding>(dataList,itemDataOnClick) {
    override fun setDataView(binding: ItemSendReceiveBinding, data: SendReceiveData, position: Int) {
        binding.ivTypeImage.setImageResource(if (isSend) R.mipmap.icon_list_fasong else R.mipmap.icon_list_jieshou)
        binding.tvEquipment.text = data.hostName
        // Sums every entry's size, so an empty dataList yields 0 and shows "0B". For example,
        // 3,000,000 bytes becomes 2929 KB and shows "2MB".
        var size:Long = 0
        for (realData in data.dataList){
            size += realData.size
        }
        val totalBytes = size
        size /= 1024
        val texts = if ((size) >= 1024 ){
            "${(size)/1024}MB"
        }else if ((size) <= 0){
            "${totalBytes}B"
        } else{
            "${size}KB"
        }
        binding.tvSize.text = "$texts  ${data.dataList.size} / ${data.dataList.size}"
        binding.root.setOnClickListener {
            sendOnClick(it,position,data)
        }
        binding.ivChoose.setOnClickListener {
            // Passing -1 instead of the position lets the listener tell an ivChoose tap apart from
            // a row tap.
            sendOnClick(it,-1,data)
        }
    }
}
