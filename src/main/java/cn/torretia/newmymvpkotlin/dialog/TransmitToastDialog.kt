/*
 * Timer-driven progress dialog that counts up from zero. onStart swaps in a new Timer that ticks
 * into mHandler every 200 ms, and dismiss cancels it. The close icon only dismisses.
 */
package cn.torretia.newmymvpkotlin.dialog

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.databinding.DialogTransmitToastBinding
import cn.torretia.newmymvpkotlin.tool.MyTimerTaskTool
import java.util.Timer

class TransmitToastDialog(context: Context) : BaseDialog<DialogTransmitToastBinding>(context,R.style.Dialog_Fullscreen) {
    private var timer: Timer? = null
    private var max = 16F
    /**
     * Not reset in onStart, so showing the dialog again continues from the last value.
     */
    private var myProgressBarNumber = 0F
    private var content = "文件传输中， 请耐心等待！"
    /**
     * While the dialog is hidden the text is only stored, and onStart puts it on screen.
     */
    fun setDataContent(content:String){
        this.content = content
        if(isShowing){
            binding.tvContent.text = content
        }
    }

    override fun initListener() {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    override fun initDate() {
        binding.myProgressBar.setMaxData(max)
        setWindowSize(Gravity.CENTER)
        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        binding.tvContent.text = content
        timer?.cancel()
        timer = Timer()
        timer?.schedule(
            MyTimerTaskTool() {
                mHandler.sendEmptyMessage(1)
            }
            ,0
            ,200
        )
    }
    private val mHandler = Handler(Looper.getMainLooper()) { msg ->
        if(myProgressBarNumber > max){
            myProgressBarNumber = max
        }
        binding.myProgressBar.setShowData(myProgressBarNumber)
        myProgressBarNumber++
        false
    }

    override fun dismiss() {
        super.dismiss()
        timer?.cancel()
    }
}
