/*
 * Two-option picker whose labels come from setChooseData before the dialog is shown. onStart
 * copies those labels onto the two option views. Tapping an option highlights it, greys the other
 * and records its text in chooseType. The confirm button hands chooseType to dataCall and
 * dismisses; the break button only dismisses.
 */
package cn.torretia.newmymvpkotlin.dialog

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.databinding.DialogBmiBinding

class BmiDialog(context: Context) : BaseDialog<DialogBmiBinding>(context, R.style.Dialog_Fullscreen) {
    /**
     * Holds the value reported on confirm; it is empty until setChooseData runs.
     */
    private var chooseType = ""
    private var chooseOne = ""
    private var chooseTwo = ""


    override fun initListener() {
        binding.tvBreakDialog.setOnClickListener { // 取消更改性别
            dismiss()
        }
        binding.tvChooseOk.setOnClickListener { // 更改性别
            if (dataCall!=null){
                dataCall?.postData(chooseType)
            }
            dismiss()
        }
    }
    fun setChooseData(chooseOne:String,chooseTwo:String):BmiDialog{
        this.chooseOne = chooseOne
        this.chooseTwo = chooseTwo
        // Preselects the first label, so confirming without tapping an option reports chooseOne.
        chooseType = chooseOne
        return this
    }

    /**
     * chooseType is taken from the view text, which onStart set from chooseOne or chooseTwo.
     */
    override fun initDate() {
        binding.tvChooseOne.setOnClickListener {
            binding.tvChooseTwo.setTextColor(Color.parseColor("#A2A2A2"))
            binding.tvChooseOne.setTextColor(Color.parseColor("#46B3EA"))
            chooseType = binding.tvChooseOne.text.toString()
        }
        binding.tvChooseTwo.setOnClickListener {
            binding.tvChooseOne.setTextColor(Color.parseColor("#A2A2A2"))
            binding.tvChooseTwo.setTextColor(Color.parseColor("#46B3EA"))
            chooseType = binding.tvChooseTwo.text.toString()
        }
        setWindowSize(Gravity.CENTER)
    }

    override fun onStart() {
        super.onStart()
        // Labels are applied in onStart rather than in setChooseData, so values set after
        // construction still appear when shown.
        binding.tvChooseOne.text = chooseOne
        binding.tvChooseTwo.text = chooseTwo
    }
}
