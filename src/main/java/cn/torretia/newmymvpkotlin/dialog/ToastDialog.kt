/*
 * Yes-or-no dialog. tvCEOk reports true and tvCEBreak reports false to tfInterface, when one is
 * set, and either button then dismisses.
 */
package cn.torretia.newmymvpkotlin.dialog

import android.content.Context
import android.view.Gravity
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.databinding.DialogToastBinding

class ToastDialog(context: Context) : BaseDialog<DialogToastBinding>(context,R.style.Dialog_Fullscreen) {
    override fun initListener() {
        binding.tvCEBreak.setOnClickListener {
            // The choice is reported before dismiss, so the listener runs while the dialog is
            // still showing.
            tfInterface?.tfChoose(false)
            dismiss()
        }
        binding.tvCEOk.setOnClickListener {
            tfInterface?.tfChoose(true)
            dismiss()
        }
    }

    override fun initDate() {
        setWindowSize(Gravity.CENTER)
    }
}
