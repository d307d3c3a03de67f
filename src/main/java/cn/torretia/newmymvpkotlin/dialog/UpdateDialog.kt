/*
 * Shows update text with two buttons that both just dismiss. setContent stores the text and
 * returns the dialog for chaining. onStart writes it to tvContent on every start, and an empty
 * string leaves the layout's own text in place.
 */
package cn.torretia.newmymvpkotlin.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.databinding.DialogUpdateBinding

class UpdateDialog(context: Context) : BaseDialog<DialogUpdateBinding>(context, R.style.Dialog_Fullscreen) {
    private var content = ""
    fun setContent(content:String): Dialog {
        this.content = content
        return  this
    }
    override fun initListener() {
        binding.tvUpdateBreak.setOnClickListener {
            dismiss()
        }
        binding.ivBreak.setOnClickListener {
            dismiss()
        }
    }

    override fun initDate() {
        setWindowSize(Gravity.CENTER)
    }

    override fun onStart() {
        super.onStart()
        if(content.isNotEmpty()){
            binding.tvContent.text = content
        }
    }
}
