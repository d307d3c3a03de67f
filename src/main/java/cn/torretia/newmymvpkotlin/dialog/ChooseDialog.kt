/*
 * Two-action sheet that reports the choice as a number through numberInterface: delete gives 0 and
 * rename gives 1. Every button dismisses the dialog, and without numberInterface the actions only
 * dismiss. It uses BaseDialog's default style, not Dialog_Fullscreen.
 */
package cn.torretia.newmymvpkotlin.dialog

import android.content.Context
import android.view.Gravity
import cn.torretia.newmymvpkotlin.databinding.DialogChooseBinding

class ChooseDialog(context: Context) : BaseDialog<DialogChooseBinding>(context) {
    override fun initListener() {
        binding.tvBreak.setOnClickListener {
            dismiss()
        }
    }

    override fun initDate() {
        binding.tvDelete.setOnClickListener {
            if (numberInterface != null) {
                numberInterface!!.numberEvent(0)
            }
            dismiss()
        }
        binding.tvReName.setOnClickListener {
            if (numberInterface != null) {
                numberInterface!!.numberEvent(1)
            }
            dismiss()
        }
        setWindowSize(Gravity.CENTER)
    }

}
