/*
 * Lists backup folders as targets for a move. Each row shows the folder's first file as thumbnail,
 * or a default image when the folder is empty or unreadable, and the folder's name. One row at a
 * time is highlighted as the chosen target.
 */
package cn.torretia.newmymvpkotlin.adapter

import android.graphics.Color
import android.view.View
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.baseadapter.BaseAdapter
import cn.torretia.newmymvpkotlin.databinding.ItemDialogBackupBinding
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClick
import cn.torretia.newmymvpkotlin.tool.GlideLoadingTool
import java.io.File

/**备份文件移动目标选择器*/
class BackupMoveAdapter(private val rightNowName: String, dataList: List<File>, itemDataOnClick: ItemDataOnClick<File>) :
        BaseAdapter<File, ItemDialogBackupBinding>(dataList, itemDataOnClick) {
    /**
     * Holds the one highlighted row view, so a new choice can clear the old highlight. It starts
     * as the row of the folder named rightNowName.
     */
    private var chosenRow:View? = null

    override fun setDataView(binding: ItemDialogBackupBinding, data: File, position: Int) {
        //判断文件夹是否为空
        val files = data.listFiles()
        if (files != null && files.isNotEmpty()) {
            GlideLoadingTool.glideLoad(binding.ivImageView, files[0].path, 15)
        } else {
            GlideLoadingTool.glideLoad(binding.ivImageView, R.mipmap.image_morenxiangce)
        }

        binding.tvFileName.text = data.name

        // The exact name match marks the folder given as rightNowName as chosen as soon as its row
        // is bound.
        if (data.name== rightNowName){
            chosenRow = binding.root
            chosenRow?.setBackgroundColor(Color.parseColor("#ECF9F2"))
        }

        binding.root.setOnClickListener {
            // Clears the previous row's background with resource 0 before highlighting the tapped
            // row. The tap is then reported with its real position and folder.
            chosenRow?.setBackgroundResource(0)
            chosenRow = it
            it.setBackgroundColor(Color.parseColor("#ECF9F2"))
            sendOnClick(it,position,data)
        }
    }
}
