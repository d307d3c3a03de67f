/*
 * Scans files and directory trees on a background thread for files of one chosen category and
 * hands each match to a DataCall on the main thread. startRecover starts a scan thread that
 * submits each root entry to a thread pool, waits on a latch for all of them, then sends an end
 * message. getData walks directories recursively, and isFileType filters by size and category
 * through FileTypeTool. Matches and the end signal both pass through mHandler, which clears
 * isScanning at the end.
 */
package cn.torretia.newmymvpkotlin.tool.recover

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.os.Message
import cn.torretia.newmymvpkotlin.data.RecoverData
import cn.torretia.newmymvpkotlin.myinterface.DataCall
import java.io.File
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

@Suppress("DEPRECATION")
class RecoverTool(private var dataCall: DataCall<RecoverData>?) {
    private val fileTypeTool = FileTypeTool()

    private var thread: Thread? = null
    private var isScanning = false

    /**
     * Clearing dataCall first keeps later results from reaching the caller; join then blocks the
     * calling thread until the scan thread has sent its end message.
     */
    fun stop(){
        try {
            dataCall = null
            thread?.join()
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    companion object{
        const val imageSign = 0
        const val videoSign = 1
        const val musicSign = 2
        const val fileSign = 3
        const val zipSign = 4
    }
    /**
     * Set before the scan thread starts and read by pool threads in isFileType and getMessage, so
     * one scan uses one category.
     */
    private var userChooseSign = 0

    // what == 200 carries a found file; any other message marks the end of the scan
    @SuppressLint("HandlerLeak")
    private val mHandler = Handler(Looper.getMainLooper(),object : Handler.Callback{
        override fun handleMessage(msg: Message): Boolean {
            if (msg.what == 200){
                dataCall?.postData(msg.obj as RecoverData)
            }else{
                dataCall?.postData(null)
                isScanning = false
            }
            return false
        }
    })

    fun startRecover(dataList: List<File>,userChooseSign:Int){
        // A call made while a scan is running is ignored; an empty list posts the end at once.
        // isScanning is reset only when the end message is handled.
        if (isScanning){
            return
        }
        this.userChooseSign = userChooseSign
        isScanning = true
        thread = Thread{
            // The pool has one core thread per processor and at most twice that many threads; the
            // queue holds dataList.size+3 tasks, so every root entry fits. With 4 processors and
            // 10 roots, 4 tasks start core threads and 6 wait in the queue.
            val executor = ThreadPoolExecutor(
                Runtime.getRuntime().availableProcessors(),
                Runtime.getRuntime().availableProcessors()*2,
                1, TimeUnit.SECONDS,
                ArrayBlockingQueue(dataList.size+3))
            // One count per root entry; with an empty list the count is 0 and await returns at
            // once.
            val latch = CountDownLatch(dataList.size)
            dataList.forEach {
                executor.execute {
                    getData(it)
                    latch.countDown()
                }
            }
            // The end message goes out only after every root tree has been walked.
            latch.await()
            mHandler.sendEmptyMessage(0)
        }
        thread?.start()
    }

    /**
     * Each directory is walked depth first on the pool thread that took its root; a null listFiles
     * result is skipped.
     */
    private fun getData(file:File){
        if (!file.exists()){
            return
        }
        if (file.isFile){
            isFileType(file)
        }else{
            val files = file.listFiles()
            if (files != null) {
                if (files.isNotEmpty()){
                    files.forEach {
                        if (it.isFile){
                            isFileType(it)
                        }else{
                            getData(it)
                        }
                    }
                }
            }
        }
    }

    private fun isFileType(file: File){
        if (!file.exists()){
            return
        }
        // files smaller than 1 KB are skipped
        if (file.length() < 1024){
            return
        }
        // Each sign selects one FileTypeTool check; a sign outside 0..4 throws on the pool thread.
        if (userChooseSign == imageSign){
            if (fileTypeTool.isImage(file)){
                mHandler.sendMessage(getMessage(file))
            }
        }else if (userChooseSign == videoSign){
            if (fileTypeTool.isMp4(file)){
                mHandler.sendMessage(getMessage(file))
            }
        }else if (userChooseSign == musicSign){
            if (fileTypeTool.isMp3(file)){
                mHandler.sendMessage(getMessage(file))
            }
        }else if (userChooseSign == zipSign){
            if (fileTypeTool.isZip(file)){
                mHandler.sendMessage(getMessage(file))
            }
        }else if (userChooseSign == fileSign){
            if (fileTypeTool.isFile(file)){
                mHandler.sendMessage(getMessage(file))
            }
        }else if (userChooseSign >= 5 || userChooseSign < 0){
            throw Exception("数据类型标签越位")
        }
    }

    private fun getMessage(file: File):Message{
        val msg = Message()
        msg.what = 200
        // The path, name, size and modification time are read when the match is found.
        msg.obj = RecoverData(file.path,file.name,file.length(),file.lastModified(), userChooseSign, false)
        return msg
    }
}
