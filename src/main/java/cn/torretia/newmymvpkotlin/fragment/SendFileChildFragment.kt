/*
 * Lists the files found on external storage for one file tab and lets the user pick some to send.
 * initData attaches an adapter over dataRecoverList, then starts RecoverTool on the top-level
 * entries of external storage with a scan type chosen from the tab title. Each result is appended
 * as it arrives, and a null result ends the scan. Search terms that arrive during the scan wait in
 * searchOldCache and are applied when it ends. Select-all and send do nothing until isScan is
 * false, and both act on the filtered list or the full list, depending on searchOld.
 */
package cn.torretia.newmymvpkotlin.fragment

import android.content.Intent
import android.os.Environment
import androidx.recyclerview.widget.GridLayoutManager
import cn.torretia.newmymvpkotlin.activity.SendIngActivity
import cn.torretia.newmymvpkotlin.adapter.SendFileAdapter
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.base.BaseFragment
import cn.torretia.newmymvpkotlin.data.RecoverData
import cn.torretia.newmymvpkotlin.databinding.FragmentSendChileBinding
import cn.torretia.newmymvpkotlin.dialog.VipDialog
import cn.torretia.newmymvpkotlin.eventbustool.EventBusData
import cn.torretia.newmymvpkotlin.myinterface.DataCallCustom
import cn.torretia.newmymvpkotlin.myinterface.MyItemDecoration
import cn.torretia.newmymvpkotlin.tool.MyBundleData
import cn.torretia.newmymvpkotlin.tool.VideoTrialManager
import cn.torretia.newmymvpkotlin.tool.recover.RecoverTool
import cn.torretia.newmymvpkotlin.tool.showToast
import java.io.File

class SendFileChildFragment : BaseFragment<FragmentSendChileBinding>() {
    override fun eventData(data: EventBusData) {
        super.eventData(data)
        // Every file tab is this class, so the term carries its tab's title; other tabs skip it.
        if (data.message != getBundleData(0)) return
        val search = data.data.toString()
        // Only the latest term is kept during a scan: receiving "a" and then "ab" leaves just "ab"
        // to be applied.
        if (isScan) {
            searchOldCache = search
        } else {
            searchList(search)
        }
    }

    private val dataRecoverList = ArrayList<RecoverData>()//扫描到的文件
    private val searchList = ArrayList<RecoverData>()//搜索后的数据
    /**
     * Starts true, so the click handlers and the search stay blocked until RecoverTool delivers
     * its null result.
     */
    private var isScan: Boolean = true
    private val recoverTool = RecoverTool(DataCallCustom<RecoverData> { data: RecoverData? ->
        if (data != null) {
            data.isEdit = true
            dataRecoverList.add(data)
            // Searches are deferred while scanning, so the attached adapter is still the one over
            // dataRecoverList and the new row's index is size - 1, e.g. position 2 for the third
            // file.
            binding.rvFileList.adapter?.notifyItemInserted(dataRecoverList.size - 1)
        } else {
            // 扫描结束，处理扫描期间缓存的搜索词
            isScan = false
            // An empty cache means no term needs replaying. An empty term received mid-scan is
            // also dropped here, which is harmless because nothing has been filtered yet.
            if (searchOldCache != "") {
                searchList(searchOldCache)
                searchOldCache = ""
            }
        }
    })

    override fun initData() {
        binding.rvFileList.apply {
            adapter = SendFileAdapter(
                dataRecoverList
            )
            // A span count of 1 gives a single-column list.
            layoutManager = GridLayoutManager(context, 1)
            addItemDecoration(MyItemDecoration(30, 30, 30, 30))
        }

        // Bundle slot 0 holds the tab title, the same value eventData compares event messages
        // against.
        val type = getBundleData(0).toString()
        // listFiles returns null when the directory cannot be read, so the scan then starts with
        // an empty list instead of failing.
        val fileList: Array<File>? = Environment.getExternalStorageDirectory().listFiles()
        val tempList = ArrayList<File>()
        if (fileList != null && fileList.isNotEmpty()) {
            tempList.addAll(fileList)
        }
        recoverTool.startRecover(tempList, getType(type))
    }

    /**
     * searchOld is the term currently shown; empty means the full list is shown. searchOldCache
     * holds a term received while scanning.
     */
    private var searchOld: String = ""
    private var searchOldCache: String = ""


    override fun initOnclick() {
        binding.cbAll.setOnClickListener {
            if (isScan) {
                showToast("正在扫描文件中，请稍后在操作吧")
            } else {
                binding.cbAll.text = if (binding.cbAll.isChecked) "反选" else "全选"
                // Select-all acts on the filtered list while a search applies, and otherwise on
                // every scanned file.
                if (searchOld.isNotEmpty()) {
                    for (data in searchList) {
                        isChoose(data, binding.cbAll.isChecked)
                    }
                } else {
                    for (data in dataRecoverList) {
                        isChoose(data, binding.cbAll.isChecked)
                    }
                }
                binding.rvFileList.adapter?.notifyDataSetChanged()
            }
        }
        binding.tvSendFileOk.setOnClickListener {
            if (isScan) {
                showToast("正在扫描文件中，请稍后在操作吧")
            } else {
                // Only rows visible under the current search are collected, so a file selected
                // under an earlier filter but hidden now is not sent.
                val tempList = ArrayList<RecoverData>()
                if (searchOld.isNotEmpty()) {
                    for (data in searchList) {
                        if (data.isSelected) {
                            tempList.add(data)
                        }
                    }
                } else {
                    for (data in dataRecoverList) {
                        if (data.isSelected) {
                            tempList.add(data)
                        }
                    }
                }
                if (tempList.size == 0) {
                    showToast("请选择文件再来吧")
                } else {
                    val vthangang = VideoTrialManager(requireActivity())
                    // With no trial use left, the VIP dialog is shown instead of starting the
                    // send.
                    if (vthangang.isTrialActive()) {
                        // The application context is not an Activity, so the intent needs
                        // FLAG_ACTIVITY_NEW_TASK to start.
                        AppClient.appContext.startActivity(
                            Intent(
                                AppClient.appContext,
                                SendIngActivity::class.java
                            ).putExtras(MyBundleData.setKeyData(tempList)).apply {
                                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            })
                    } else {
                        val dialog = VipDialog(requireActivity())
                        dialog.setContent(
                            "今日免费次数已使用完毕，可明日再使用或解锁会员解除限制",
                            "明天继续"
                        )
                        dialog.show()
                    }
                }
            }
        }
    }


    fun isChoose(data: RecoverData, isChoose: Boolean) {
        data.isSelected = isChoose
    }

    /**
     * Any title other than the four listed falls back to zipSign.
     */
    private fun getType(type: String): Int {
        return when (type) {
            "照片" -> {
                RecoverTool.imageSign
            }
            "视频" -> {
                RecoverTool.videoSign
            }
            "音乐" -> {
                RecoverTool.musicSign
            }
            "文件" -> {
                RecoverTool.fileSign
            }
            else -> {
                RecoverTool.zipSign
            }
        }
    }


    private fun searchList(search: String) {
        // Clearing the search also clears every selection and resets the select-all box, then
        // reattaches an adapter over the full list.
        if (search.isEmpty()) {
            searchOld = ""
            searchList.clear()
            binding.cbAll.isChecked = false
            binding.cbAll.text = "全选"
            for (data in dataRecoverList) {
                isChoose(data, false)
            }
            binding.rvFileList.adapter = SendFileAdapter(
                dataRecoverList
            )
        } else {
            // Repeating the same term does nothing, so selections made in the filtered view
            // survive.
            if (searchOld != search) {
                searchOld = search
                searchList.clear()
                for (data in dataRecoverList) {
                    // The match is a case-sensitive substring test, e.g. "IMG" matches
                    // "IMG_01.jpg" but not "img_01.jpg".
                    if (data.name.contains(search)) {
                        searchList.add(data)
                    }
                }
                // A fresh adapter is attached instead of a notify, so row positions now index
                // searchList.
                binding.rvFileList.adapter = SendFileAdapter(
                    searchList
                )
            }
        }
    }
}
