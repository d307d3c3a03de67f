/*
 * Loads one category of avatar frames for the bundle's type and shows them in a four-column grid.
 * Tapping one stores this fragment's mode in HeadMakeActivity.type and posts the image address to
 * HeadMakeActivity through EventBus.
 */
package cn.torretia.newmymvpkotlin.fragment

import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import cn.torretia.newmymvpkotlin.activity.HeadMakeActivity
import cn.torretia.newmymvpkotlin.adapter.HeadImageMakeAdapter
import cn.torretia.newmymvpkotlin.base.BaseMVPFragment
import cn.torretia.newmymvpkotlin.data.waterdata.WaterResourceBean
import cn.torretia.newmymvpkotlin.databinding.FragmentHeadImageBinding
import cn.torretia.newmymvpkotlin.eventbustool.EventBus
import cn.torretia.newmymvpkotlin.eventbustool.EventBusData
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClickCustom
import cn.torretia.newmymvpkotlin.myinterface.MyItemDecoration
import cn.torretia.newmymvpkotlin.presenter.HeadImageMakePresenter
import cn.torretia.newmymvpkotlin.tool.showToast

class HeadImageMakeFragment : BaseMVPFragment<FragmentHeadImageBinding, List<WaterResourceBean>, HeadImageMakePresenter>() {
    /**
     * Read in initData and kept here so the click handler, which is created later in
     * getSuccessful, can pass it on.
     */
    private var mode = ""
    override fun initData() {
        val type = getBundleData(0).toString()
        mode = getBundleData(1).toString()
        with(binding.rvImageList) {
            layoutManager = GridLayoutManager(context, 4)
            addItemDecoration(MyItemDecoration(15, 15, 15, 15))
        }
        // Only type goes to the presenter, and mode has no effect until an item is tapped.
        presenter.startGetData(type)
    }

    override fun getSuccessful(data: List<WaterResourceBean>) {
        binding.rvImageList.adapter =
            HeadImageMakeAdapter(data, ItemDataOnClickCustom { v: View, position: Int, data: WaterResourceBean ->
                HeadMakeActivity.type = mode
                EventBus.postData(
                    EventBusData(
                        "http://avatar.example:8080/" + data.f_MarkFileUrl,
                        HeadMakeActivity::class.java.name, true
                    )
                )
            })
    }

    override fun getMessage(message: String) {
        showToast(message)
    }

}
