/*
 * Non-cancellable progress dialog with a message and a close button. onStart replaces any running
 * Timer with one that posts to mHandler on the main thread every 200 ms, starting at once.
 * mHandler redraws the bar, and dismiss cancels the timer. Closing by the icon also calls
 * AdvertPlaque with this Activity.
 */
package cn.torretia.newmymvpkotlin.dialog

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.advermanager.AdvertPlaque
import cn.torretia.newmymvpkotlin.databinding.DialogTransmitFinishBinding
import cn.torretia.newmymvpkotlin.tool.MyTimerTaskTool
import java.util.Timer

class TransmitFinishDialog(context: Activity) : BaseDialog<DialogTransmitFinishBinding>(context,R.style.Dialog_Fullscreen) {
    private var timer: Timer? = null
    /**
     * Dialog already has getContext, so the getter of this Activity property is renamed on the JVM
     * to avoid the clash.
     */
    @get:JvmName("getContext_2")
    var context: Activity = context
    private var max = 16F
    /**
     * Starts equal to max, so the bar is full from the first tick.
     */
    private var myProgressBarNumber = 16F
    private var content = "文件传输中， 请耐心等待！"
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
            AdvertPlaque().advertPlaqueShow(context,"newinsert")
        }
    }

    override fun onStart() {
        super.onStart()
        binding.tvContent.text = content
        timer?.cancel()
        // A cancelled java.util.Timer accepts no new tasks, so each start needs a fresh one.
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
