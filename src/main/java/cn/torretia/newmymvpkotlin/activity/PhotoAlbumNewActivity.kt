/*
 * Lets the user pick images found by a scan of external storage and copies the chosen ones into a
 * folder whose path comes from bundle slot 0. initData adds a title-bar action and sets up a
 * three-column grid over dataList, then startImageList hands the storage root's entries to
 * RecoverTool, whose callback appends each result as it arrives. The action gathers the selected
 * items and, if the check passes, copies each one on its own thread. isCopyNumber counts those
 * copies down, and the last one to finish messages mHandler, which posts an event and closes the
 * screen.
 */
package cn.torretia.newmymvpkotlin.activity

import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.adapter.PhotoAlbumNewAdapter
import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.data.RecoverData
import cn.torretia.newmymvpkotlin.databinding.ActivityPhotoAlbumBinding
import cn.torretia.newmymvpkotlin.eventbustool.EventBus
import cn.torretia.newmymvpkotlin.eventbustool.EventBusData
import cn.torretia.newmymvpkotlin.myinterface.DataCallCustom
import cn.torretia.newmymvpkotlin.myinterface.MyItemDecoration
import cn.torretia.newmymvpkotlin.tool.DialogManagerTool
import cn.torretia.newmymvpkotlin.tool.recover.FileOperate
import cn.torretia.newmymvpkotlin.tool.recover.RecoverTool
import cn.torretia.newmymvpkotlin.tool.showToast
import java.io.File

class PhotoAlbumNewActivity:BaseActivity<ActivityPhotoAlbumBinding>() {
    /**
     * Number of copies still running; set to the selection size before any copy thread starts.
     */
    private var isCopyNumber = 0
    private val dataList = mutableListOf<RecoverData>()
    private var isIng = true
    /**
     * Destination directory; each copy is written under it using the item's name.
     */
    private var filePhotoPath = ""
    /**
     * A null from the scan sets isIng back to true. Any other value is appended to dataList, and
     * the grid is told of a row inserted at that new last index.
     */
    private val recoverTool = RecoverTool(DataCallCustom {
        if (it == null) {
            isIng = true
        } else {
            dataList.add(it)
            binding.rvImgList.adapter?.notifyItemInserted(dataList.size - 1)
        }
    })
    /**
     * The message content is ignored, and any message triggers the same step. The handler runs on
     * the main looper, so finish is called on the UI thread even though the copy threads send the
     * message.
     */
    private val mHandler =
        Handler(Looper.getMainLooper()) {
            EventBus.postData(EventBusData(true, BackupChildActivity::class.java.name, true))
            finish()
            false
        }
    override fun initData() {
        // A null bundle value becomes the text "null" here, not an empty path.
        filePhotoPath = getBundleData(0).toString()

        binding.root.titleLinearLayout.run {
            val textView = TextView(this@PhotoAlbumNewActivity)
            textView.text = "完成"
            textView.textSize = 16f
            textView.setTextColor(ContextCompat.getColor(textView.context, R.color.white))
            // Tapping the added title text runs the copy flow in start.
            textView.setOnClickListener { start() }
            addView(textView)
        }
        binding.rvImgList.run {
            adapter = PhotoAlbumNewAdapter(dataList)
            layoutManager = GridLayoutManager(context, 3)
            addItemDecoration(MyItemDecoration(10, 10, 10, 10))
        }
        startImageList()

    }

    private fun startImageList() {
        // listFiles returns null when the root can't be listed, and then no scan starts and the
        // list keeps its contents.
        var files = Environment.getExternalStorageDirectory().listFiles()
        if (files != null && files.isNotEmpty()) {
            isIng = false
            val fileList = mutableListOf<File>()
            for (f in files) {
                fileList.add(f)
            }
            // The list is cleared before the scan so the indices reported by the callback start
            // again from zero.
            dataList.clear()
            binding.rvImgList.adapter?.notifyDataSetChanged()
            recoverTool.startRecover(fileList, RecoverTool.imageSign)
        }
    }

    private fun start() {
        val setList = mutableListOf<RecoverData>()
        dataList.forEach {
            if (it.isSelected) {
                setList.add(it)
            }
        }
        // The count must be set before any thread starts, or an early finisher could count down to
        // zero too soon.
        isCopyNumber = setList.size
        if (setList.size == 0) {
            showToast("请选择需要添加的图片")
            return
        }
        // If backUpVipGo returns false, nothing is copied and the screen stays open.
        if (DialogManagerTool.backUpVipGo(this, isCopyNumber)) {
            for (data in setList) {
                addCopyData(data)
            }
        }
    }

    private fun addCopyData(data: RecoverData) {
        Thread {
            FileOperate().fileCopy(data.getFile(), File(filePhotoPath, data.name))
            // the last finished copy notifies the backup screen and closes this one; the copies
            // run at once, so the countdown is locked
            if (synchronized(this) { --isCopyNumber } <= 0) {
                mHandler.sendEmptyMessage(0)
            }
        }.start()
    }
}
