/*
 * Binds file rows that show an icon, a size label and a checkbox that appears only in edit mode.
 * The icon comes from the name's extension or, with no dot, from signType. Selection lives in each
 * RecoverData's isSelected. Outside edit mode, a tap opens items with signType 0 or 1 in
 * PreviewDialog and starts the OpenIntentFiles intent for everything else.
 */
package cn.torretia.newmymvpkotlin.adapter

import android.view.View
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.baseadapter.BaseAdapter
import cn.torretia.newmymvpkotlin.data.RecoverData
import cn.torretia.newmymvpkotlin.databinding.ItemRecoverFileBinding
import cn.torretia.newmymvpkotlin.dialog.PreviewDialog
import cn.torretia.newmymvpkotlin.tool.GlideLoadingTool
import cn.torretia.newmymvpkotlin.tool.OpenIntentFiles

class SendFileAdapter(dataList: List<RecoverData>):BaseAdapter<RecoverData, ItemRecoverFileBinding>(dataList,null) {
    override fun setDataView(binding: ItemRecoverFileBinding, data: RecoverData, position: Int) {
        // isEdit sets the checkbox visibility, and the row click handler later reads that
        // visibility to tell whether edit mode is on.
        binding.checkBox.visibility = if (data.isEdit) View.VISIBLE else View.GONE
        // Only the text after the last dot counts as the extension. A name with no dot uses
        // signType instead. Matching is case-sensitive, so "PDF" keeps the generic file icon.
        binding.ivItemImage.setImageResource(R.mipmap.data_icon_file)
        // split keeps empty pieces, so "notes." gives an empty extension and the generic icon, and
        // "archive.tar.gz" is treated as gz.
        val list = data.name.split(".")
        if (list.size >= 2){
            val extension = list[list.size - 1]
            if (extension == "ppt"){
                binding.ivItemImage.setImageResource(R.mipmap.icon_list_ppt)
            }
            if (extension == "pdf"){
                binding.ivItemImage.setImageResource(R.mipmap.icon_list_pdf)
            }
            if (extension == "mp3" || extension == "m4a"){
                binding.ivItemImage.setImageResource(R.mipmap.icon_list_yinyue)
            }
            if (extension == "doc" || extension == "docx") {
                binding.ivItemImage.setImageResource(R.mipmap.icon_list_word)
            }
            if (extension == "xls" || extension == "xlsx") {
                binding.ivItemImage.setImageResource(R.mipmap.icon_list_exl)
            }
            when(extension){
                "zip","rar","tar","gz","jar" -> {
                    binding.ivItemImage.setImageResource(R.mipmap.icon_list_yasuo)
                }
            }
        }else {
            when(data.signType){
                2 -> {
                    binding.ivItemImage.setImageResource(R.mipmap.icon_list_yinyue)
                }
                0,1 -> GlideLoadingTool.glideLoad(binding.ivItemImage,data.url)
                else -> {
                    binding.ivItemImage.setImageResource(R.mipmap.data_icon_file)
                }
            }
        }
        // For signType 0 or 1 this runs after the icon choice, so the Glide load from url replaces
        // any icon picked from the extension.
        if (data.signType == 0 || 1 == data.signType){
            GlideLoadingTool.glideLoad(binding.ivItemImage,data.url)
        }
        binding.tvItemName.text = data.name
        // Integer division, truncated and not rounded: 500 bytes gives kb 0 and shows "500B", 2048
        // shows "2KB", and 5,000,000 gives kb 4882 and shows "4MB".
        val kb = data.size/1024
        binding.tvItemSize.text =  if ((kb) >= 1024 ){
            "${(kb)/1024}MB"
        }else if ((kb) <= 0){
            "${data.size}B"
        } else{
            "${kb}KB"
        }
        binding.checkBox.isChecked = data.isSelected
        // Flips the flag on the data object itself and then resyncs the box, so the checked state
        // is restored when the row is rebound.
        binding.checkBox.setOnClickListener {
            data.isSelected = !data.isSelected
            binding.checkBox.isChecked = data.isSelected
        }
        binding.root.setOnClickListener {
            // 非编辑状态：图片/视频预览，其他文件用外部应用打开
            if (binding.checkBox.visibility == View.GONE) {
                if (data.signType == 0 || 1 == data.signType) {
                    PreviewDialog(it.context).setData(data).show()
                } else {
                    it.context.startActivity(OpenIntentFiles().getIntentFile(data))
                }
            } else {
                // In edit mode a tap anywhere on the row toggles selection the same way a tap on
                // the checkbox does.
                data.isSelected = !data.isSelected
                binding.checkBox.isChecked = data.isSelected
            }
        }
    }
}
