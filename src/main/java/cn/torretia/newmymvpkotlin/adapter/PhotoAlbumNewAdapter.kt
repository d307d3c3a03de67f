/*
 * Binds RecoverData items as selectable images: the image loads from the item's URL, and the
 * checkbox shows and stores the item's selected flag. No click callback is passed to BaseAdapter,
 * so selection is kept only in each item.
 */
package cn.torretia.newmymvpkotlin.adapter

import cn.torretia.newmymvpkotlin.baseadapter.BaseAdapter
import cn.torretia.newmymvpkotlin.data.RecoverData
import cn.torretia.newmymvpkotlin.databinding.ItemPhotoAlbumImageNewBinding
import cn.torretia.newmymvpkotlin.tool.GlideLoadingTool

class PhotoAlbumNewAdapter(dataList:MutableList<RecoverData>):BaseAdapter<RecoverData,ItemPhotoAlbumImageNewBinding>(dataList,null) {
    override fun setDataView(binding: ItemPhotoAlbumImageNewBinding, data: RecoverData, position: Int) {
        binding.apply {
            GlideLoadingTool.glideLoad(ivPhotoImage,data.getUrl())
            // This is set on each bind, so a reused row shows the current item's state.
            cbChoose.isChecked = data.isSelected()
            // Tapping the image taps the checkbox, which copies the box's own new state into the
            // item's selected flag.
            ivPhotoImage.setOnClickListener {
                cbChoose.performClick()
            }
            cbChoose.setOnClickListener {
                data.setSelected(cbChoose.isChecked)
            }
        }
    }
}
