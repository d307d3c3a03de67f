/*
 * Lists files received over a transfer, lets the user search them by name, and offers delete or
 * rename for a tapped item. initData must run first: it builds the choose dialog that item clicks
 * show, and fills dataList from the receive cache. dataList holds every file and dataSearchList
 * the last search result. The RecyclerView's adapter is swapped between the two lists, so delete
 * and rename change both.
 */
package cn.torretia.newmymvpkotlin.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.torretia.newmymvpkotlin.adapter.TransmitListAdapter
import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.data.RecoverData
import cn.torretia.newmymvpkotlin.databinding.ActivityReceiveListBinding
import cn.torretia.newmymvpkotlin.databinding.ItemNotepadNodataBinding
import cn.torretia.newmymvpkotlin.dialog.BackUpNameDialog
import cn.torretia.newmymvpkotlin.dialog.BackupDeleteDialog
import cn.torretia.newmymvpkotlin.dialog.ChooseDialog
import cn.torretia.newmymvpkotlin.myinterface.DataCallCustom
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClickCustom
import cn.torretia.newmymvpkotlin.myinterface.MyItemDecoration
import cn.torretia.newmymvpkotlin.myinterface.NumberInterfaceCustom
import cn.torretia.newmymvpkotlin.myinterface.TFInterfaceCustom
import cn.torretia.newmymvpkotlin.tool.recover.RecoverTool
import cn.torretia.newmymvpkotlin.tool.showToast
import cn.torretia.newmymvpkotlin.tool.transmitnew.TransmitQrTool
import java.io.File

class ReceiveListActivity : BaseActivity<ActivityReceiveListBinding>() {

    private var positionChoose = 0
    /**
     * The item last tapped. The adapter click sets it before the choose dialog shows, and both
     * dialog callbacks read it.
     */
    internal var dataChoose: RecoverData? = null
    private lateinit var chooseDialog: ChooseDialog
    internal val dataList = mutableListOf<RecoverData>()
    private val dataSearchList = mutableListOf<RecoverData>()

    /**
     * Each call builds a new adapter over the given list, so switching between all files and
     * search results replaces the adapter. The click handler needs chooseDialog to be set up by
     * initData already.
     */
    private fun getAdapter(dataListAd: List<RecoverData>) =
        TransmitListAdapter(dataListAd, ItemDataOnClickCustom { _, i, data ->
            positionChoose = i
            dataChoose = data
            chooseDialog.show()
        })

    internal val recyclerView by lazy {
        RecyclerView(this).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            adapter = getAdapter(dataList)
            overScrollMode = RecyclerView.OVER_SCROLL_NEVER
            layoutManager = GridLayoutManager(context, 1)
            addItemDecoration(MyItemDecoration(20, 20, 20, 20))
        }
    }

    override fun initData() {
        // 删除或重命名
        chooseDialog = ChooseDialog(this)
        chooseDialog.setMyCall(
            NumberInterfaceCustom { it ->
                dataChoose?.apply {
                    // The dialog reports 0 for delete; any other number opens the rename dialog.
                    if (it == 0) {
                        BackupDeleteDialog(this@ReceiveListActivity).setDeleteFile(getFile()).setMyCall(
                            TFInterfaceCustom {
                                if (it) {
                                    // The file is removed from disk first. remove then drops the
                                    // first equal item from both lists, so the list behind
                                    // whichever adapter is showing no longer holds it.
                                    dataChoose!!.getFile().delete()
                                    dataList.remove(dataChoose)
                                    dataSearchList.remove(dataChoose)
                                    recyclerView.adapter?.notifyDataSetChanged()
                                }
                            }
                        ).show()
                    } else {
                        BackUpNameDialog(this@ReceiveListActivity).setFile(getFile()).setMyCall(
                            DataCallCustom {
                                // The renamed file has a new path, so the item is swapped in both
                                // lists for one that points at it, for a later open or delete.
                                val old = dataChoose!!
                                // The new path keeps the parent directory and takes the new name:
                                // "/cache/x/a.txt" renamed to "b.txt" gives "/cache/x/b.txt".
                                // Replacing by identity swaps only the tapped item, even if
                                // another item compares equal.
                                val renamed = old.copy(url = File(old.getFile().parent, it.toString()).path, name = it.toString())
                                dataList.replaceAll { d -> if (d === old) renamed else d }
                                dataSearchList.replaceAll { d -> if (d === old) renamed else d }
                                dataChoose = renamed
                                recyclerView.adapter?.notifyDataSetChanged()
                            }
                        ).show()
                    }
                }
            }
        )
        // Received files sit one level down, in subdirectories of the cache directory. listFiles
        // returns null for an entry that is not a directory, so such entries add nothing.
        val files = TransmitQrTool.receiveCacheDir.listFiles()
        if (!files.isNullOrEmpty()) {
            files.forEach { uuidDir ->
                uuidDir.listFiles()?.let {
                    it.forEach {
                        dataList.add(
                            RecoverData(
                                it.path,
                                it.name,
                                it.length(),
                                it.lastModified(),
                                RecoverTool.fileSign
                            )
                        )
                    }
                }
            }
            // The list view is attached whenever the cache directory has any entry, even if its
            // subdirectories hold no files.
            binding.llAddView.addView(recyclerView)
        } else {
            // 没有传输文件记录哦
            val root = ItemNotepadNodataBinding.inflate(layoutInflater).root
            root.text = "没有传输文件记录哦"
            binding.llAddView.addView(root)
        }
    }

    override fun initOnclick() {
        binding.tvSearchOk.setOnClickListener {
            if (dataList.size == 0) {
                "没有文件可以搜索呢".showToast()
                return@setOnClickListener
            }
            val text = binding.edSearch.text.toString()
            if (text.isEmpty()) {
                "请输入收缩文件哦".showToast()
                return@setOnClickListener
            }
            // Matching is a case-sensitive substring test, so "rep" finds "report.pdf" but not
            // "Report.pdf". The result list is rebuilt on each search and shown through a new
            // adapter.
            dataSearchList.clear()
            dataList.forEach {
                if (it.name.contains(text)) {
                    dataSearchList.add(it)
                }
            }
            recyclerView.adapter = getAdapter(dataSearchList)
        }
        // 添加搜索逻辑
        binding.edSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Only an empty box restores the full list. Typing different text keeps the old
            // results until search is pressed again.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // 如果输入框内容为空显示全部内容
                if (s.isNullOrEmpty()) {
                    recyclerView.adapter = getAdapter(dataList)
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }
}
