/*
 * Binds recovered-file records for preview. Each row shows the name, the size and an icon chosen
 * from the file's extension or sign type, is greyed when the file no longer exists, and opens the
 * file through an intent on tap. The selection checkbox is hidden on every row.
 */
package cn.torretia.newmymvpkotlin.adapter

import android.view.View
import androidx.core.content.ContextCompat
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.baseadapter.BaseAdapter
import cn.torretia.newmymvpkotlin.data.RecoverData
import cn.torretia.newmymvpkotlin.databinding.ItemRecoverFileBinding
import cn.torretia.newmymvpkotlin.tool.ApkTool
import cn.torretia.newmymvpkotlin.tool.GlideLoadingTool
import cn.torretia.newmymvpkotlin.tool.OpenIntentFiles
import cn.torretia.newmymvpkotlin.tool.showToast
import java.io.File

/**
 * 形式：只能预览
 */
class LookRecordsAdapter(dataList:List<RecoverData>):BaseAdapter<RecoverData,ItemRecoverFileBinding>(dataList,null){
    override fun setDataView(binding: ItemRecoverFileBinding, data: RecoverData, position: Int) {
        binding.apply {
            tvItemName.text=data.getName()
            // Size in whole KB, truncated: 1,572,864 bytes gives kb=1536 and shows "1MB"; 500 bytes
            // gives kb=0 and shows "500B".
            val kb=data.getSize()/1024
            tvItemSize.text=if (kb>=1024){ "${kb/1024}MB" } else if (kb<=0){ "${data.getSize()}B" }else "${kb}KB"
            checkBox.visibility= View.GONE
            // Splitting on dots leaves the extension as the last piece: "a.b.mp3" gives three
            // pieces and matches audio, while a name with no dot gives one piece and falls to the
            // sign-type branch below.
            val list=data.getName().split(".")
            if (list.size>=2){
                // Matching is case-sensitive: "AVI" is listed, but "avi" and any other unlisted
                // extension fall to the else branch and are loaded as images by Glide.
                when(list[list.size-1]){
                    "3gp","mp4","AVI"-> ivItemImage.setImageResource(R.mipmap.sphf_ic_video)
                    "mp3","m4a"-> ivItemImage.setImageResource(R.mipmap.icon_list_yinyue)
                    "doc","docx"-> ivItemImage.setImageResource(R.mipmap.icon_list_word)
                    "xls","xlsx"-> ivItemImage.setImageResource(R.mipmap.icon_list_exl)
                    "pdf"-> ivItemImage.setImageResource(R.mipmap.icon_list_pdf)
                    "ppt"-> ivItemImage.setImageResource(R.mipmap.icon_list_ppt)
                    "gz","jar","rar","tar","zip"-> ivItemImage.setImageResource(R.mipmap.icon_list_yasuo)
                    "apk"-> {
                        val file=File(data.getUrl())
                        // The APK is read for its icon and label only while the file still exists;
                        // a missing file or a null result from ApkTool gets the generic file icon.
                        if (file.exists()){
                            val apkData=ApkTool.getApkInfo(data)
                            if (apkData==null){
                                ivItemImage.setImageResource(R.mipmap.data_icon_file)
                            }else{
                                // The app icon goes in as the image, and the app label
                                // replaces the file name.
                                ivItemImage.setImageDrawable(apkData.icon)
                                tvItemName.text=apkData.label
                            }
                        }else{
                            ivItemImage.setImageResource(R.mipmap.data_icon_file)
                        }
                    }
                    else-> GlideLoadingTool.glideLoad(ivItemImage,data.getUrl())
                }
            }else{
                // With no extension, the sign type decides: 0 and 1 load through Glide, 2 gets the
                // audio icon, and any other value gets the generic icon.
                when(data.getSignType()){
                    0,1-> GlideLoadingTool.glideLoad(ivItemImage,data.getUrl())
                    2-> ivItemImage.setImageResource(R.mipmap.icon_list_yinyue)
                    else-> ivItemImage.setImageResource(R.mipmap.data_icon_file)
                }
            }
            checkBox.isChecked=data.isSelected()
            checkBox.setOnClickListener {
                data.setSelected(!data.isSelected())
                checkBox.isChecked=data.isSelected()
            }
            // A missing file greys both texts; an existing file sets the name to the main text
            // colour.
            if (!data.getFile().exists()){
                val color=ContextCompat.getColor(AppClient.appContext, R.color.huise)
                tvItemName.setTextColor(color)
                tvItemSize.setTextColor(color)
            }else{
                tvItemName.setTextColor(ContextCompat.getColor(AppClient.appContext, R.color.text_main))
            }
            // Existence is checked again at tap time, so a file deleted after binding shows the
            // toast instead of launching the intent.
            root.setOnClickListener {
                if (data.getFile().exists()){
                    it.context.startActivity(OpenIntentFiles().getIntentFile(data))
                }else{
                    showToast("原文件已被删除，无法使用")
                }
            }
        }
    }
}
