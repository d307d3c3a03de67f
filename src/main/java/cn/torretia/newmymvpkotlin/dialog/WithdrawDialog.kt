/*
 * Runs a bottom-anchored withdrawal confirmation with a countdown from 10 and two confirmation
 * steps. onStart resets the state and starts a Timer that sends one tick per second to the
 * main-thread handler, which shows the count on the OK label. OK clicks are ignored until the
 * count reaches zero. The first OK click then swaps in a second warning, and the second reports
 * true through tfInterface. The other button reports false, and dismiss always stops the timer.
 */
package cn.torretia.newmymvpkotlin.dialog

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.databinding.DialogWithdrawBinding
import java.util.Timer
import java.util.TimerTask

class WithdrawDialog(content : Context) : BaseDialog<DialogWithdrawBinding>(
    content, R.style.Dialog_Fullscreen)
{
    private var isFirst = false
    private var timer: Timer? = null
    private var number: Int = 10
    /**
     * Uses the main looper so the views can be updated here. The first tick fires at once, so the
     * label shows 9 straight away. After the tenth tick number is 0, the timer is cancelled and
     * the plain OK text comes back.
     */
    private val handler: Handler = Handler(Looper.getMainLooper()) {
        number--
        binding.tvOk.text = context.getString(R.string.ok) + "($number)"
        if (number <= 0) {
            cancelTime()
            binding.tvOk.text = context.getString(R.string.ok)
        }
        false
    }

    override fun initListener()
    {
        setOnClickListener(binding.tvBreak,binding.tvOk)
    }

    override fun initDate() {
        setWindowSize(Gravity.BOTTOM)
    }

    override fun onStart()
    {
        super.onStart()
        number = 10
        isFirst = true
        binding.tvDialogTitle.text = context.getString(R.string.BreakAgree)
        binding.tvContent.text = context.getString(R.string.WithdrawContent)
        startTime()
    }


    private fun startTime() {
        timer = Timer()
        timer?.schedule(object : TimerTask() {
            override fun run() {
                handler.sendEmptyMessage(1)
            }
        }, 0,1000)
    }

    override fun dismiss() {
        super.dismiss()
        cancelTime()
    }


    private fun cancelTime() {
        timer?.cancel()
    }


    override fun onMyClick(v: View)
    {
        super.onMyClick(v)
        if(v.id == binding.tvOk.id)
        {
            if(number > 0)
                return
            else if(isFirst)
            {
                binding.tvDialogTitle.text = context.getString(R.string.WithdrawTitle)
                binding.tvContent.text = context.getString(R.string.WithdrawAllOverAgain)
                isFirst = false
            }
            else
            {
                tfInterface?.tfChoose(true)
                dismiss()
            }
        }
        else
        {
            tfInterface?.tfChoose(false)
            dismiss()
        }
    }

}
