package cn.torretia.newmymvpkotlin.dialog

import android.app.Activity
import android.view.Gravity
import android.view.View
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.databinding.DialogAgreementBinding

/**
 * First-launch consent. Codes sent to numberInterface: -1 refuse, 2 accept (both close the dialog),
 * 0 open the user agreement, 1 open the privacy policy (the dialog stays open for the answer).
 */
class AgreementDialog(activity: Activity) : BaseDialog<DialogAgreementBinding>(activity, R.style.Dialog_Fullscreen) {
    override fun initListener() {
        setOnClickListener(binding.tvBreak, binding.tvOk, binding.tvUserUrl, binding.tvPrivateUrl)
    }

    override fun initDate() {
        setWindowSizeByPercent(Gravity.CENTER, 0.85f)
    }

    override fun onMyClick(v: View) {
        val code = when (v.id) {
            binding.tvBreak.id -> -1
            binding.tvOk.id -> 2
            binding.tvUserUrl.id -> 0
            else -> 1
        }
        if (code == -1 || code == 2) dismiss()
        numberInterface?.numberEvent(code)
    }
}
