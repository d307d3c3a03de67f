/*
 * Shows the entries of a directory as a one-column list so the user can pick one as a move target.
 * setData must run before the dialog is first shown, because initDate builds the adapter from the
 * collected entries and the current name. The entry whose name matches the current name starts out
 * selected. Confirming posts the picked File through dataCall unless it is that current entry.
 */
package cn.torretia.newmymvpkotlin.dialog

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.adapter.BackupMoveAdapter
import cn.torretia.newmymvpkotlin.databinding.DialogBackupMoveBinding
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClickCustom
import cn.torretia.newmymvpkotlin.myinterface.MyItemDecoration
import cn.torretia.newmymvpkotlin.tool.showToast
import java.io.File

class BackUpMoveDialog(context: Context)  :BaseDialog<DialogBackupMoveBinding>(context, R.style.Dialog_Fullscreen) {

    private val dataList = mutableListOf<File>()
    private var rightNowName:String = ""
    fun setData(file: File,rightNowName:String): BackUpMoveDialog{
        // A null or empty listing adds no entries.
        file.listFiles()?.run {
            if (this.isNotEmpty()){
                forEach {
                    if (it.name == rightNowName){
                        chooseFile = it
                    }
                    dataList.add(it)
                }
            }
        }
        this.rightNowName = rightNowName
        return this
    }

    override fun initListener() {
        binding.tvBreakDialog.setOnClickListener {
            this.dismiss()
        }
        binding.tvChooseOk.setOnClickListener {
            if (chooseFile.name == rightNowName){//所选文件相册与现在相册重名了
                showToast("不可以选择文件存在的本身目录哦")
            }else{
                dataCall?.postData(chooseFile)
                dismiss()
            }
        }
    }
    private lateinit var chooseFile:File
    override fun initDate() {
        setWindowSize()
        val rv = binding.rvMoveList
        // Tapping an item replaces chooseFile with that item's File, and the confirm button reads
        // whatever was tapped last.
        rv.adapter = BackupMoveAdapter(rightNowName, dataList, ItemDataOnClickCustom { _: View, _: Int, data: File ->
            chooseFile = data
        })
        // A span count of 1 gives a single column.
        rv.layoutManager = GridLayoutManager(rv.context,1)
        rv.addItemDecoration(MyItemDecoration(15,15,15,15))
    }
}
