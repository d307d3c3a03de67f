/*
 * Confirms deleting one send or receive record and summarises it. setShowData supplies the record
 * and its direction before showing. onStart fills in the host name, its initial, the joined file
 * names, the file count and a scaled total size. Confirm deletes the row through UserDBHelper,
 * posts the record to the send or receive records fragment by class name, reports true to
 * tfInterface and dismisses.
 */
package cn.torretia.newmymvpkotlin.dialog

import android.content.Context
import android.view.Gravity
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.data.SendReceiveData
import cn.torretia.newmymvpkotlin.databinding.DialogLishiBinding
import cn.torretia.newmymvpkotlin.eventbustool.EventBus
import cn.torretia.newmymvpkotlin.eventbustool.EventBusData
import cn.torretia.newmymvpkotlin.fragment.ReceiveRecordsFragment
import cn.torretia.newmymvpkotlin.fragment.SendRecordsFragment
import cn.torretia.newmymvpkotlin.helper.UserDBHelper

class LishiDialog : BaseDialog<DialogLishiBinding> {
    private var showData: SendReceiveData? = null
    private var isSend = true

    constructor(context: Context) : super(context, R.style.Dialog_Fullscreen) {}

    /**
     * isSend chooses both the table to delete from and the fragment that receives the event.
     */
    fun setShowData(data: SendReceiveData, isSend: Boolean): LishiDialog {
        showData = data
        this.isSend = isSend
        return this
    }

    override fun initListener() {
        //退出弹窗
        binding.tvBreakDialog.setOnClickListener { dismiss() }
    }

    override fun initDate() {
        setWindowSize(Gravity.CENTER)
        binding.tvChooseOk.setOnClickListener {
            // With no data set, confirm only dismisses and neither deletes nor notifies.
            if (showData != null) {
                if (isSend) {
                    UserDBHelper.userDBHelper.deleteUserSend(showData!!.id)
                    EventBus.postData(EventBusData(showData!!, SendRecordsFragment::class.java.name, true, "", -1))
                } else {
                    UserDBHelper.userDBHelper.deleteUserReceive(showData!!.id)
                    EventBus.postData(EventBusData(showData!!, ReceiveRecordsFragment::class.java.name, true, "", -1))
                }
                // tfInterface hears true only after a deletion has been attempted.
                if (tfInterface != null) {
                    tfInterface!!.tfChoose(true)
                }
            }
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        if (showData != null) {
            binding.tvName.text = showData!!.hostName
            // Shows the first character of hostName, so hostName must be non-empty here.
            binding.tvText.text = showData!!.hostName[0].toString()
            val size = showData!!.dataList.size
            var sum: Long = 0
            var name = ""
            for (file in showData!!.dataList) {
                name += file.name + ","
                sum += file.size
            }
            // Strips the trailing comma; this needs at least one file in dataList.
            name = name.substring(0, name.length - 1)
            binding.tvFileName.text = name
            binding.tvFileNumber.text = size.toString()
            // Integer division truncates at each step. 3,000,000 bytes gives 2929, which is at
            // least 1024, so it shows "2MB". 5000 bytes shows "4KB". 500 bytes gives 0, so it
            // falls back to "500B".
            var fSize = sum / 1024
            var unit = "B"
            if (fSize >= 1024) {
                fSize /= 1024
                unit = "MB"
            } else if (fSize <= 0) {
                fSize = sum
                unit = "B"
            } else {
                unit = "KB"
            }
            binding.tvFileSize.text = "$fSize$unit"
        }
    }
}
