/*
 * Shows the items of one recovery category and lets the user select some of them and export them.
 * initData reads the category index and title from the bundle and picks the list layout. It then
 * hands the top-level entries of external storage to RecoverTool. RecoverTool's callback appends
 * each found item to dataRecoverList and signals the end with null. That end signal sets isIng,
 * which is the only thing that unlocks edit mode and select-all. The export button gathers the
 * selected items, shows an interstitial advert at most once per calendar day, and opens
 * RecoverDialog.
 */
package cn.torretia.newmymvpkotlin.activity

import android.annotation.SuppressLint
import android.content.Context
import android.os.Environment
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.adapter.ImageVideoAdapter
import cn.torretia.newmymvpkotlin.adapter.RecoverFileAdapter
import cn.torretia.newmymvpkotlin.advermanager.AdvertPlaque
import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.data.RecoverData
import cn.torretia.newmymvpkotlin.databinding.ActivityRecoverBinding
import cn.torretia.newmymvpkotlin.dialog.RecoverDialog
import cn.torretia.newmymvpkotlin.myinterface.DataCallCustom
import cn.torretia.newmymvpkotlin.myinterface.MyItemDecoration
import cn.torretia.newmymvpkotlin.tool.recover.RecoverTool
import cn.torretia.newmymvpkotlin.tool.showToast
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * function:恢复位置管理功能界面
 */
class RecoverActivity: BaseActivity<ActivityRecoverBinding>() {

    /**
     * Category index from the bundle: 0 and 1 select the image/video grid, anything higher the
     * plain file list. It is also passed to RecoverTool and RecoverDialog.
     */
    private var position = 0
    private var title = ""
    /**
     * Shared by the adapter, the RecoverTool callback and the selection helpers, which mutate its
     * items in place and then notify the adapter.
     */
    private val dataRecoverList = ArrayList<RecoverData>()

    /**
     * Current edit mode, flipped only by setChoose and copied onto every item.
     */
    private var isEdit = false

    /**
     * Title-bar edit button, created on first use and added to the title layout in initData.
     */
    private val textView:TextView by lazy {
        TextView(this).apply {
            text = "编辑"
            setTextColor(ContextCompat.getColor(context,R.color.white))
            textSize = 16f
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {

        position = getBundleData(0) as Int
        title = getBundleData(1).toString()

        binding.root.titleLinearLayout.titleView.text = title
        binding.root.titleLinearLayout.addView(textView)

        binding.llChose.visibility = View.GONE

        // Position 0 or 1 gives ImageVideoAdapter in a 3-column grid; position 2 or higher gives
        // RecoverFileAdapter in a single column.
        binding.rvRecoverList.apply { adapter = if (position<=1){ ImageVideoAdapter(dataRecoverList) }else{ RecoverFileAdapter(dataRecoverList) }
            layoutManager = GridLayoutManager(context,if (position<=1){ 3 }else{ 1 })
            addItemDecoration(MyItemDecoration(10,20,10,15))
        }

        binding.tvRecoverOk.text = "立即导出"

        setOnClickListener(binding.rbAllChoose,binding.tvRecoverOk,textView)

        // listFiles returns null when the directory cannot be read, so fileList stays empty in
        // that case.
        val files = Environment.getExternalStorageDirectory().listFiles()
        val fileList = ArrayList<File>()
        if (files!=null && files.isNotEmpty()){
            for (i in files.indices){
                val file = files[i]
                fileList.add(file)
            }
        }

        // Must run after the adapter is attached, because the callback notifies
        // binding.rvRecoverList.adapter for each found item.
        recoverTool.startRecover(fileList,position)
    }



    // 每找到一条数据就回调一次，回调为空时表示查找结束
    private val recoverTool = RecoverTool( DataCallCustom { data:RecoverData? ->

        if (data != null) {
            dataRecoverList.add(data)
            // Only the new last row is notified, so rows already shown are not rebound.
            binding.rvRecoverList.adapter?.notifyItemInserted(dataRecoverList.size-1)
        } else {
            // Removes the word 查找 from the title for the summary, so a title of 查找图片 with 12
            // results shows 12个图片.
            binding.tvProgress.text = "${dataRecoverList.size}个${title.replace("查找","")}"
            // Until this point the edit and select-all clicks are ignored, so selection cannot
            // begin while results are still arriving.
            isIng = true
        }

    } )

    private var isIng = false
    override fun onMyClick(v: View) {
        when(v.id){
            textView.id ->{
                if (isIng){
                    // The panel is shown when isEdit is still false, because setChoose flips the
                    // flag only after this line runs.
                    binding.llChose.visibility = if (isEdit) View.GONE else View.VISIBLE
                    setChoose()
                }
            }
            binding.rbAllChoose.id ->{ if (isIng) isAll(binding.rbAllChoose.isChecked) }
            binding.tvRecoverOk.id ->{

                val selectedList = ArrayList<RecoverData>()

                for (data in dataRecoverList){ if (data.isSelected) selectedList.add(data) }

                // A stored date of "" never equals a formatted date, so the first export ever
                // shows the advert.
                if (selectedList.size>0){ //每天首次导出时弹出插屏广告
                    val pref = getSharedPreferences("AdvertPrefs", Context.MODE_PRIVATE)
                    val lastShownDate = pref.getString("last_advert_date", "")
                    // The yyyy-MM-dd string changes once per local calendar day, which limits the
                    // advert to one showing per day.
                    val todayDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())

                    if (todayDate != lastShownDate) {
                        AdvertPlaque().advertPlaqueShow(this@RecoverActivity, "newinsert")
                        // 更新最近一次弹广告的日期
                        pref.edit().putString("last_advert_date", todayDate).apply()
                    }

                    startDialog(selectedList)
                }else{
                    if (selectedList.size==1){ startDialog(selectedList) } else{ showToast("快去选择一个再来处理吧") }
                }
            }
        }
    }

    /**
     * >>> 弹出导出弹窗 <<<
     */
    private fun startDialog(recoverList: List<RecoverData>){
        val dialog = RecoverDialog(this)
        dialog.setData(recoverList,position)
        dialog.show()
    }



    /**
     * 切换编辑或者非编辑模式
     */
    private fun setChoose(){
        // The mode is copied onto every item so the adapters can render selection controls from
        // the data alone.
        isEdit = !isEdit

        for (data in dataRecoverList){ data.isEdit = isEdit }
        binding.rvRecoverList.adapter?.notifyDataSetChanged()

    }

    /**
     * 是否全选
     * @param isAll Boolean
     */
    @SuppressLint("SetTextI18n")
    private fun isAll(isAll: Boolean){

        // Sets the same isSelected value on every item, so unchecking the control clears every
        // selection.
        for (data in dataRecoverList) { data.isSelected = isAll }

        binding.rvRecoverList.adapter?.notifyDataSetChanged()
        binding.rbAllChoose.text = if (isAll) "反选" else "全选"
    }


    /**
     * >>> 资源的释放 <<<
     */
    override fun onDestroy() {
        // Stops the search before super.onDestroy so no callback writes to the binding after the
        // screen is gone.
        recoverTool.stop()
        super.onDestroy()
    }


}
