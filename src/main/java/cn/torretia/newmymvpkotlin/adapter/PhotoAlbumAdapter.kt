/*
 * Binds each RecoverData item as a single image loaded by Glide from its URL. Tapping the image
 * hands the view, position and item to sendOnClick from BaseAdapter, along with the click callback
 * given to the constructor.
 */
package cn.torretia.newmymvpkotlin.adapter

import cn.torretia.newmymvpkotlin.baseadapter.BaseAdapter
import cn.torretia.newmymvpkotlin.data.RecoverData
import cn.torretia.newmymvpkotlin.databinding.ItemPhotoAlbumImageBinding
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClick
import cn.torretia.newmymvpkotlin.tool.GlideLoadingTool

class PhotoAlbumAdapter(
    dataList:MutableList<RecoverData>,
    itemDataOnClick:ItemDataOnClick<RecoverData>
) :BaseAdapter<RecoverData,ItemPhotoAlbumImageBinding>(dataList,itemDataOnClick){
    override fun setDataView(binding: ItemPhotoAlbumImageBinding, data: RecoverData, position: Int) {
        binding.apply {
            GlideLoadingTool.glideLoad(ivPhotoImage,data.getUrl())
            ivPhotoImage.setOnClickListener {
                sendOnClick(it,position,data)
            }
        }
    }
}
