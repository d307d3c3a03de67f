/*
 * Shows each water resource bean as an image loaded from the server and passes taps on it to the
 * ItemDataOnClick listener.
 */
package cn.torretia.newmymvpkotlin.adapter

import cn.torretia.newmymvpkotlin.baseadapter.BaseAdapter
import cn.torretia.newmymvpkotlin.data.waterdata.WaterResourceBean
import cn.torretia.newmymvpkotlin.databinding.ItemPhotoAlbumImageBinding
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClick
import cn.torretia.newmymvpkotlin.tool.GlideLoadingTool

class HeadImageAdapter(dataList: List<WaterResourceBean>, itemDataOnClick: ItemDataOnClick<WaterResourceBean>) :
    BaseAdapter<WaterResourceBean, ItemPhotoAlbumImageBinding>(dataList, itemDataOnClick) {
    override fun setDataView(binding: ItemPhotoAlbumImageBinding, data: WaterResourceBean, position: Int) {
        // The address is the fixed server prefix followed by the bean's relative f_MarkFileUrl. A
        // value such as "a/b.png" is appended as is, so a leading slash would be doubled.
        GlideLoadingTool.glideLoad(
            binding.ivPhotoImage,
            "http://images.example:8080/"+data.f_MarkFileUrl
        )

        binding.ivPhotoImage.setOnClickListener {
            sendOnClick(it,position,data)
        }
    }

}
