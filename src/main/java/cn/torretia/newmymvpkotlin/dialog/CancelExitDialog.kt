/*
 * Confirmation dialog for either logging out or deleting the account, chosen by the isExit flag.
 * onStart picks the title from that flag. On confirm it opens a loading dialog and calls
 * PublicUserHttpApiTool.quit or cancel. The callback closes the loading dialog, then either posts
 * an EventBusData addressed to MyFragment's class name or shows a failure toast, and finally
 * dismisses. Any other view routed to onMyClick dismisses at once.
 */
package cn.torretia.newmymvpkotlin.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.api.publicapi.PublicUserHttpApiTool
import cn.torretia.newmymvpkotlin.databinding.DialogCancelExitBinding
import cn.torretia.newmymvpkotlin.eventbustool.EventBus
import cn.torretia.newmymvpkotlin.eventbustool.EventBusData
import cn.torretia.newmymvpkotlin.fragment.MyFragment
import cn.torretia.newmymvpkotlin.myinterface.TFInterfaceCustom
import cn.torretia.newmymvpkotlin.tool.DialogManagerTool
import cn.torretia.newmymvpkotlin.tool.showToast

class CancelExitDialog(context: Context) : BaseDialog<DialogCancelExitBinding>(context, R.style.Dialog_Fullscreen) {
    /**
     * With no setExit call, the dialog defaults to the logout path.
     */
    private var isExit = true
    /**
     * Returns the dialog so the caller can chain straight into show().
     */
    fun setExit(isExit: Boolean): Dialog {
        this.isExit = isExit
        return this
    }

    override fun initListener() {
        setOnClickListener(binding.tvCEBreak, binding.tvCEOk)
    }

    override fun initDate() {
        setWindowSize(Gravity.CENTER, 1000, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    override fun onStart() {
        super.onStart()
        // Reading isExit here lets a setExit call made after construction still set the title.
        binding.tvCETitle.text = context.getString(if (isExit) R.string.isexitToast else R.string.iscancelToast)
    }

    override fun onMyClick(v: View) {
        super.onMyClick(v)
        if (v.id == binding.tvCEOk.id) {
            // The loading dialog stays up until the HTTP callback calls dismissLoadingDialog, for
            // both success and failure.
            DialogManagerTool.openLoadingDialog(context, context.getString(R.string.dialogLoginToast))
            if (isExit) {
                //退出
                exitLogin()
            } else {
                //注销
                cancelLogin()
            }
        } else {
            dismiss()
        }
    }

    private fun exitLogin() {
        PublicUserHttpApiTool.quit(TFInterfaceCustom { success ->
            DialogManagerTool.dismissLoadingDialog()
            // On success, logout and account deletion post the same event, so the receiver cannot
            // tell them apart from the payload.
            if (success) {
                //退出完毕
                EventBus.postData(EventBusData(true, MyFragment::class.java.name, true))
            } else {
                showToast("退出失败")
            }
            // This dialog is dismissed only inside the callback, so it stays open while the
            // request is pending.
            dismiss()
        })
    }

    private fun cancelLogin() {
        PublicUserHttpApiTool.cancel(TFInterfaceCustom { success ->
            DialogManagerTool.dismissLoadingDialog()
            if (success) {
                //注销完毕
                EventBus.postData(EventBusData(true, MyFragment::class.java.name, true))
            } else {
                showToast("注销账号失败")
            }
            dismiss()
        })
    }
}
