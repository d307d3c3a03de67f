/*
 * Lets this phone receive files from another phone on the same Wi-Fi network. It reads this
 * device's Wi-Fi IP and network name, scans a QR code once camera permission is granted, and
 * starts a ClientThread toward the host given in the scan. When the thread reports a finished
 * download, unzip checks, extracts and records the files on a background thread, then posts the
 * result to mHandler on the main looper. mHandler swaps the progress dialog for a finish dialog,
 * broadcasts the record and appends it to dataList, the history list that the delete callback also
 * edits.
 */
package cn.torretia.newmymvpkotlin.activity

import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.recyclerview.widget.LinearLayoutManager
import cn.torretia.newmymvpkotlin.adapter.LishiAdapter
import cn.torretia.newmymvpkotlin.advermanager.AdvertPlaque
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.data.RecoverData
import cn.torretia.newmymvpkotlin.data.SendReceiveData
import cn.torretia.newmymvpkotlin.databinding.ActivityReceiveFileBinding
import cn.torretia.newmymvpkotlin.dialog.LishiDialog
import cn.torretia.newmymvpkotlin.dialog.TransmitFinishDialog
import cn.torretia.newmymvpkotlin.dialog.TransmitToastDialog
import cn.torretia.newmymvpkotlin.eventbustool.EventBus
import cn.torretia.newmymvpkotlin.eventbustool.EventBusData
import cn.torretia.newmymvpkotlin.fragment.ReceiveRecordsFragment
import cn.torretia.newmymvpkotlin.helper.UserDBHelper
import cn.torretia.newmymvpkotlin.myinterface.DataCallCustom
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClickCustom
import cn.torretia.newmymvpkotlin.myinterface.MyItemDecoration
import cn.torretia.newmymvpkotlin.myinterface.TFInterfaceCustom
import cn.torretia.newmymvpkotlin.tool.showToast
import cn.torretia.newmymvpkotlin.tool.recover.FileOperate
import cn.torretia.newmymvpkotlin.tool.recover.RecoverTool
import cn.torretia.newmymvpkotlin.tool.transmitnew.ClientThread
import cn.torretia.permissions.manager.PermissionsManager
import com.journeyapps.barcodescanner.CaptureActivity
import ir.mahdi.mzip.zip.ZipArchive
import java.io.File
import java.io.IOException
import java.util.zip.ZipFile

class ReceiveFileActivity : BaseActivity<ActivityReceiveFileBinding>() {


    /**
     * Set when a history item is tapped. The LishiDialog callback removes this exact record from
     * dataList, so that callback expects a tap to have come first.
     */
    private var dataChoose : SendReceiveData? =null
    private lateinit var lishiDialog: LishiDialog
    override fun initData() {
        transmitToastDialog = TransmitToastDialog(this@ReceiveFileActivity)
        transmitToastDialog.setDataContent("文件接收中， 请耐心等待！")
        val wifimanager = this@ReceiveFileActivity.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        // When Wi-Fi is off, ip and name stay empty, so a tap on the scan button only shows a
        // toast.
        if(wifimanager.isWifiEnabled) {
            val wifiinfo = wifimanager.connectionInfo
            val ipAddress = wifiinfo.ipAddress
            // ipAddress holds the IPv4 octets in little-endian order
            ip = (ipAddress and 0xFF).toString() + "." + (ipAddress shr 8 and 0xFF) + "." + (ipAddress shr 16 and 0xFF) + "." + (ipAddress shr 24 and 0xFF)
            // SSIDs come wrapped in double quotes, and removing them lets name equal the first
            // field of the scanned text.
            name = wifiinfo.ssid.replace("\"", "").replace("\"","")
        }
        binding.tvWifiName.text = name
        binding.tvWifiIp.text = ip
        binding.tvScan.setOnClickListener {
            if (ip.isEmpty() || ip == "0.0.0.0") {
                showToast("请开启Wifi，保证两台手机在同一网络下")
                return@setOnClickListener
            }

            PermissionsManager.init().setPermissionsData(
                "扫描连接功能，我们需要您的相机权限，实现扫描发送方生成的二维码信息，以实现传输功能。",
                listOf("android.permission.CAMERA")
            ).request(this@ReceiveFileActivity){ granted->
                if(granted){
                    AdvertPlaque().advertPlaqueShow(this@ReceiveFileActivity,"newinsert")
                    val intent = Intent(this, CaptureActivity::class.java)
                    // Request code 101 is the one matched in onActivityResult.
                    startActivityForResult(intent, 101)
                }
            }
        }

        lishiDialog = LishiDialog(this@ReceiveFileActivity)
        lishiDialog.setMyCall(TFInterfaceCustom {
            // Refreshing the whole adapter after removing the chosen record keeps the list in step
            // with the changed dataList.
            dataList.remove(dataChoose!!)
            binding.rvHistoryList.adapter?.notifyDataSetChanged()
        })
        val rv = binding.rvHistoryList
        dataList.addAll(UserDBHelper.userDBHelper.getUserReceive())
        rv.adapter = LishiAdapter(dataList, ItemDataOnClickCustom { _, _, data ->
            dataChoose = data
            lishiDialog.setShowData(data, false).show()
        })
        // With reverseLayout true on a horizontal list, position 0 sits at the right edge and
        // later items extend leftward.
        rv.layoutManager = LinearLayoutManager(rv.context, LinearLayoutManager.HORIZONTAL,true)
        rv.addItemDecoration(MyItemDecoration(20,20,20,20))
    }

    private var ip: String = ""
    private var name: String = ""

    private var clientThread: ClientThread? =null

    private lateinit var transmitToastDialog:TransmitToastDialog
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 101 && data != null) {
            // scanned QR content is "<wifi name>,<sender host>"
            val scanResult: String = data!!.getStringExtra("SCAN_RESULT").toString()
            val split: List<String> = scanResult.split(",")
            if (split.size == 2) {
                if (split[0] == name && split[1].isNotEmpty()) {
                    clientThread = ClientThread(split[1], DataCallCustom { msg->
                        if (msg.what == 1) {
                            // The message text is split as "<zip path>,<host name>", and the
                            // second part becomes the hostName stored in the record.
                            val pathList = msg.obj.toString().split(",")
                            unzip(pathList[0],pathList[1])
                        }
                    })
                    // The progress dialog opens before the thread starts, and mHandler dismisses
                    // it once unzip has finished.
                    transmitToastDialog.show()
                    clientThread?.start()
                } else {
                    showToast("设备连接错误")
                }
            } else {
                showToast("设备连接错误")
            }
        }
    }

    private fun unzip(path:String,hostName : String) {
        transmitToastDialog.setDataContent("接收数据已经完成,正在为您处理数据中,请耐心等待！")
        Thread {
            var zipFile = File(path)
            // The output folder is a sibling of the zip named by the current millisecond, so
            // repeated receives land in separate folders.
            val unzipPath = zipFile.parent + File.separator + System.currentTimeMillis()
            val unzipDir = File(unzipPath)
            // If any entry escapes, nothing is extracted. listFiles then returns null, and no
            // record is saved below.
            if (entriesStayInside(path, unzipDir)) {
                ZipArchive.unzip(path, unzipDir.path, "")
            }
            val fileOperate = FileOperate()
            fileOperate.refreshDCIM(AppClient.appContext,zipFile)

            // Only direct children are listed, so a subfolder in the archive becomes a single
            // RecoverData entry rather than one entry per file inside it.
            val files = unzipDir.listFiles()
            val currentTimeMillis = System.currentTimeMillis()
            val list = mutableListOf<RecoverData>()
            files?.let {
                for (receivedFile in it) {
                    val name = receivedFile.name
                    val receivedPath = receivedFile.path
                    val length = receivedFile.length()
                    val lastModified = receivedFile.lastModified()
                    list.add(
                        RecoverData(
                            receivedPath,
                            name,
                            length,
                            lastModified,
                            RecoverTool.fileSign
                        )
                    )
                    fileOperate.refreshDCIM(AppClient.appContext,receivedFile)
                }
            }
            // The zip is deleted whether it was extracted or rejected.
            zipFile.delete()
            // An empty receive (zip rejected or holding nothing) is not recorded.
            val data = if (list.isEmpty()) null else SendReceiveData(
                currentTimeMillis,
                hostName,
                list
            ).also { UserDBHelper.userDBHelper.insertReceive(it) }
            // The handler reads only obj and never checks what. A null obj still closes the
            // progress dialog and shows the finish dialog, but no record is added.
            mHandler.sendMessage(Message().apply{
                this.obj = data
                this.what = 0
            })

        }.start()
    }

    /**
     * Canonical paths resolve "..", so an entry such as "../x" lands outside base and fails the
     * check. Comparing against base plus a separator stops a sibling like "123abc" from passing a
     * plain prefix test against "123". An unreadable archive throws IOException and counts as
     * rejected.
     */
    private fun entriesStayInside(zipPath: String, dir: File): Boolean {
        val base = dir.canonicalPath
        return try {
            ZipFile(zipPath).use { zip ->
                zip.entries().asSequence().all { entry ->
                    val target = File(dir, entry.name).canonicalPath
                    target == base || target.startsWith(base + File.separator)
                }
            }
        } catch (e: IOException) {
            false
        }
    }

    private val dataList : MutableList<SendReceiveData> = mutableListOf()

    private lateinit var transmitFinishDialog : TransmitFinishDialog
    /**
     * This runs on the main thread, so views and dialogs can be touched here. Returning false
     * leaves the message unconsumed by this callback.
     */
    private val mHandler = Handler(Looper.getMainLooper()){msg->
        transmitToastDialog.dismiss()
        // A new finish dialog is built for each message, so a later receive does not reuse an
        // earlier instance.
        transmitFinishDialog = TransmitFinishDialog(this)
        transmitFinishDialog.setDataContent("接收数据已经处理完成，并传输完毕！")
        // Extraction may end after the screen is gone, when the dialog has no window to show in.
        if (!isFinish()) transmitFinishDialog.show()
        val record = msg.obj
        if(record is SendReceiveData){
            EventBus.postData(EventBusData(record,ReceiveRecordsFragment::class.java.name,true))
            this.dataList.add(record)
            // The inserted position is the last index, which matches the add just above.
            binding.rvHistoryList.adapter?.notifyItemInserted(dataList.size-1)
        }
        false
    }

    override fun onDestroy() {
        // The client thread is stopped and the progress dialog dismissed before super. An unzip
        // thread that has already started is not stopped and still posts to mHandler, which is why
        // the handler checks isFinish before showing a dialog.
        clientThread?.stopService()
        transmitToastDialog.dismiss()
        super.onDestroy()
    }
}
