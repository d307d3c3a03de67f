/*
 * Shows a four-column grid of avatar choices and reports the tapped image to HeadActivity through
 * EventBus. When the bundle type is 0, the grid lists images that RecoverTool finds in the DCIM
 * folder, fed one by one into dataList. Any other type asks HeadImagePresenter for remote images,
 * which getSuccessful shows with a new adapter. Both paths post an EventBusData carrying the image
 * address and HeadActivity's class name.
 */
package cn.torretia.newmymvpkotlin.fragment

import android.os.Environment
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import cn.torretia.newmymvpkotlin.activity.HeadActivity
import cn.torretia.newmymvpkotlin.adapter.HeadImageAdapter
import cn.torretia.newmymvpkotlin.adapter.PhotoAlbumAdapter
import cn.torretia.newmymvpkotlin.base.BaseMVPFragment
import cn.torretia.newmymvpkotlin.data.RecoverData
import cn.torretia.newmymvpkotlin.data.waterdata.WaterResourceBean
import cn.torretia.newmymvpkotlin.databinding.FragmentHeadImageBinding
import cn.torretia.newmymvpkotlin.eventbustool.EventBus
import cn.torretia.newmymvpkotlin.eventbustool.EventBusData
import cn.torretia.newmymvpkotlin.myinterface.DataCallCustom
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClickCustom
import cn.torretia.newmymvpkotlin.myinterface.MyItemDecoration
import cn.torretia.newmymvpkotlin.presenter.HeadImagePresenter
import cn.torretia.newmymvpkotlin.tool.showToast
import cn.torretia.newmymvpkotlin.tool.recover.RecoverTool

class HeadImageFragment : BaseMVPFragment<FragmentHeadImageBinding, List<WaterResourceBean>, HeadImagePresenter>() {
    override fun initData() {
        val type = getBundleData(0)
        with(binding.rvImageList) {
            // Four columns, with 15 given to MyItemDecoration for each side of every item.
            layoutManager = GridLayoutManager(context, 4)
            addItemDecoration(MyItemDecoration(15, 15, 15, 15))
        }
        if (type == 0) {
            // The adapter is set before recovery starts so the tool's callback has an adapter to
            // notify, and it is given dataList, the same list that callback appends to.
            binding.rvImageList.adapter =
                PhotoAlbumAdapter(dataList, ItemDataOnClickCustom { view: View, position: Int, data:RecoverData ->
                    EventBus.postData(
                        EventBusData(
                            data.url,
                            HeadActivity::class.java.name, true
                        )
                    )
                })

            // listFiles returns null when the folder is missing or unreadable, so both null and an
            // empty array skip recovery. Only the folder's top-level entries are handed to the
            // tool.
            val dcimFiles = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).listFiles()
            if (dcimFiles!=null&&dcimFiles.isNotEmpty()){
                dataList.clear()
                recoverTool.startRecover(dcimFiles.toMutableList(), RecoverTool.imageSign)
            }
        } else {
            // Any nonzero type is sent to the presenter as text, and the grid has no adapter until
            // getSuccessful sets one.
            presenter.startGetData(type.toString())
        }
    }
    //恢复工具类
    private val dataList = mutableListOf<RecoverData>()
    /**
     * Null results from the tool are skipped. Each found item is appended and inserted at its new
     * last index, e.g. the third item at position 2.
     */
    private val recoverTool = RecoverTool(DataCallCustom {
        if (it!=null){
            dataList.add(it)
            binding.rvImageList.adapter?.notifyItemInserted(dataList.size-1)
        }
    })

    override fun getSuccessful(data: List<WaterResourceBean>) {
        // Replaces whatever adapter was set before. Each tap posts the item's file path appended
        // to a fixed server prefix.
        binding.rvImageList.adapter =
            HeadImageAdapter(data, ItemDataOnClickCustom { view: View, position: Int, dataNew:WaterResourceBean ->
                EventBus.postData(
                    EventBusData(
                        "http://avatar.example:8080/" + dataNew.f_MarkFileUrl,
                        HeadActivity::class.java.name, true
                    )
                )
            })
    }

    override fun getMessage(message: String) {
        showToast(message)
    }

}
