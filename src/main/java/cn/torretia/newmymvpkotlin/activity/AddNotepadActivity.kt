/*
 * Edits one note. When the first bundle item is a NotepadBean, its id, title and content are
 * loaded; otherwise a new note is started. A "完成" text view added to the title bar reads both
 * fields, saves the note through UserDBHelper, and posts it on the event bus with
 * RecordsPassWordActivity's class name and true. It then closes.
 */
package cn.torretia.newmymvpkotlin.activity

import androidx.core.content.ContextCompat
import android.widget.TextView
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.data.NotepadBean
import cn.torretia.newmymvpkotlin.databinding.ActivityAddNotepadBinding
import cn.torretia.newmymvpkotlin.eventbustool.EventBus
import cn.torretia.newmymvpkotlin.eventbustool.EventBusData
import cn.torretia.newmymvpkotlin.helper.UserDBHelper
import cn.torretia.newmymvpkotlin.tool.TimeStampTool
import cn.torretia.newmymvpkotlin.tool.showToast

class AddNotepadActivity : BaseActivity<ActivityAddNotepadBinding>() {

    private val editTextView by lazy {
        TextView(this).apply {
            text = "完成"
            textSize = 16f
            setTextColor(ContextCompat.getColor(context, R.color.white))
        }
    }
    /**
     * This is both the note's key and its creation time, and the date label is formatted from it
     * as yyyy-MM-dd.
     */
    private var id:Long = 0L
    private var title:String = ""
    private var content:String = ""


    override fun initData() {
        val bundleData = getBundleData<Any>(0)
        if (bundleData is NotepadBean){
            id = bundleData.id
            title = bundleData.title
            content = bundleData.content
        }else{
            // A new note takes the current epoch milliseconds as its id, so its date label shows
            // the day it was opened.
            id = System.currentTimeMillis()
        }
        binding.tvTime.text = TimeStampTool.getTimeDateString(id,"yyyy-MM-dd")
        binding.edTitle.setText(title)
        binding.edContent.setText(content)
        binding.root.titleLinearLayout.addView(editTextView)
    }

    override fun initOnclick() {
        editTextView.setOnClickListener {
            // The fields are read at tap time, so edits made after initData are what get saved.
            title = binding.edTitle.text.toString()
            content = binding.edContent.text.toString()
            // Both parts must be non-empty. A blank title or blank content only shows a toast, and
            // the screen stays open without saving.
            if (title.isNotEmpty() &&  content.isNotEmpty()){
                val notepadBean = NotepadBean(id,title,content)
                UserDBHelper.userDBHelper.insertNotepad(notepadBean)
                // The event is posted before finish(). It carries the bean just stored, the target
                // class name and true.
                EventBus.postData(EventBusData(notepadBean,RecordsPassWordActivity::class.java.name,true))
                finish()
            }else{
                "请输入完整的信息哦".showToast()
            }
        }
    }

}
