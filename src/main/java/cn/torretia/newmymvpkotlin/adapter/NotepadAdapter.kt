/*
 * Binds notepad entries as coloured cards with a title, a date and a choose checkbox that shows
 * only when the entry's show-delete flag is set. While the shared RecordsPassWordActivity.isDelete
 * flag is 0, a tap opens AddNotepadActivity with the note in its extras; otherwise the tap toggles
 * the entry's choose flag.
 */
package cn.torretia.newmymvpkotlin.adapter

import android.content.Intent
import android.view.View
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.activity.AddNotepadActivity
import cn.torretia.newmymvpkotlin.activity.RecordsPassWordActivity
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.baseadapter.BaseAdapter
import cn.torretia.newmymvpkotlin.data.NotepadBean
import cn.torretia.newmymvpkotlin.databinding.ItemNotepadBinding
import cn.torretia.newmymvpkotlin.tool.MyBundleData
import cn.torretia.newmymvpkotlin.tool.TimeStampTool

class NotepadAdapter(dataList: MutableList<NotepadBean>) :BaseAdapter<NotepadBean,ItemNotepadBinding>(dataList,null){
    override fun setDataView(binding: ItemNotepadBinding, data: NotepadBean, position: Int) {
        binding.apply {
            tvNotepadName.text=data.getTitle()
            // The note's id is passed as the time value and formatted with the pattern yyyy-MM-dd.
            tvNotepadTime.text=TimeStampTool.getTimeDateString(data.getId(), "yyyy-MM-dd")
            cbChoose.isChecked=data.isChoose()
            cbChoose.visibility=if(data.isShowDelete())View.VISIBLE else View.GONE
            viewBg.setBackgroundResource(
                when(position%4){
                    0-> R.drawable.shape_notepad_item1
                    1-> R.drawable.shape_notepad_item2
                    2-> R.drawable.shape_notepad_item3
                    else-> R.drawable.shape_notepad_item4
                }
            )
            root.setOnClickListener {
                if (RecordsPassWordActivity.isDelete==0){ //非编辑状态
                    // Starting an activity from the application context needs
                    // FLAG_ACTIVITY_NEW_TASK, which is set below.
                    AppClient.appContext.startActivity(
                        Intent(AppClient.appContext,AddNotepadActivity::class.java)
                            .putExtras(MyBundleData.setKeyData(data))
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                }else{ //编辑状态
                    data.setChoose(!data.isChoose())
                    cbChoose.isChecked=data.isChoose()
                }
            }
            // The box has already toggled itself when this runs, so its new state is copied into
            // the item.
            cbChoose.setOnClickListener {
                data.setChoose(cbChoose.isChecked)
            }

        }
    }
}
