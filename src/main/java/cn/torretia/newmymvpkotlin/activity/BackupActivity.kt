/*
 * Lists photo backup albums from BackupTool.dataFileList in a two-column grid, or shows
 * placeholder text when the list is empty. The adapter reports taps through one callback, and its
 * index picks the action: open the delete dialog, open the name dialog, or open the album in
 * BackupChildActivity. Each dialog reports a Boolean back. After every result the container is
 * rebuilt, and on true the grid is refreshed. Any event-bus delivery also refreshes the grid.
 */
package cn.torretia.newmymvpkotlin.activity

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.torretia.newmymvpkotlin.adapter.BackUpHomeAdapter
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.databinding.ActivityBackupBinding
import cn.torretia.newmymvpkotlin.databinding.ItemNotepadNodataBinding
import cn.torretia.newmymvpkotlin.dialog.BackUpNameDialog
import cn.torretia.newmymvpkotlin.dialog.BackupDeleteDialog
import cn.torretia.newmymvpkotlin.eventbustool.EventBusData
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClickCustom
import cn.torretia.newmymvpkotlin.myinterface.MyItemDecoration
import cn.torretia.newmymvpkotlin.myinterface.TFInterfaceCustom
import cn.torretia.newmymvpkotlin.tool.MyBundleData
import cn.torretia.newmymvpkotlin.tool.backuptool.BackupTool
import java.io.File

class BackupActivity : BaseActivity<ActivityBackupBinding>() {
    lateinit var backUpNameDialog : BackUpNameDialog
    lateinit var backupDeleteDialog : BackupDeleteDialog
    /**
     * This is built once, when isNoData first finds albums. After that the same instance is
     * removed and added again, so it keeps its adapter.
     */
    private val recyclerView: RecyclerView by lazy {
        RecyclerView(this).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
            // -1 asks for the delete dialog, -2 for the name dialog, anything else opens the backup
            adapter = BackUpHomeAdapter(BackupTool.dataFileList, ItemDataOnClickCustom { _: View, i: Int, file: File ->
                when(i){
                    -1->{
                        // The file is stored on the dialog before it is shown, and the result
                        // comes back through the callback set in initData.
                        backupDeleteDialog.setDeleteFile(file).show()
                    }
                    -2->{
                        backUpNameDialog.setFile(file).show()
                    }
                    else->{
                        // Only the album path travels in the bundle. Starting from the application
                        // context needs FLAG_ACTIVITY_NEW_TASK.
                        val intent = Intent(AppClient.appContext, BackupChildActivity::class.java)
                            .putExtras(MyBundleData.setKeyData(file.path))
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        AppClient.appContext.startActivity(intent)
                    }
                }

            })
            layoutManager = GridLayoutManager(context,2)
            addItemDecoration(MyItemDecoration(30,30,30,30))
        }
    }


    /**
     * Any event delivered here redraws the whole grid from the current BackupTool.dataFileList.
     */
    override fun eventData(data: EventBusData) {
        super.eventData(data)
        recyclerView.adapter?.notifyDataSetChanged()
    }

    override fun initData() {
        // Both dialogs are created before isNoData and the add button run, because the grid's tap
        // callback and the button use these lateinit fields. Reading them earlier would throw.
        backUpNameDialog = BackUpNameDialog(this)
        backUpNameDialog.setMyCall(TFInterfaceCustom {
            // This runs on every result, false included, so the container always matches the
            // current list size.
            isNoData()
            if (it){
                recyclerView.adapter?.notifyDataSetChanged()
            }
        })
        backupDeleteDialog = BackupDeleteDialog(this)
        backupDeleteDialog.setMyCall(TFInterfaceCustom {
            // The placeholder comes back when the last album is deleted.
            isNoData()
            if (it){
                recyclerView.adapter?.notifyDataSetChanged()
            }
        })
        isNoData()
        binding.ivAddImage.setOnClickListener {
            backUpNameDialog.show()
        }

    }

    private fun isNoData(){
        // The container is cleared first because the grid may already be attached. Adding a view
        // that already has a parent throws.
        binding.llAddView.removeAllViews()
        // For example, when the list grows from 0 to 1, the placeholder is dropped and the grid is
        // added.
        if (BackupTool.dataFileList.size==0){
            val inflate = ItemNotepadNodataBinding.inflate(layoutInflater)
            inflate.root.text = "暂无照片备份，点击添加创建相册吧～"
            binding.llAddView.addView(inflate.root)
        }else {
            binding.llAddView.addView(recyclerView)
        }
    }
}
