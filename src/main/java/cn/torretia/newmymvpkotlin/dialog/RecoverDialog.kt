/*
 * Copies every RecoverData file into a folder under external storage, counting progress on screen.
 * setData appends items and sets the type code, and initDate creates the folder and calls
 * copyNextFile. Each worker thread copies one file and then starts the next thread itself, so only
 * one copy runs at a time. Results reach the UI only through mHandler. An index below the list
 * size advances the bar, and any other value switches the dialog to its finished state.
 */
package cn.torretia.newmymvpkotlin.dialog

import android.content.Context
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.data.RecoverData
import cn.torretia.newmymvpkotlin.databinding.DialogRecoverBinding
import cn.torretia.newmymvpkotlin.tool.recover.FileOperate
import java.io.File

class RecoverDialog(context: Context) : BaseDialog<DialogRecoverBinding>(context,R.style.Dialog_Fullscreen) {
    private val dataRecoverList:ArrayList<RecoverData> = arrayListOf()
    private var position = 0
    /**
     * Index of the next file to copy. Only the single running worker thread increments it.
     */
    private var listPosition = 0
    private var fileOperate = FileOperate()
    private lateinit var saveFile:File
    private var isFinish = false

    /**
     *Description: position: 0 的话是保存图片 1是视频 等于2是音频 3是文件 4是压缩
     */
    fun setData(dataRecoverList: List<RecoverData>,position:Int){
        // addAll appends, so calling setData twice keeps the earlier items as well.
        this.dataRecoverList.addAll(dataRecoverList)
        this.position = position
    }
    override fun initListener() {
        binding.tvNumber.setOnClickListener {
            if(isFinish){
                dismiss()
            }
        }
    }

    override fun initDate() {
        setWindowSize(Gravity.CENTER)
        binding.ivIsSu.setImageResource(R.mipmap.image_pop_shujuhuifuzhong)
        binding.pbNumber.max = dataRecoverList.size
        // Position 1 gives filesos/videoSign under the external storage root. The leading slash in
        // the child name still resolves inside the parent.
        saveFile = File(Environment.getExternalStorageDirectory(),"/filesos/${getSavePath()}")
        if(!saveFile.exists()){
            saveFile.mkdirs()
        }
        copyNextFile()
    }

    private fun copyNextFile(){
        // Past the end, listPosition equals the size, which mHandler treats as done. With an empty
        // list this happens at once and shows the finished state with nothing copied.
        if(listPosition>=dataRecoverList.size){
            mHandler.sendEmptyMessage(listPosition)
            return
        }
        object : Thread(){
            override fun run() {
                // Each file waits 300 ms first, so three files take at least 900 ms.
                sleep(300)
                val data = dataRecoverList[listPosition]
                val list =  data.name.split(".")
                // The new name is the current millis plus the text after the last dot. "a.tar.gz"
                // gives "<millis>.gz". A name with no dot gets the type's default extension.
                val name = if(list.size==1){
                    "${System.currentTimeMillis()}.${getSaveName()}"
                }else{
                    "${System.currentTimeMillis()}.${list.last()}"
                }
                val outFile = File(saveFile,"/${name}")
                // A failed copy sends no message, so the bar skips that index. listPosition still
                // advances and the run goes on.
                if(fileOperate.fileCopy(data.getFile(),outFile)){
                    fileOperate.refreshDCIM(context,outFile)
                    mHandler.sendEmptyMessage(listPosition)
                }
                listPosition++
                copyNextFile()
            }
        }.start()
    }
    /**
     * With three files the messages are 0, 1 and 2, showing 1/3, 2/3 and 3/3, and then 3 from
     * copyNextFile ends the run. Returning false lets the Handler's own handleMessage see the
     * message too.
     */
    private val mHandler:Handler = Handler(Looper.getMainLooper()){ msg ->
        if((msg.what>=0)&&(msg.what<dataRecoverList.size)){
            binding.pbNumber.progress = msg.what+1
            binding.tvNumber.text = "${msg.what+1}/${dataRecoverList.size}"
        }else{
            binding.ivIsSu.setImageResource(R.mipmap.image_pop_wenjianyibaocun)
            binding.tvPath.text = "文件已转存至本地\n${saveFile.path}"
            binding.pbNumber.visibility = View.GONE
            binding.tvNumber.setBackgroundResource(R.drawable.shape_blue)
            binding.tvNumber.text = "好的"
            binding.tvNumber.setTextColor(ContextCompat.getColor(context,R.color.white))
            isFinish = true
        }
        false
    }
    private fun getSavePath():String{
        return when(position){
            0 ->{
                "imageSign"
            }
            1 ->{
                "videoSign"
            }
            2 ->{
                "musicSign"
            }
            3 ->{
                "fileSign"
            }
            else ->{
                "zipSign"
            }
        }
    }
    private fun getSaveName():String{
        return when(position){
            0 ->{
                "png"
            }
            1 ->{
                "mp4"
            }
            2 ->{
                "mp3"
            }
            3 ->{
                "unknown"
            }
            else ->{
                "zip"
            }
        }
    }
}
