/*
 * Shows the image files of one backup folder, whose path arrives as bundle data, in a three-column
 * grid and lets the user add, export, move or delete them. The folder is read into dataImageList
 * in initData and read again whenever an event reaches eventData, and isAddType swaps between an
 * empty-state view and the grid. Edit mode is switched by posting true or false to the adapter
 * through EventBus, while the adapter's click callback builds userImageList, the selection that
 * export, move and delete act on. On destroy, isPost tells BackupActivity whether the folder
 * changed.
 */
package cn.torretia.newmymvpkotlin.activity

import android.app.Dialog
import android.content.Intent
import android.os.Environment
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.adapter.BackupChildAdapter
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.databinding.ActivityBackupChildBinding
import cn.torretia.newmymvpkotlin.databinding.ItemBackupEditBinding
import cn.torretia.newmymvpkotlin.databinding.ItemNotepadNodataBinding
import cn.torretia.newmymvpkotlin.dialog.BackUpMoveDialog
import cn.torretia.newmymvpkotlin.dialog.BackupDeleteDialog
import cn.torretia.newmymvpkotlin.eventbustool.EventBus
import cn.torretia.newmymvpkotlin.eventbustool.EventBusData
import cn.torretia.newmymvpkotlin.myinterface.DataCallCustom
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClickCustom
import cn.torretia.newmymvpkotlin.myinterface.MyItemDecoration
import cn.torretia.newmymvpkotlin.myinterface.TFInterfaceCustom
import cn.torretia.newmymvpkotlin.tool.DialogManagerTool
import cn.torretia.newmymvpkotlin.tool.MyBundleData
import cn.torretia.newmymvpkotlin.tool.recover.FileOperate
import cn.torretia.newmymvpkotlin.tool.showToast
import cn.torretia.permissions.manager.PermissionsManager
import java.io.File

class BackupChildActivity : BaseActivity<ActivityBackupChildBinding>() {
    private lateinit var backUpMoveDialog: Dialog
    private lateinit var backupDeleteDialog: Dialog
    private lateinit var filePhoto: File
    /**
     * Set true after every refresh or deletion and posted to BackupActivity in onDestroy, so that
     * screen can tell whether this folder's contents changed.
     */
    private var isPost = false
    private val dataImageList = arrayListOf<File>()
    /**
     * Emptied on 取消 and after each deletion; export leaves the selection as it is.
     */
    private val userImageList = arrayListOf<File>()      //需要操作的列表
    private val editTextView by lazy {   //编辑
        TextView(this).apply {
            text = "编辑"
            textSize = 16f
            setTextColor(ContextCompat.getColor(this.context, R.color.white))
        }
    }
    /**
     * MATCH_PARENT with weight 1f lets the grid fill whatever space the edit bar, appended below
     * it in llAddView, leaves free. The adapter is declared further down, but this block only runs
     * on first access from initData, so the adapter already exists by then.
     */
    private val recyclerView by lazy {   //列表
        RecyclerView(this).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            ).apply {
                weight = 1f
            }
            adapter = backupChildAdapter
            layoutManager = GridLayoutManager(context, 3)
            addItemDecoration(MyItemDecoration(30, 30, 30, 30))
        }
    }
    /**
     * The adapter reports i == 0 when an item becomes selected and any other value when it is
     * deselected; remove drops only the first matching entry.
     */
    private val backupChildAdapter = BackupChildAdapter(dataImageList, ItemDataOnClickCustom<File> { _, i, data ->
        if (i == 0) {
            userImageList.add(data)
        } else {
            userImageList.remove(data)
        }
    })
    private val noDataTextView by lazy {  //无备份显示View
        ItemNotepadNodataBinding.inflate(layoutInflater).root.apply {
            text = "暂无照片备份，点击添加图片吧～"
        }
    }
    private val editViewBinding: ItemBackupEditBinding by lazy {
        ItemBackupEditBinding.inflate(layoutInflater)
    }

    override fun eventData(data: EventBusData) {
        super.eventData(data)
        // Read before the list is refilled so the code knows whether the empty view was showing.
        // For example, if the folder held 0 files and the picker added 2, this is true, so the
        // grid and the 编辑 button replace the empty text; when it is false the grid is already in
        // place.
        val isAddNoDataTxt = dataImageList.size == 0
        dataImageList.clear()
        // listFiles returns null when the path is not a readable directory, and the list then
        // stays empty.
        filePhoto.listFiles()?.let {
            for (image in it) {
                dataImageList.add(image)
            }
        }
        recyclerView.adapter?.notifyDataSetChanged()
        if (isAddNoDataTxt) {
            isAddType(false)
        }
        isPost = true
    }

    override fun initData() {
        // The folder path comes from bundle slot 0, which the previous screen fills.
        filePhoto = File(getBundleData(0).toString())
        binding.root.titleLinearLayout.titleView.text = filePhoto.name
        // parentFile!! throws if the path has no parent. The dialog's callback value is cast to
        // File and used as the move target.
        backUpMoveDialog = BackUpMoveDialog(this).setData(filePhoto.parentFile!!, filePhoto.name)
            .setMyCall(DataCallCustom {
                move(it as File)
            })
        backupDeleteDialog = BackupDeleteDialog(this).setMyCall(TFInterfaceCustom {
            deleteStart()
        })
        filePhoto.listFiles()?.let {
            for (image in it) {
                dataImageList.add(image)
            }
        }
        isAddType(dataImageList.size == 0)
        // Registered so the adapter receives the edit-mode posts below, and unregistered in
        // onDestroy.
        EventBus.registerClass(backupChildAdapter)
        setOnClickListener(binding.ivAddImagePath, editTextView)  //点击添加图片，编辑
        setOnClickListener(
            editViewBinding.tvBreak,
            editViewBinding.tvDerive,
            editViewBinding.tvMove,
            editViewBinding.tvDelete
        )   //编辑的打断，导出，移动，删除
    }

    /**
     * Both containers are cleared first, so repeated calls never add the same view twice. With
     * true (the default) only the empty text shows; with false the grid shows and the 编辑 button is
     * added to the title bar. The edit bar is removed as well.
     */
    private fun isAddType(isAddNoData: Boolean = true) {
        binding.llAddView.removeAllViews()
        binding.root.titleLinearLayout.removeView(editTextView)
        if (isAddNoData) {
            binding.llAddView.addView(noDataTextView)
        } else {
            binding.llAddView.addView(recyclerView)
            binding.root.titleLinearLayout.addView(editTextView)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.postData(EventBusData(isPost, BackupActivity::class.java.name, true))
        EventBus.unregisterClass(backupChildAdapter)
    }

    override fun onMyClick(v: View) {
        when (v.id) {
            binding.ivAddImagePath.id -> {
                PermissionsManager.init()
                    .setPermissionsData(
                        "添加图片功能，我们需要您的存储权限，获取设备上的图片，供您选择需要的图片",
                        listOf()
                    )
                    .setPermissionsSdList()
                    .request(this) {
                        if (it) {
                            // The start goes through the application context rather than the
                            // activity, which is why FLAG_ACTIVITY_NEW_TASK is set.
                            Intent(AppClient.appContext, PhotoAlbumNewActivity::class.java)
                                .putExtras(MyBundleData.setKeyData(filePhoto.path))
                                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .let { AppClient.appContext.startActivity(it) }
                        } else {
                            showToast("没有获取到权限，我们无法为您服务哦")
                        }
                    }
            }
            editTextView.id -> {  //编辑
                // Only acts while the label reads 编辑; once it reads 选择, further taps do nothing
                // until 取消 resets it.
                if (editTextView.text == "编辑") {
                    binding.ivAddImagePath.visibility = View.GONE
                    editTextView.text = "选择"
                    // The edit bar is appended after the grid inside llAddView, so it sits below
                    // the grid.
                    binding.llAddView.addView(editViewBinding.root)
                    EventBus.postData(EventBusData(true, BackupChildAdapter::class.java.name, true))
                }
            }
            editViewBinding.tvBreak.id -> {   //打断
                binding.ivAddImagePath.visibility = View.VISIBLE
                editTextView.text = "编辑"
                binding.llAddView.removeView(editViewBinding.root)
                userImageList.clear()
                EventBus.postData(EventBusData(false, BackupChildAdapter::class.java.name, true))
            }
            editViewBinding.tvDelete.id -> {   //删除
                if (userImageList.size > 0) {
                    backupDeleteDialog.show()
                } else {
                    showToast("快去选择要处理的照片吧！")
                }
            }
            editViewBinding.tvDerive.id -> {   //导出
                derive()
            }
            editViewBinding.tvMove.id -> {   //移动
                if (userImageList.size > 0) {
                    backUpMoveDialog.show()
                } else {
                    showToast("快去选择要处理的照片吧！")
                }
            }
        }
    }

    /**
     * Called from the delete dialog and also after move has copied the files, where it removes the
     * originals. Each deleted file leaves both the grid data and the selection.
     */
    private fun deleteStart() {
        for (image in userImageList) {
            image.delete()
            dataImageList.remove(image)
        }
        userImageList.clear()
        // Once the last file is gone, edit mode ends as on 取消 (so "+" shows again) and the empty
        // view replaces the grid and the edit bar.
        if (dataImageList.size == 0) {
            onMyClick(editViewBinding.tvBreak)
            isAddType()
        }
        backupChildAdapter.notifyDataSetChanged()
        isPost = true
    }

    private fun derive() {
        DialogManagerTool.openLoadingDialog(this, "正在为您导出中！")
        // Copying runs off the UI thread. The 600 ms sleep keeps the loading dialog up for at
        // least that long, even when there is little to copy.
        Thread {
            Thread.sleep(600)
            val fileOperate = FileOperate()
            // mkdirs makes sure DCIM/Camera exists before copying and does nothing when the folder
            // is already there.
            File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera").mkdirs()
            for (image in userImageList) {
                fileOperate.fileCopy(
                    image.path,
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).path + "/Camera/" + image.name
                )
            }
            // The dialog and the toast must be touched on the UI thread, so they are posted back
            // here once every copy has returned.
            runOnUiThread {
                DialogManagerTool.dismissLoadingDialog()
                showToast("已经为您导出到相册")
            }
        }.start()
    }

    private fun move(file: File) {
        DialogManagerTool.openLoadingDialog(this, "正在为您移动中！")
        Thread {
            Thread.sleep(600)
            val fileOperate = FileOperate()
            for (image in userImageList) {
                // Each file keeps its name under the chosen folder, for example backup/a/x.jpg is
                // copied to target/x.jpg.
                fileOperate.fileCopy(image.path, file.path + "/" + image.name)
            }
            runOnUiThread {
                // Runs only after every copy has returned, so the originals are deleted and the
                // grid updated last, which turns the copy into a move.
                deleteStart()
                DialogManagerTool.dismissLoadingDialog()
                showToast("移动成功")
            }
        }.start()
    }
}
