/*
 * Binds a RecoverData item to a transfer-list row. It shows the name and a size in B, KB or MB,
 * and picks an icon from the file extension, or from signType when the name has no dot. A checkbox
 * tap goes to the base adapter's sendOnClick, while a row tap opens the file through
 * OpenIntentFiles.
 */
package cn.torretia.newmymvpkotlin.adapter

import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.baseadapter.BaseAdapter
import cn.torretia.newmymvpkotlin.data.RecoverData
import cn.torretia.newmymvpkotlin.databinding.ItemTransmitFileBinding
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClick
import cn.torretia.newmymvpkotlin.tool.ApkTool
import cn.torretia.newmymvpkotlin.tool.GlideLoadingTool
import cn.torretia.newmymvpkotlin.tool.OpenIntentFiles
import java.io.File

class TransmitListAdapter(dataList: List<RecoverData>,
    itemDataOnClick: ItemDataOnClick<RecoverData>
) : BaseAdapter<RecoverData, ItemTransmitFileBinding>(dataList, itemDataOnClick){

    override fun setDataView(binding: ItemTransmitFileBinding, data: RecoverData, position: Int) {
        binding.tvItemName.text = data.name
        // Whole-number division by 1024 sets the unit. Size 500 gives kb 0 and shows "500B", 2048
        // shows "2KB", and 5,000,000 gives kb 4882, which is at least 1024, so it shows "4MB".
        val limit = 1024L
        var kb = data.size
        kb /= limit
        binding.tvItemSize.text =  if(kb >= limit){
            "${kb / limit}MB"
        }else if(kb <= 0){
            "${data.size}B"
        }else
            "${kb}KB"

        // The last dot-separated piece is the extension, so "a.tar.gz" matches "gz". A name with
        // no dot yields one piece and goes to the signType branch.
        val split = data.name.split(".")
        if (split.size >= 2) {
            // Matching is case-sensitive, and an extension not listed gets the generic file icon.
            when (split[split.size - 1]) {
                "gz", "jar", "rar", "tar", "zip" -> {
                    binding.ivItemImage.setImageResource(R.mipmap.icon_list_yasuo) //压缩包
                }
                "3gp", "AVI", "mp4" -> binding.ivItemImage.setImageResource(R.mipmap.sphf_ic_video)
                "apk" -> {
                    // For an APK present on disk, ApkTool.getApkInfo supplies the icon and label,
                    // and the label overwrites the name set above. A null result or a missing file
                    // falls back to the generic icon.
                    var file = File(data.url)
                    if(file.exists()){
                        var apkData = ApkTool.getApkInfo(data)
                        if(apkData == null){
                            binding.ivItemImage.setImageResource(R.mipmap.data_icon_file)
                        }else{
                            binding.ivItemImage.setImageDrawable(apkData.icon)
                            binding.tvItemName.text = apkData.label
                        }
                    }else{
                        binding.ivItemImage.setImageResource(R.mipmap.data_icon_file)
                    }
                }
                "doc", "docx" -> binding.ivItemImage.setImageResource(R.mipmap.icon_list_word)
                "m4a", "mp3" -> binding.ivItemImage.setImageResource(R.mipmap.icon_list_yinyue)
                "pdf" -> binding.ivItemImage.setImageResource(R.mipmap.icon_list_pdf)
                "ppt" -> binding.ivItemImage.setImageResource(R.mipmap.icon_list_ppt)
                "xls", "xlsx" -> binding.ivItemImage.setImageResource(R.mipmap.icon_list_exl)
                "GIF", "gif", "jpg", "png", "WebP", "jpeg" -> GlideLoadingTool.glideLoad(
                    binding.ivItemImage,
                    data.url
                )
                else -> binding.ivItemImage.setImageResource(R.mipmap.data_icon_file)
            }
        }else{
            // With no extension, signType 0 or 1 is loaded by Glide from the url, and 2 gets
            // icon_list_yinyue.
            when(data.signType){
                0,1->{
                    GlideLoadingTool.glideLoad(binding.ivItemImage, data.url)
                }
                2->{
                    binding.ivItemImage.setImageResource(R.mipmap.icon_list_yinyue)
                }
                else->{
                    binding.ivItemImage.setImageResource(R.mipmap.data_icon_file)
                }
            }
        }
        binding.checkBox.setOnClickListener {
            sendOnClick(it, position, data)
        }
        // A row tap skips sendOnClick and starts the intent from OpenIntentFiles using the view's
        // context.
        binding.root.setOnClickListener {
            val intentFile = OpenIntentFiles().getIntentFile(data)
            it.context.startActivity(intentFile)
        }
    }
}
