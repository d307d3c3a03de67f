/*
 * Binds recovered files as rows with an icon, a name, a size and a selection checkbox that is
 * visible only while the item is in edit mode. The checkbox's visibility also decides what a row
 * tap does: outside edit mode the tap previews or opens the file, and in edit mode it toggles the
 * item's selected flag.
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

class RecoverFileAdapter(dataList:MutableList<RecoverData>):BaseAdapter<RecoverData,ItemRecoverFileBinding>(dataList,null){
    override fun setDataView(binding: ItemRecoverFileBinding, data: RecoverData, position: Int) {
        binding.apply {
            checkBox.visibility=if(data.isEdit()) View.VISIBLE else View.GONE
            val list=data.getName().split(".")
            if (list.size>=2){
                // Archive, audio and document extensions set their icon here; other extensions
                // get the audio or the generic file icon by sign type.
                when(list[list.size-1]){
                    "gz","jar","rar","tar","zip"-> ivItemImage.setImageResource(R.mipmap.icon_list_yasuo)
                    "mp3","m4a"-> ivItemImage.setImageResource(R.mipmap.icon_list_yinyue)
                    "doc","docx"-> ivItemImage.setImageResource(R.mipmap.icon_list_word)
                    "xls","xlsx"-> ivItemImage.setImageResource(R.mipmap.icon_list_exl)
                    "pdf"-> ivItemImage.setImageResource(R.mipmap.icon_list_pdf)
                    "ppt"-> ivItemImage.setImageResource(R.mipmap.icon_list_ppt)
                    else-> ivItemImage.setImageResource(if (data.getSignType()==2) R.mipmap.icon_list_yinyue else R.mipmap.data_icon_file)
                }
            }else{
                // With no extension, the sign type decides: 0 and 1 are loaded by Glide, 2 gets
                // the audio icon, and anything else gets the generic file icon. Only this branch
                // loads thumbnails.
                when(data.getSignType()){
                    0,1-> GlideLoadingTool.glideLoad(ivItemImage,data.getUrl())
                    2-> ivItemImage.setImageResource(R.mipmap.icon_list_yinyue)
                    else-> ivItemImage.setImageResource(R.mipmap.data_icon_file)
                }
            }
            tvItemName.text=data.getName()
            // Size in whole KB, truncated: 2,048,000 bytes gives kb=2000 and shows "1MB"; anything
            // under 1024 bytes is shown in bytes.
            val kb=data.getSize()/1024
            tvItemSize.text=if (kb>=1024){ "${kb/1024}MB" } else if (kb<=0){ "${data.getSize()}B" }else "${kb}KB"
            checkBox.isChecked=data.isSelected()
            // This flips the item's flag and then redraws the box from it, so the box and the data
            // stay in step.
            checkBox.setOnClickListener {
                data.setSelected(!data.isSelected())
                checkBox.isChecked=data.isSelected()
            }
            root.setOnClickListener {
                // Visibility was set from isEdit at bind time, so here it stands for edit mode.
                if (checkBox.visibility==View.GONE){
                    // Sign types 0 and 1 are shown in PreviewDialog; other types are handed to an
                    // external app through the intent from OpenIntentFiles.
                    if (data.getSignType()==0||data.getSignType()==1){
                        PreviewDialog(it.context)
                            .setData(data)
                            .show()
                    }else{
                        it.context.startActivity(OpenIntentFiles().getIntentFile(data))
                    }
                }else{
                    // In edit mode, a row tap does the same toggle as the checkbox.
                    data.setSelected(!data.isSelected())
                    checkBox.isChecked=data.isSelected()
                }

            }
        }
    }
}
