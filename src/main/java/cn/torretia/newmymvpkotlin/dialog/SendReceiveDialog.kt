/*
 * Two-button dialog. tvBreak only closes it, while tvDelete reports true to tfInterface, when one
 * is set, and then closes it. No path reports false.
 */
package cn.torretia.newmymvpkotlin.dialog

import android.content.Context
import android.view.Gravity
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.databinding.DialogSendReceiveBinding

class SendReceiveDialog(context: Context) : BaseDialog<DialogSendReceiveBinding>(context,R.style.Dialog_Fullscreen) {
    override fun initListener() {
        binding.tvBreak.setOnClickListener {
            dismiss()
        }
    }

    override fun initDate() {
        setWindowSize(Gravity.CENTER)
        binding.tvDelete.setOnClickListener {
            tfInterface?.tfChoose(true)
            dismiss()
        }
    }
}
