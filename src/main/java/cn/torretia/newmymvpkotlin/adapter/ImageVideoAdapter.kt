/*
 * Shows recovered files as thumbnails with a video badge and an optional selection button. The
 * selection state lives on each RecoverData, so it survives rebinding. The button's visibility
 * decides whether a tap previews or opens the file, or instead toggles its selection.
 */
package cn.torretia.newmymvpkotlin.adapter

import android.view.View
import cn.torretia.newmymvpkotlin.baseadapter.BaseAdapter
import cn.torretia.newmymvpkotlin.data.RecoverData
import cn.torretia.newmymvpkotlin.databinding.ItemRecoverImageBinding
import cn.torretia.newmymvpkotlin.dialog.PreviewDialog
import cn.torretia.newmymvpkotlin.tool.GlideLoadingTool
import cn.torretia.newmymvpkotlin.tool.OpenIntentFiles

class ImageVideoAdapter(dataList: MutableList<RecoverData>) : BaseAdapter<RecoverData, ItemRecoverImageBinding>(
    dataList,
    null
) {
    /**
     * Edit mode is read from each item's own isEdit flag, so turning it on or off means updating
     * the items and rebinding them.
     */
    override fun setDataView(binding: ItemRecoverImageBinding, data: RecoverData, position: Int) {
        //是否开启编辑模式
        binding.rbItemImageChoose.visibility = if (data.isEdit) View.VISIBLE else View.GONE

        //设置图片
        GlideLoadingTool.glideLoad(binding.ivItemImage, data.url, 12)

        // signType 0 hides the video badge, and any other value shows it.
        binding.isVideo.visibility = if (data.signType==0) View.GONE else View.VISIBLE

        //设置是否被选中
        binding.rbItemImageChoose.isChecked = data.isSelected

        //绑定点击选择事件
        binding.rbItemImageChoose.setOnClickListener {
            // The button is checked from data.isSelected instead of by its own toggle, so the data
            // and the view cannot disagree.
            data.isSelected = !data.isSelected
            binding.rbItemImageChoose.isChecked = data.isSelected
        }

        //绑定打开事件
        binding.ivItemImage.setOnClickListener {
            // When not selecting, signType 0 and 1 open in the in-app PreviewDialog. Any other
            // type goes to an outside app through the intent OpenIntentFiles builds for the item.
            if (binding.rbItemImageChoose.visibility == View.GONE) {
                //当前为未选择模式时，打开图片显示

                if ((data.signType != 0) && (data.signType != 1)){
                    //其他类型交给其他App打开
                    it.context.startActivity(OpenIntentFiles().getIntentFile(data))
                }else{
                    //弹出对话框提示
                    PreviewDialog(it.context).setData(data).show()
                }
            } else {
                //选择模式
                data.isSelected = !data.isSelected
                // In selection mode a tap on the image toggles isSelected, the same as a tap on
                // the button.
                binding.rbItemImageChoose.isChecked = data.isSelected
            }
        }
    }


}
