package cn.torretia.newmymvpkotlin.adapter

import cn.torretia.newmymvpkotlin.baseadapter.BaseAdapter
import cn.torretia.newmymvpkotlin.data.RecoverData
import cn.torretia.newmymvpkotlin.databinding.ItemPhotoAlbumImageNewBinding
import cn.torretia.newmymvpkotlin.tool.GlideLoadingTool

class PhotoAlbumNewAdapter(dataList:MutableList<RecoverData>):BaseAdapter<RecoverData,ItemPhotoAlbumImageNewBinding>(dataList,null) {
    override fun setDataView(binding: ItemPhotoAlbumImageNewBinding, data: RecoverData, position: Int) {
        binding.apply {
            GlideLoadingTool.glideLoad(ivPhotoImage,data.getUrl())
            // Tapping the image flips the item's selected flag. Tapping the checkbox copies the
            // box's own new state into it.
            ivPhotoImage.setOnClickListener {
                data.setSelected(!data.isSelected())
            }
            cbChoose.setOnClickListener {
                data.setSelected(cbChoose.isChecked)
            }
        }
    }
}
