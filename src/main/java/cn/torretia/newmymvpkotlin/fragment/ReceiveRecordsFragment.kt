/*
 * Shows received-file records loaded from UserDBHelper. The llAddView container swaps between an
 * empty-state text and a lazily built RecyclerView. Event-bus events carrying SendReceiveData
 * either append a record (eventNumber 0) or delete it by id (any other number). A row callback
 * with position -1 asks for confirmed deletion from the database and the list; any other position
 * opens the record's details. dataList is shared with the adapter, so every change to it is
 * followed by a notify call and, when it empties or fills, by setView.
 */
package cn.torretia.newmymvpkotlin.fragment

import android.content.Intent
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.torretia.newmymvpkotlin.activity.LookRecordsActivity
import cn.torretia.newmymvpkotlin.adapter.SendReceiveAdapter
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.base.BaseFragment
import cn.torretia.newmymvpkotlin.data.SendReceiveData
import cn.torretia.newmymvpkotlin.databinding.FragmentReceiveRecordsBinding
import cn.torretia.newmymvpkotlin.databinding.ItemNotepadNodataBinding
import cn.torretia.newmymvpkotlin.dialog.SendReceiveDialog
import cn.torretia.newmymvpkotlin.eventbustool.EventBusData
import cn.torretia.newmymvpkotlin.helper.UserDBHelper
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClickCustom
import cn.torretia.newmymvpkotlin.myinterface.MyItemDecoration
import cn.torretia.newmymvpkotlin.myinterface.TFInterfaceCustom
import cn.torretia.newmymvpkotlin.tool.MyBundleData

class ReceiveRecordsFragment : BaseFragment<FragmentReceiveRecordsBinding>() {

    /**
     * The same list object is handed to SendReceiveAdapter, so changes here are what the adapter
     * displays.
     */
    internal val dataList = mutableListOf<SendReceiveData>()

    override fun eventData(data: EventBusData) {
        super.eventData(data)
        val receiveData = data.data
        if (receiveData is SendReceiveData) {
            if (data.eventNumber == 0) {
                // Emptiness is checked before adding because the size is 1 afterwards. For
                // example, going from 0 to 1 record swaps the empty text for the list.
                val wasEmpty = dataList.size == 0
                dataList.add(receiveData)
                recyclerView.adapter?.notifyItemInserted(dataList.size - 1)
                if (wasEmpty) {
                    setView()
                }
            } else {
                // This path removes the record only from the list; the database row is not touched
                // here.
                delete(receiveData)
            }
        }
    }

    private fun delete(data: SendReceiveData) {
        // Matches by id rather than by equality, so every entry with that id is removed.
        dataList.removeAll { data.id == it.id }
        recyclerView.adapter?.notifyDataSetChanged()
        if (dataList.size == 0) {
            setView()
        }
    }

    override fun initData() {
        dataList.addAll(
            UserDBHelper.userDBHelper.getUserReceive()
        )
        setView()
    }

    internal fun setView() {
        // A view can have only one parent, so the current child is detached first; re-adding the
        // attached recyclerView or noDataView would otherwise throw.
        binding.llAddView.removeAllViews()
        if (dataList.size == 0) {
            binding.llAddView.addView(noDataView)
        } else {
            binding.llAddView.addView(recyclerView)
        }
    }

    internal val recyclerView by lazy {
        RecyclerView(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
            adapter = SendReceiveAdapter(false,
                dataList, ItemDataOnClickCustom { _, position, data ->
                    setChoose(position, data)
                }
            )
            layoutManager = GridLayoutManager(context, 1)
            addItemDecoration(MyItemDecoration(20, 20, 20, 20))
        }
    }
    private val noDataView by lazy {
        ItemNotepadNodataBinding.inflate(layoutInflater).apply {
            root.text = "暂无记录，去接收文件吧～"
        }.root
    }

    internal fun setChoose(position: Int, data: SendReceiveData) {
        // The adapter signals a delete request with position -1; nothing is removed until the
        // dialog callback confirms it.
        if (position == -1) {
            //删除
            SendReceiveDialog(requireContext()).setMyCall(TFInterfaceCustom {
                //确定删除
                UserDBHelper.userDBHelper.deleteUserReceive(data.id)
                // Removes by equality, and only the first match, unlike delete, which removes
                // every entry sharing the id.
                dataList.remove(data)
                recyclerView.adapter?.notifyDataSetChanged()
                if (dataList.size == 0) {
                    setView()
                }
            }).show()
        } else {
            //查看详情
            val intent = Intent(AppClient.appContext, LookRecordsActivity::class.java)
                .putExtras(MyBundleData.setKeyData(data))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            AppClient.appContext.startActivity(intent)
        }
    }

}
