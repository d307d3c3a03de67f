/*
 * Shows notes saved in the database and runs a delete mode driven by a title-bar button. The
 * companion isDelete holds the mode: 0 is normal, 1 is selecting, 2 is all selected. The title
 * button cycles it, and breakDelete and onDestroy reset it to 0. Notes saved elsewhere arrive
 * through eventData and are merged into dataList. Each change updates the list or the beans' flags
 * and then notifies the adapter.
 */
package cn.torretia.newmymvpkotlin.activity

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.adapter.NotepadAdapter
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.data.NotepadBean
import cn.torretia.newmymvpkotlin.databinding.ActivityRecordsPassWordBinding
import cn.torretia.newmymvpkotlin.databinding.ItemNotepadNodataBinding
import cn.torretia.newmymvpkotlin.eventbustool.EventBusData
import cn.torretia.newmymvpkotlin.helper.UserDBHelper
import cn.torretia.newmymvpkotlin.myinterface.MyItemDecoration

class RecordsPassWordActivity : BaseActivity<ActivityRecordsPassWordBinding>() {
    companion object {
        /**
         * Kept in the companion, so the value is shared by every instance of this screen and lasts
         * until onDestroy or breakDelete sets it back to 0.
         */
        var isDelete = 0
    }

    private val dataList = mutableListOf<NotepadBean>()
    private val notepadAdapter by lazy {
        NotepadAdapter(dataList)
    }
    private val recyclerView by lazy {
        RecyclerView(this).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            overScrollMode = RecyclerView.OVER_SCROLL_NEVER
            adapter = notepadAdapter
            layoutManager = GridLayoutManager(context, 1)
            addItemDecoration(MyItemDecoration(15, 20, 15, 20))
        }
    }
    override fun eventData(data: EventBusData) {
        super.eventData(data)
        data.data?.let {
            if (it is NotepadBean) {
                // An empty list means the placeholder is showing, so it is replaced by the list
                // and the title button is attached. The button is removed first because addView
                // throws if the view already has a parent.
                if (dataList.size == 0) {
                    binding.llAddView.removeAllViews()
                    binding.llAddView.addView(recyclerView)
                    binding.root.titleLinearLayout.removeView(editTextView)
                    binding.root.titleLinearLayout.addView(editTextView)
                }
                var position = 0
                var found = false
                // A note with a matching id is updated in place. Otherwise it is appended, and
                // position points to the last index.
                dataList.forEachIndexed { index, notepadBean ->
                    if (notepadBean.id == it.id) {
                        notepadBean.title = it.title
                        notepadBean.content = it.content
                        found = true
                        position = index
                    }
                }
                if (!found) {
                    dataList.add(it)
                    position = dataList.size - 1
                }
                // With three notes, a note with a new id is appended and inserted at index 3. A
                // note whose id matches index 1 only refreshes row 1.
                if (found) recyclerView.adapter?.notifyItemChanged(position) else recyclerView.adapter?.notifyItemInserted(position)
            }
        }
    }
    override fun initData() {
        // The bottom action bar stays hidden until delete mode starts.
        binding.llMake.visibility = View.GONE
        dataList.addAll(UserDBHelper.getUserDBHelper().getUserNotepadList())
        if (dataList.size > 0) {
            binding.llAddView.addView(recyclerView)
            binding.root.titleLinearLayout.addView(editTextView)
        } else {
            binding.llAddView.addView(
                ItemNotepadNodataBinding.inflate(layoutInflater).root
            )
        }
        setOnClickListener(
            editTextView,
            binding.tvBreak,
            binding.tvDelete,
            binding.tvAdd
        )
    }

    private val editTextView by lazy {
        TextView(this).apply {
            text = "删除"
            textSize = 16f
            setTextColor(ContextCompat.getColor(context, R.color.white))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        isDelete = 0
    }

    override fun onMyClick(v: View) {
        when (v.id) {
            editTextView.id -> startEditTextView()
            binding.tvAdd.id -> {
                val intent = Intent(AppClient.appContext, AddNotepadActivity::class.java)
                // Starting an activity from the application context instead of an activity
                // requires the new-task flag, or Android throws.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                AppClient.appContext.startActivity(intent)
            }

            binding.tvBreak.id -> breakDelete()

            binding.tvDelete.id -> startDelete()

        }
    }

    private fun startEditTextView() {
        if (dataList.size == 0) return
        // From 0, a tap enters selection mode and shows the action bar. The next tap sets 2 and
        // selects all. The one after clears all and returns to 1, so taps alternate between 1 and
        // 2 until cancelled.
        when (isDelete) {
            0 -> {
                isDelete++
                // 开始
                editTextView.text = "全选"
                isShowDelete(true)
                binding.tvAdd.visibility = View.GONE
                binding.llMake.visibility = View.VISIBLE
            }

            1 -> {
                isAllChoose(true)
                editTextView.text = "反选"
                isDelete = 2
            }

            else -> {
                isAllChoose(false)
                editTextView.text = "全选"
                isDelete = 1
            }
        }
    }

    private fun startDelete() {
        // 开始删除
        if (dataList.size == 0) return
        // Chosen notes are deleted from the database by id. The rest keep their order and refill
        // dataList in place.
        val newDataList = mutableListOf<NotepadBean>()
        dataList.forEach {
            if (it.isChoose) {
                UserDBHelper.getUserDBHelper().deleteUserNotepad(it.id)
            } else {
                newDataList.add(it)
            }
        }
        dataList.clear()
        dataList.addAll(newDataList)
        // When nothing is left, the placeholder replaces the list and delete mode ends, which also
        // clears isDelete.
        if (dataList.size == 0) {
            binding.llAddView.removeAllViews()
            binding.llAddView.addView(
                ItemNotepadNodataBinding.inflate(layoutInflater).root
            )
            breakDelete()
        } else {
            notepadAdapter.notifyDataSetChanged()
        }
    }

    private fun breakDelete() {
        // 取消
        isDelete = 0
        editTextView.text = "删除"
        binding.llMake.visibility = View.GONE
        binding.tvAdd.visibility = View.VISIBLE
        isShowDelete(false)
    }

    /**
     * Sets each note's delete marker and redraws every row; called when delete mode starts and
     * ends.
     */
    private fun isShowDelete(isShow: Boolean) {
        dataList.forEach {
            it.isShowDelete = isShow
        }
        notepadAdapter.notifyDataSetChanged()
    }

    /**
     * Sets or clears the chosen flag on all notes at once; startDelete reads this flag.
     */
    private fun isAllChoose(isChoose: Boolean) {
        dataList.forEach {
            it.isChoose = isChoose
        }
        notepadAdapter.notifyDataSetChanged()
    }
}
