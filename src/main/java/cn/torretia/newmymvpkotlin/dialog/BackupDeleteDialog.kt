/*
 * Asks the user to confirm deleting the File set through setDeleteFile, and names it in the prompt
 * when one is set. On confirmation the file goes to BackupTool.deleteFile and is removed from
 * BackupTool.dataFileList. tfInterface then receives true, and the target is cleared.
 */
package cn.torretia.newmymvpkotlin.dialog

import android.content.Context
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.databinding.DialogBackupDeleteBinding
import cn.torretia.newmymvpkotlin.tool.backuptool.BackupTool
import java.io.File

class BackupDeleteDialog(context: Context) : BaseDialog<DialogBackupDeleteBinding>(context,R.style.Dialog_Fullscreen) {
    private var deleteFile:File? = null

    fun setDeleteFile(data: File):BackupDeleteDialog{
        deleteFile = data
        return this
    }

    override fun initListener() {
        binding.tvBreakDialog.setOnClickListener {
            this.dismiss()
        }
    }

    override fun initDate() {
        setWindowSize()
        binding.tvChooseOk.setOnClickListener {
            deleteFile?.run {
                //删除文件夹
                BackupTool.deleteFile(this)
                BackupTool.dataFileList.remove(this)
            }
            tfInterface?.tfChoose(true)
            // Clearing the target means a later show without setDeleteFile uses the generic
            // prompt.
            deleteFile = null
            this.dismiss()
        }
    }

    /**
     * This runs on every show, so the prompt follows the current target rather than the one
     * present when the dialog was created.
     */
    override fun onStart() {
        super.onStart()
        if (deleteFile != null){
            binding.tvContent.text = "是否删除《${deleteFile!!.name}》\n一旦删除，将无法恢复请谨慎操作"
        }else{
            binding.tvContent.text = "是否删除?\n一旦删除，将无法恢复请谨慎操作"
        }
    }
}
