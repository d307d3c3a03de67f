package cn.torretia.newmymvpkotlin.dialog

import android.content.Context
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.databinding.DialogBackupNameBinding
import cn.torretia.newmymvpkotlin.tool.backuptool.BackupTool
import cn.torretia.newmymvpkotlin.tool.showToast
import java.io.File

class BackUpNameDialog(context: Context) :BaseDialog<DialogBackupNameBinding>(context,R.style.Dialog_Fullscreen) {
    private var fileToRename:File? = null
    fun setFile(data: File):BackUpNameDialog{
        fileToRename = data
        return this
    }
    /**
     * Runs on every show. The input is cleared, and the title follows the mode: a null fileToRename
     * means create, otherwise rename.
     */
    override fun onStart() {
        super.onStart()
        binding.edInput.setText("")
        binding.tvBackUpTitle.text = if (fileToRename == null) "新建相册" else "重命名"
    }

    override fun initListener() {
        binding.tvBreakDialog.setOnClickListener {
            this.dismiss()
        }
    }

    override fun initDate() {
        setWindowSize()
        binding.tvChooseOk.setOnClickListener { _ ->
            var name = binding.edInput.text.toString()
            if (name.isEmpty()){
                showToast("请输入文件夹名称")
            }else {
                // The album check compares the typed name; a rename is checked again below, with its
                // suffix, against the files beside it.
                val isSet = isSet(name)
                if (isSet) {
                    if (fileToRename != null){
                        // On rename, the old name's last dot segment is kept as a suffix. For
                        // example, "a.zip" renamed to "b" gives "b.zip", and "a.b.c" renamed to
                        // "x" gives "x.c".
                        val last = fileToRename!!.name.split(".")
                        name = if (last.size >= 2) {
                            "$name." + last.last()
                        } else name
                        if (File(fileToRename!!.parentFile, name).exists()) {
                            showToast("不能创建已有的同名文件夹哦")
                            return@setOnClickListener
                        }
                    }
                    val isSetTrue = if (fileToRename == null){
                         BackupTool.setMkdirs(name)
                    }else{
                        BackupTool.changNameFile(fileToRename!!, name)
                    }
                    if (fileToRename != null){
                        BackupTool.flushedImageList()
                    }
                    // Reset so the next show of this instance opens in create mode unless setFile
                    // is called again.
                    fileToRename = null
                    dataCall?.postData(name)
                    tfInterface?.tfChoose(isSetTrue)

                    dismiss()
                }else{
                    showToast("不能创建已有的同名文件夹哦")
                }
            }
        }
    }
    /**
     * Returns true when no entry in getDataFileList already has this exact name.
     */
    private fun isSet(name:String):Boolean{
        for (file in BackupTool.dataFileList){
            if (file.name == name){
                return false
            }
        }
        return true
    }
}
