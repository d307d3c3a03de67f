/*
 * Four-option picker over tv1 to tv4. Tapping one greys the previously highlighted view,
 * highlights the tapped view and stores its number in chooseNumber. Confirm sends chooseNumber to
 * numberInterface and the highlighted view's text to dataCall, then dismisses. Option 3 is the
 * starting selection.
 */
package cn.torretia.newmymvpkotlin.dialog

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.TextView
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.databinding.DialogPoetryStyleBinding

class PoetryStyleDialog(context: Context) : BaseDialog<DialogPoetryStyleBinding>(context, R.style.Dialog_Fullscreen) {
    /**
     * Tracks the highlighted view so the next tap can grey it. Handlers use safe calls because it
     * is null until initDate assigns it.
     */
    private var tvChooseTextView: TextView? = null
    /**
     * The default 3 matches tv3, which initDate marks as the current view.
     */
    private var chooseNumber = 3

    override fun initListener() {
        binding.tv1.setOnClickListener {
            tvChooseTextView?.setTextColor(Color.parseColor("#ffa2a2a2"))
            tvChooseTextView = binding.tv1
            tvChooseTextView?.setTextColor(Color.parseColor("#ff46b3ea"))
            chooseNumber = 1;
        }
        binding.tv2.setOnClickListener {
            tvChooseTextView?.setTextColor(Color.parseColor("#ffa2a2a2"))
            tvChooseTextView = binding.tv2
            tvChooseTextView?.setTextColor(Color.parseColor("#ff46b3ea"))
            chooseNumber = 2;
        }
        binding.tv3.setOnClickListener {
            tvChooseTextView?.setTextColor(Color.parseColor("#ffa2a2a2"))
            tvChooseTextView = binding.tv3
            tvChooseTextView?.setTextColor(Color.parseColor("#ff46b3ea"))
            chooseNumber = 3;
        }
        binding.tv4.setOnClickListener {
            tvChooseTextView?.setTextColor(Color.parseColor("#ffa2a2a2"))
            tvChooseTextView = binding.tv4
            tvChooseTextView?.setTextColor(Color.parseColor("#ff46b3ea"))
            chooseNumber = 4;
        }
    }

    override fun initDate() {
        // Marks tv3 as current without recoloring it, so its starting color comes from the layout.
        tvChooseTextView = binding.tv3
        setWindowSize(Gravity.CENTER)
        binding.tvBreakDialog.setOnClickListener {
            dismiss()
        }
        binding.tvChooseOk.setOnClickListener {
            if (numberInterface != null) {
                numberInterface!!.numberEvent(chooseNumber)
            }
            if (dataCall != null) {
                // When the highlighted view is null, toString on the null text gives the string
                // "null".
                dataCall!!.postData(tvChooseTextView?.text.toString())
            }
            dismiss()
        }
    }
}
