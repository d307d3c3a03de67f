/*
 * Lists installed apps reported by ApkTool, filters them by search text that arrives through
 * eventData, and lets the user tick apps and open SendIngActivity with the chosen data. ApkTool's
 * callback appends each app and signals the end of scanning with null. Until then, isScan blocks
 * selecting and sending. A search received during the scan is kept in searchOldCache and run once
 * scanning ends.
 */
package cn.torretia.newmymvpkotlin.fragment

import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import cn.torretia.newmymvpkotlin.activity.SendIngActivity
import cn.torretia.newmymvpkotlin.adapter.ApkAdapter
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.base.BaseFragment
import cn.torretia.newmymvpkotlin.data.AppInfoData
import cn.torretia.newmymvpkotlin.databinding.FragmentApkBinding
import cn.torretia.newmymvpkotlin.dialog.VipDialog
import cn.torretia.newmymvpkotlin.eventbustool.EventBusData
import cn.torretia.newmymvpkotlin.myinterface.DataCallCustom
import cn.torretia.newmymvpkotlin.myinterface.MyItemDecoration
import cn.torretia.newmymvpkotlin.tool.ApkTool
import cn.torretia.newmymvpkotlin.tool.MyBundleData
import cn.torretia.newmymvpkotlin.tool.VideoTrialManager
import cn.torretia.newmymvpkotlin.tool.showToast

class ApkFragment : BaseFragment<FragmentApkBinding>() {
    private val dataList = mutableListOf<AppInfoData>()
    private val searchList = mutableListOf<AppInfoData>()
    /**
     * Stays true until ApkTool's callback receives null; both buttons and eventData check it.
     */
    private var isScan = true
    /**
     * Text of the filter currently shown; empty means the full dataList is displayed.
     */
    private var searchOld = ""
    /**
     * Holds the latest search received while scanning; only the last one survives, and it is
     * replayed and cleared when the scan ends.
     */
    private var searchOldCache = ""
    private val apkTool = ApkTool(DataCallCustom { it: AppInfoData? ->
        if (it != null) {
            dataList.add(it)
            // Each scanned app is appended and inserted at its new position.
            binding.rvApkList.adapter?.notifyItemInserted(dataList.size - 1)
        } else {
            // A null item marks the end of the scan.
            isScan = false
            if (searchOldCache != "") {
                searchList(searchOldCache)
                searchOldCache = ""
            }
        }
    })

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops ApkTool once the view is torn down, since its callback writes to binding.
        apkTool.stop()
    }


    override fun eventData(data: EventBusData) {
        super.eventData(data)
        val search = data.data.toString()
        // The filter is deferred while dataList is still growing.
        if (isScan) {
            searchOldCache = search
        } else {
            searchList(search)
        }
    }

    override fun initData() {
        binding.rvApkList.adapter = ApkAdapter(dataList)
        // A grid with one column, so apps appear as a single vertical list.
        binding.rvApkList.layoutManager = GridLayoutManager(binding.rvApkList.context, 1)
        binding.rvApkList.addItemDecoration(
            MyItemDecoration(20, 20, 20, 20)
        )
        // Starts the scan; results arrive through the callback declared in apkTool.
        apkTool.getAllAppInfoData()

    }

    override fun initOnclick() {
        binding.cbAll.setOnClickListener {
            if (isScan) {
                showToast("正在扫描文件中，请稍后在操作吧")
            } else {
                binding.cbAll.text = if (binding.cbAll.isChecked) {
                    "反选"
                } else {
                    "全选"
                }
                // Select-all and send act on the search results while a search applies, otherwise on
                // the full list.
                if (searchOld.isNotEmpty()) {
                    // The search results hold the same objects as dataList, so ticking here also
                    // marks them in the full list.
                    for (i in searchList) {
                        isChoose(i, binding.cbAll.isChecked)
                    }
                } else {
                    for (i in dataList) {
                        isChoose(i, binding.cbAll.isChecked)
                    }
                }
                // The whole list is refreshed because every visible item's flag may have changed.
                binding.rvApkList.adapter?.notifyDataSetChanged()
            }
        }
        binding.tvSendFileOk.setOnClickListener {
            if (isScan) {
                showToast("正在扫描文件中，请稍后在操作吧")
            } else {
                // Collects data from the ticked items of whichever list is on screen; ticked apps
                // hidden by the current search are not sent.
                val chooseList = mutableListOf<Any>()
                if (searchOld.isNotEmpty()) {
                    for (i in searchList) {
                        if (i.isChoose) {
                            chooseList.add(i.data)
                        }
                    }
                } else {
                    for (i in dataList) {
                        if (i.isChoose) {
                            chooseList.add(i.data)
                        }
                    }
                }
                if (chooseList.size == 0) {
                    showToast("请选择文件再来吧")
                } else {
                    // Sending goes ahead only while VideoTrialManager reports an active trial;
                    // otherwise VipDialog is shown.
                    val isTrial = VideoTrialManager(requireActivity()).isTrialActive
                    if (isTrial) {
                        // Starting an Activity from the application context needs
                        // FLAG_ACTIVITY_NEW_TASK, because that context is not an Activity.
                        AppClient.appContext.startActivity(
                            Intent(
                                AppClient.appContext, SendIngActivity::class.java
                            ).putExtras(
                                MyBundleData.setKeyData(chooseList)
                            ).apply {
                                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            })
                    } else {
                        VipDialog(requireActivity()).apply {
                            setContent("今日免费次数已使用完毕，可明日再使用或解锁会员解除限制", "明天继续")
                        }.show()
                    }
                }
            }
        }
    }


    private fun searchList(search: String) {
        // An empty search clears the filter, unticks every app, resets the select-all box and
        // rebinds the full list.
        if (search.isEmpty()) {
            searchOld = ""
            searchList.clear()
            binding.cbAll.isChecked = false
            binding.cbAll.text = "全选"
            for (i in dataList) {
                isChoose(i, false)
            }
            binding.rvApkList.adapter = ApkAdapter(dataList)
        } else if (searchOld != search) {
            searchOld = search
            searchList.clear()
            for (i in dataList) {
                if (i.label.contains(search)) {
                    searchList.add(i)
                }
            }
            // A new adapter is set instead of notifying, because the backing list itself changes.
            binding.rvApkList.adapter = ApkAdapter(searchList)
        }
    }

    fun isChoose(data: AppInfoData, isChoose: Boolean) {
        data.isChoose = isChoose
    }

}
