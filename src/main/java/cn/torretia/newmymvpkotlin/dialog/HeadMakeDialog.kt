/*
 * Reports through tfInterface: the close icon and close text both send false, and the go-home
 * button sends true. Every control dismisses the dialog afterwards. When tfInterface is null, the
 * controls only dismiss.
 */
package cn.torretia.newmymvpkotlin.dialog

import android.content.Context
import android.view.Gravity
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.databinding.DialogHeadMakeBinding

class HeadMakeDialog(context: Context) : BaseDialog<DialogHeadMakeBinding>(context, R.style.Dialog_Fullscreen) {
    override fun initListener() {
        binding.ivOffDialog.setOnClickListener {
            if (tfInterface != null) {
                tfInterface!!.tfChoose(false)
            }
            dismiss()
        }
        binding.tvOffDialog.setOnClickListener {
            if (tfInterface != null) {
                tfInterface!!.tfChoose(false)
            }
            dismiss()
        }
    }

    override fun initDate() {
        binding.tvGoHome.setOnClickListener {
            if (tfInterface != null) {
                tfInterface!!.tfChoose(true)
            }
            dismiss()
        }
        setWindowSize(Gravity.CENTER)
    }

}
