/*
 * Shows each water resource bean as a server image in an ItemImageMakeBinding row and passes image
 * taps, with row position and bean, to the listener.
 */
package cn.torretia.newmymvpkotlin.adapter

import cn.torretia.newmymvpkotlin.baseadapter.BaseAdapter
import cn.torretia.newmymvpkotlin.data.waterdata.WaterResourceBean
import cn.torretia.newmymvpkotlin.databinding.ItemImageMakeBinding
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClick
import cn.torretia.newmymvpkotlin.tool.GlideLoadingTool

class HeadImageMakeAdapter(dataList: List<WaterResourceBean>, itemDataOnClick: ItemDataOnClick<WaterResourceBean>) :
    BaseAdapter<WaterResourceBean, ItemImageMakeBinding>(dataList, itemDataOnClick) {
    override fun setDataView(binding: ItemImageMakeBinding, data: WaterResourceBean, position: Int) {

        // The full address is the fixed server prefix joined directly to f_MarkFileUrl, so the
        // field is taken to be a path relative to that prefix.
        GlideLoadingTool.glideLoad(
            binding.ivPhotoImage,
            "http://images.example:8080/"+data.f_MarkFileUrl
        )

        binding.ivPhotoImage.setOnClickListener {
            sendOnClick(it,position,data)
        }
    }

}
