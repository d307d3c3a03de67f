/*
 * Shows the photos of one backup folder as thumbnails that switch between preview and
 * multi-select. An event delivered through eventDataFlushed turns edit mode on or off and updates
 * the rows currently bound. setDataView reads the same isEdit flag and chosen set, so rows bound
 * later match those rows. Selection changes reach the ItemDataOnClick listener with 0 for select
 * and -1 for deselect. Outside edit mode, a tap opens a PreviewDialog built from the file's path,
 * name, size and modification time.
 */
package cn.torretia.newmymvpkotlin.adapter

import android.view.View
import cn.torretia.newmymvpkotlin.baseadapter.BaseAdapter
import cn.torretia.newmymvpkotlin.data.RecoverData
import cn.torretia.newmymvpkotlin.databinding.ItemBackupChildBinding
import cn.torretia.newmymvpkotlin.dialog.PreviewDialog
import cn.torretia.newmymvpkotlin.eventbustool.EventBusData
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClick
import cn.torretia.newmymvpkotlin.tool.GlideLoadingTool
import cn.torretia.newmymvpkotlin.tool.recover.RecoverTool
import java.io.File

class BackupChildAdapter(dataList: MutableList<File>, itemDataOnClick: ItemDataOnClick<File>) :
    BaseAdapter<File, ItemBackupChildBinding>(dataList, itemDataOnClick) {
    // Kept here so that a row rebound while scrolling shows its photo's mode and selection.
    private var isEdit = false
    /**
     * Holds the files ticked in edit mode. File equality compares paths, so ticking the same photo
     * twice stores it once.
     */
    private val chosen = mutableSetOf<File>()

    /**
     * 接收事件数据，切换编辑模式
     *
     * @param data 事件通知过来的数据，其中为是否开启编辑模式
     */
    override fun eventDataFlushed(
        data: EventBusData,
        bindingList: MutableList<ItemBackupChildBinding>,
        dataList: MutableList<File>
    ) {
        super.eventDataFlushed(data, bindingList, dataList)
        // The event payload must be a Boolean; any other type makes this cast throw
        // ClassCastException.
        isEdit = data.data as Boolean
        // Leaving edit mode forgets every selection, so the next edit session starts with nothing
        // ticked.
        if (!isEdit) chosen.clear()
        // Only rows in bindingList are touched here. Rows bound afterwards get the same state from
        // isEdit and chosen in setDataView.
        bindingList.forEach {
            it.cbIsChoose.visibility = if (isEdit) View.VISIBLE else View.GONE
            if (!isEdit) {
                //关闭编辑模式时。清空选择的数据
                it.cbIsChoose.isChecked = false
            }
        }
    }

    override fun setDataView(binding: ItemBackupChildBinding, data: File, position: Int) {
        GlideLoadingTool.glideLoad(binding.ivImageView, data.path)
        // A row shows its own photo's box, not that of the photo it showed before.
        binding.cbIsChoose.visibility = if (isEdit) View.VISIBLE else View.GONE
        // Restores the tick from chosen rather than from the recycled view, which may still show
        // another photo's state.
        binding.cbIsChoose.isChecked = data in chosen
        //监听事件
        binding.ivImageView.setOnClickListener {
            // The box's visibility is the mode test. In edit mode the image tap flips the box by
            // hand, then records and reports the new state.
            if (binding.cbIsChoose.visibility == View.VISIBLE) {
                binding.cbIsChoose.isChecked = !binding.cbIsChoose.isChecked
                if (binding.cbIsChoose.isChecked) {
                    chosen.add(data)
                    sendOnClick(it, 0, data)//点击选择
                } else {
                    chosen.remove(data)
                    sendOnClick(it, -1, data)//取消选择
                }
            } else {
                //弹出对话框提示
                PreviewDialog(it.context).setData(
                    RecoverData(
                        data.path,
                        data.name,
                        data.length(),
                        data.lastModified(),
                        RecoverTool.imageSign,
                        false
                    )
                ).show()
            }
        }

        //选择事件
        binding.cbIsChoose.setOnClickListener {
            // The check box has already toggled itself when this runs, so its new state is read
            // directly without flipping it again.
            if (binding.cbIsChoose.isChecked) {
                chosen.add(data)
                sendOnClick(it, 0, data)//点击选择
            } else {
                chosen.remove(data)
                sendOnClick(it, -1, data)//取消选择
            }
        }
    }
}
