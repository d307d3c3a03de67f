/*
 * Binds VIP plan rows and tracks one highlighted row in the view field, which holds the root
 * currently drawn with shape_vipchoose. Row 0 is highlighted when bound. A tap moves the highlight
 * and then reports the plan through sendOnClick.
 */
package cn.torretia.newmymvpkotlin.adapter

import android.graphics.Paint
import android.view.View
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.baseadapter.BaseAdapter
import cn.torretia.newmymvpkotlin.data.publicdata.PublicVipData
import cn.torretia.newmymvpkotlin.databinding.ItemVipBinding
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClick

class VipAdapter(
    dataList: List<PublicVipData>,
    itemDataOnClick: ItemDataOnClick<PublicVipData>
) : BaseAdapter<PublicVipData, ItemVipBinding>(dataList, itemDataOnClick) {
    private var view: View? = null
    override fun setDataView(binding: ItemVipBinding, data: PublicVipData, position: Int) {
        if (position == 0) {
            view = binding.root
            view?.setBackgroundResource(R.drawable.shape_vipchoose)
        } else {
            binding.root.setBackgroundResource(R.drawable.shape_vipchoose_no)
        }
        // INVISIBLE rather than GONE keeps the badge's space whether or not recommend is 1.
        binding.llIsPreferential.setVisibility(if (data.recommend == 1) View.VISIBLE else View.INVISIBLE)
        binding.tvItemTitle.setText(data.title)
        binding.tvDisPrice.setText("￥ " + data.disPrice)
        binding.tvOrgPrice.setText("原价￥ " + data.orgPrice)
        val paint = binding.tvOrgPrice.paint
        paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        // This replaces the flags set on the line above, leaving the original price struck through
        // and anti-aliased.
        paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        binding.root.setOnClickListener { v: View ->
            view?.setBackgroundResource(R.drawable.shape_vipchoose_no)
            view = binding.root
            view?.setBackgroundResource(R.drawable.shape_vipchoose)
            sendOnClick(v, position, data)
        }
    }
}
