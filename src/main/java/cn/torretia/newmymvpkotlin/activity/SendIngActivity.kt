/*
 * Shows this device's Wi-Fi name and IP as a QR code, packs the handed-over RecoverData files into
 * one zip on a worker thread, then serves that zip through MyServerSocket. Control runs from
 * initData through getWifiData and setZipPath. The worker thread posts to mHandler, which runs on
 * the main looper and starts the server. Messages from the server then update the dialog, the
 * database, the event bus and the history list. zipPath is shared by the worker thread, the
 * handler and onDestroy, which stops the server and deletes the zip.
 */
package cn.torretia.newmymvpkotlin.activity

import android.content.Context
import android.net.wifi.WifiManager
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.torretia.newmymvpkotlin.adapter.LishiAdapter
import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.data.RecoverData
import cn.torretia.newmymvpkotlin.data.SendReceiveData
import cn.torretia.newmymvpkotlin.databinding.ActivitySendIngBinding
import cn.torretia.newmymvpkotlin.dialog.LishiDialog
import cn.torretia.newmymvpkotlin.dialog.TransmitFinishDialog
import cn.torretia.newmymvpkotlin.dialog.TransmitToastDialog
import cn.torretia.newmymvpkotlin.eventbustool.EventBus
import cn.torretia.newmymvpkotlin.eventbustool.EventBusData
import cn.torretia.newmymvpkotlin.fragment.SendRecordsFragment
import cn.torretia.newmymvpkotlin.helper.UserDBHelper
import cn.torretia.newmymvpkotlin.myinterface.DataCallCustom
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClickCustom
import cn.torretia.newmymvpkotlin.myinterface.MyItemDecoration
import cn.torretia.newmymvpkotlin.myinterface.TFInterfaceCustom
import cn.torretia.newmymvpkotlin.tool.showToast
import cn.torretia.newmymvpkotlin.tool.transmitnew.MyServerSocket
import cn.torretia.newmymvpkotlin.tool.transmitnew.TransmitQrTool
import ir.mahdi.mzip.zip.ZipArchive
import java.io.File

/*
    扫一扫的发送界面
*/

class SendIngActivity : BaseActivity<ActivitySendIngBinding>() {
    /**
     * Filled from bundle slot 0, keeping only RecoverData elements; it stays empty if that slot
     * holds anything but a List.
     */
    internal val dataList = mutableListOf<RecoverData>()
    private var zipPath = ""//文件路径

    /**
     * Stays empty until getWifiData reads a connection while Wi-Fi is enabled.
     */
    private var ip = ""
    private var name = ""

    //压缩包的list
    internal val dataLiShiList = mutableListOf<SendReceiveData>()

    private var transmitFinishDialog: TransmitFinishDialog? = null//加载接收完成的dialog
    private var myServerSocket:MyServerSocket?=null//启用服务，传输数据



    override fun initData() {
        //传值
        val bundleData = getBundleData(0)
        if (bundleData is List<*>) {
            for (data in bundleData) {
                if (data is RecoverData) dataList.add(data)
            }
        }

        getWifiData()

        // Must be assigned before setZipPath runs, because that method and the handler use this
        // lateinit dialog.
        transmitToastDialog = TransmitToastDialog(this)
        transmitToastDialog.show()

        binding.tvWifiName.text = name
        binding.tvWifiIp.text = ip
        // The retry listener is attached only when the first read found no usable address; once a
        // later read succeeds, getWifiData hides the button.
        if (ip.isEmpty() || ip == "0.0.0.0")
        {
            binding.tvFlushed.setOnClickListener {
                getWifiData()
            }
        }

        setZipPath()


        lishiDialog = LishiDialog(this)
        // Removes the record picked by the last item click (dataChoose) and redraws the whole
        // list.
        lishiDialog.setMyCall( TFInterfaceCustom { _ ->
            dataLiShiList.remove(dataChoose!!)
            binding.rvHistoryList.adapter?.notifyDataSetChanged()
        })


        binding.rvHistoryList.run {
            // The history starts with the records saved by earlier sends through insertSend.
            dataLiShiList.addAll(UserDBHelper.getUserDBHelper().getUserSend())

            // A click stores the tapped record in dataChoose, so the dialog callback knows which
            // record to remove.
            adapter = LishiAdapter(dataLiShiList, ItemDataOnClickCustom{_,_,data->
                dataChoose = data
                lishiDialog.setShowData(data, true).show()
            })
            layoutManager =
                LinearLayoutManager(context, RecyclerView.HORIZONTAL, true)//true 是否反向

            addItemDecoration(MyItemDecoration(20, 20, 20, 20))
        }

    }

    private var dataChoose: SendReceiveData? = null
    private lateinit var lishiDialog : LishiDialog



    private fun getWifiData() {
        val wifiManager =
            this.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        if (wifiManager.isWifiEnabled) {
            val connectionInfo = wifiManager.connectionInfo
            //ip
            val ipAddress = connectionInfo.ipAddress
            ip = ((ipAddress and 0xFF).toString() + "." + (ipAddress shr 8 and 0xFF) + "."
                    + (ipAddress shr 16 and 0xFF) + "." + (ipAddress shr 24 and 0xFF))
            //name
            name = connectionInfo.ssid.replace("\"", "").replace("\"", "")
        }


        // The ip stays empty while Wi-Fi is off, and is 0.0.0.0 while it is on but not
        // connected; either way the refresh button stays visible and can retry.
        if (ip.isEmpty() || ip == "0.0.0.0") {
            showToast("\u8bf7\u5f00\u542fWifi\uff0c\u4fdd\u8bc1\u4e24\u53f0\u624b\u673a\u5728\u540c\u4e00\u7f51\u7edc\u4e0b")
        } else {
            binding.tvFlushed.visibility =View.GONE
            val qrCode = TransmitQrTool.create2DCode("$name,$ip")
            binding.ivQrCode.setImageBitmap(qrCode)
        }

    }

    private fun setZipPath() {
        transmitToastDialog.setDataContent("\u6b63\u5728\u6253\u5305\u6570\u636e\u4e2d\uff0c\u8bf7\u8010\u5fc3\u7b49\u5f85(\u6587\u4ef6\u8f83\u5927\u65f6\uff0c\u6253\u5305\u6570\u636e\u8f83\u6162)")
        transmitToastDialog.show()

        Thread {

            Thread.sleep(500)

            // A timestamp gives each packing a new file name in sendCacheDir; onDestroy deletes
            // that file.
            zipPath =
                TransmitQrTool.sendCacheDir.path + "/" + System.currentTimeMillis() + ".zip"

            dataList.forEach {
                // A file sent under another name (an app's base.apk) is packed as a copy with that name.
                val copy = if (File(it.url).name == it.name) null else File(it.url).copyTo(File(TransmitQrTool.sendCacheDir, it.name), true)
                // Every entry is passed with the same zipPath, so all of them go through one
                // archive path.
                ZipArchive.zip(copy?.path ?: it.url, zipPath, "")
                // Only the temporary renamed copy is deleted; the original at it.url is left in
                // place.
                copy?.delete()
            }
            // Posting to the main looper keeps the dialog and server setup on the UI thread.
            mHandler.sendEmptyMessage(0)

        }.start()
    }

    internal lateinit var transmitToastDialog : TransmitToastDialog

    internal var postName: String = ""

    /**
     * Any message starts the server while the screen is open; false lets normal handleMessage
     * dispatch continue.
     */
    private val mHandler = Handler(Looper.getMainLooper()) {
        // Left while packing: serve nothing (the port stays free for the next send), drop the zip.
        if (isFinish()) {
            File(zipPath).delete()
            return@Handler false
        }

        transmitToastDialog.dismiss()//取消zip

        transmitToastDialog.setDataContent("\u6587\u4ef6\u4f20\u8f93\u4e2d\uff0c \u8bf7\u8010\u5fc3\u7b49\u5f85\uff01")//调整下文字内容

        // The callback handles two codes. On what 0 it saves and shows a completed send record. On
        // what -1 it re-shows the progress dialog and may take a name from obj.
        myServerSocket = MyServerSocket(zipPath, DataCallCustom<Message> {
            when (it.what) {
                0 -> {
                    // The record holds the current time, the last postName that was reported and
                    // the same dataList that was packed.
                    val data = SendReceiveData(System.currentTimeMillis(), postName,dataList)

                    UserDBHelper.getUserDBHelper().insertSend(data)

                    transmitToastDialog.dismiss()

                    // The event names SendRecordsFragment as its target, so that screen can add
                    // the record too.
                    EventBus.postData(EventBusData(data,
                        SendRecordsFragment::class.java.name,true))

                    dataLiShiList.add(data)
                    // The new record was appended at the end, so only that last position is
                    // inserted.
                    binding.rvHistoryList.adapter?.notifyItemInserted(dataLiShiList.size-1)

                }
                -1 -> {

                    transmitToastDialog.setDataContent("\u6587\u4ef6\u4f20\u8f93\u4e2d\uff0c \u8bf7\u8010\u5fc3\u7b49\u5f85\uff01")

                    //文件名称
                    val name = it.obj.toString()
                    // A null obj turns into the string "null" and is ignored, and a repeated name
                    // leaves postName unchanged.
                    if (name != "null" && postName != name) {
                        postName = name
                    }
                    transmitToastDialog.show()
                }
            }
        }
        )
        false
    }


    override fun onDestroy() {
        // The server is stopped first, and then the zip it serves is removed below.
        myServerSocket?.stopServer()   //服务关闭了
        transmitToastDialog.dismiss()           //dialog传输
        File(zipPath).let {
            if (it.exists()) it.delete()
        }
        super.onDestroy()
    }


}
