/*
 * Binds SendReceiveData items as round text badges and keeps the last tapped badge highlighted.
 * Each tap greys the previous badge, turns the tapped one blue with white text, then reports the
 * click through sendOnClick.
 */
package cn.torretia.newmymvpkotlin.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.baseadapter.BaseAdapter
import cn.torretia.newmymvpkotlin.data.SendReceiveData
import cn.torretia.newmymvpkotlin.databinding.ItemLishiBinding
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClick

class LishiAdapter(
    dataList:MutableList<SendReceiveData>,
    itemDataOnClick: ItemDataOnClick<SendReceiveData>
):BaseAdapter<SendReceiveData,ItemLishiBinding>(dataList,itemDataOnClick){
    /**
     * Last tapped badge, one per adapter; it is null until the first tap, so the first tap has
     * nothing to grey out.
     */
    private var view:TextView?=null
    override fun setDataView(binding: ItemLishiBinding, data: SendReceiveData, position: Int) {
        binding.apply {
            // Only the first character is shown, so hostName must be non-empty.
            tvText.text=data.hostName[0].toString()
            tvText.setOnClickListener {
                view?.setBackgroundResource(R.drawable.shape_huise_yuan)
                view?.setTextColor(ContextCompat.getColor(AppClient.appContext,R.color.black))
                view=tvText
                view?.setBackgroundResource(R.drawable.shape_blue_yuan)
                view?.setTextColor(ContextCompat.getColor(AppClient.appContext,R.color.white))
                sendOnClick(it,position,data)
            }
        }
    }
}
