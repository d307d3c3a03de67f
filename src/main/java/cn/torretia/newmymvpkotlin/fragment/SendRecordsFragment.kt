/*
 * Shows the stored send records in a list, or a placeholder text when there are none. initData
 * loads the records from UserDBHelper. setView places one of two lazily built views in llAddView,
 * and it must run again whenever the list goes from empty to non-empty or back. EventBus events
 * add or remove records, and an item tap either opens the record or, for position -1, confirms its
 * deletion from both the database and the list.
 */
package cn.torretia.newmymvpkotlin.fragment

import android.content.Intent
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.torretia.newmymvpkotlin.activity.LookRecordsActivity
import cn.torretia.newmymvpkotlin.adapter.SendReceiveAdapter
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.base.BaseFragment
import cn.torretia.newmymvpkotlin.data.SendReceiveData
import cn.torretia.newmymvpkotlin.databinding.FragmentSendRecordsBinding
import cn.torretia.newmymvpkotlin.databinding.ItemNotepadNodataBinding
import cn.torretia.newmymvpkotlin.dialog.SendReceiveDialog
import cn.torretia.newmymvpkotlin.eventbustool.EventBusData
import cn.torretia.newmymvpkotlin.helper.UserDBHelper
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClickCustom
import cn.torretia.newmymvpkotlin.myinterface.MyItemDecoration
import cn.torretia.newmymvpkotlin.myinterface.TFInterfaceCustom
import cn.torretia.newmymvpkotlin.tool.MyBundleData

class SendRecordsFragment : BaseFragment<FragmentSendRecordsBinding>() {
    override fun eventData(data: EventBusData) {
        super.eventData(data)
        val record = data.data
        if (record is SendReceiveData) {
            // eventNumber 为 0 表示新增记录，否则表示删除记录
            if (data.eventNumber == 0) {
                // The size is read before adding: going from 0 to 1 must swap the placeholder for
                // the list, while later adds only need the insert notification.
                val wasEmpty = dataList.size == 0
                dataList.add(record)
                recyclerView.adapter?.notifyItemInserted(dataList.size - 1)
                if (wasEmpty) {
                    setView()
                }
            } else {
                delete(record)
            }
        }
    }

    private fun delete(data: SendReceiveData) {
        // Matching is by id, so a different object with the same id still matches, and every entry
        // with that id is removed. The database is left unchanged here.
        dataList.removeAll { data.id == it.id }
        recyclerView.adapter?.notifyDataSetChanged()
        if (dataList.size == 0) {
            setView()
        }
    }

    /**
     * The adapter holds this same list, so each change here is followed by a notify call.
     */
    val dataList = ArrayList<SendReceiveData>()
    override fun initData() {
        dataList.addAll(UserDBHelper.getUserDBHelper().getUserSend())
        setView()
    }

    /**
     * The view is inflated once and reused each time setView shows it; the binding's root is the
     * TextView itself.
     */
    private val noDataView: TextView by lazy {
        val tv = ItemNotepadNodataBinding.inflate(layoutInflater).root
        tv.text = "暂无记录，去发送文件吧～"
        tv
    }

    /**
     * The list is built once, on first access. MATCH_PARENT makes it fill llAddView.
     */
    private val recyclerView: RecyclerView by lazy {
        RecyclerView(requireContext()).apply {
            adapter = SendReceiveAdapter(
                true,
                dataList,
                ItemDataOnClickCustom<SendReceiveData> { _, position, data ->
                    setChoose(position, data)
                }
            )
            layoutManager = GridLayoutManager(context, 1)
            addItemDecoration(MyItemDecoration(20, 20, 20, 20))
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    private fun setView() {
        // Clearing first keeps exactly one child in the container.
        binding.llAddView.removeAllViews()
        if (dataList.size == 0) {
            binding.llAddView.addView(noDataView)
        } else {
            binding.llAddView.addView(recyclerView)
        }
    }

    // position 为 -1 时弹出删除确认框，否则查看记录
    private fun setChoose(position: Int, record: SendReceiveData) {
        if (position == -1) {
            val dialog = SendReceiveDialog(requireContext())
            // The dialog's Boolean argument is ignored, so any callback from it deletes the
            // record.
            dialog.setMyCall(TFInterfaceCustom { _: Boolean ->
                UserDBHelper.getUserDBHelper().deleteUserSend(record.id)
                // remove uses equals and drops only the first matching element, unlike delete,
                // which matches by id.
                dataList.remove(record)
                recyclerView.adapter?.notifyDataSetChanged()
                if (dataList.size == 0) {
                    setView()
                }
            }).show()
        } else {
            val intent = Intent(AppClient.appContext, LookRecordsActivity::class.java)
            intent.putExtras(MyBundleData.setKeyData(record))
            // Starting an Activity from the application context requires this flag.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            AppClient.appContext.startActivity(intent)
        }
    }
}
