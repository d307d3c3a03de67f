/*
 * Drives the transfer screens end to end under Robolectric and checks the results on disk, in
 * UserDBHelper's records and on the sender's port 9999. setUp grants the media, network, Wi-Fi,
 * location and camera permissions, turns the test Wi-Fi on and empties the send and receive
 * records, so each test's single() lookups see only what it made itself. Screens are opened with
 * start, which keeps their controllers for tearDown. A sender is first awaited with awaitServer,
 * and its QR bitmap is decoded with ZXing so the receiver is handed the same "SSID,IP" text
 * through scan. Records and dialogs appear only after a transfer completes, so most checks wait
 * with idleUntil.
 */
package cn.torretia.newmymvpkotlin.transfer

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.drawable.BitmapDrawable
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import cn.torretia.newmymvpkotlin.activity.LookRecordsActivity
import cn.torretia.newmymvpkotlin.activity.MainActivity
import cn.torretia.newmymvpkotlin.activity.ReceiveFileActivity
import cn.torretia.newmymvpkotlin.activity.ReceiveListActivity
import cn.torretia.newmymvpkotlin.activity.SendFileActivity
import cn.torretia.newmymvpkotlin.activity.SendIngActivity
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.data.AppInfoData
import cn.torretia.newmymvpkotlin.data.RecoverData
import cn.torretia.newmymvpkotlin.data.SendReceiveData
import cn.torretia.newmymvpkotlin.databinding.ItemRecoverFileBinding
import cn.torretia.newmymvpkotlin.databinding.ItemSendReceiveBinding
import cn.torretia.newmymvpkotlin.databinding.ItemTransmitFileBinding
import cn.torretia.newmymvpkotlin.dialog.BackUpNameDialog
import cn.torretia.newmymvpkotlin.dialog.BackupDeleteDialog
import cn.torretia.newmymvpkotlin.dialog.ChooseDialog
import cn.torretia.newmymvpkotlin.dialog.SendReceiveDialog
import cn.torretia.newmymvpkotlin.dialog.TransmitFinishDialog
import cn.torretia.newmymvpkotlin.dialog.VipDialog
import cn.torretia.newmymvpkotlin.fragment.ApkFragment
import cn.torretia.newmymvpkotlin.fragment.ReceiveRecordsFragment
import cn.torretia.newmymvpkotlin.fragment.SendFileChildFragment
import cn.torretia.newmymvpkotlin.fragment.SendRecordsFragment
import cn.torretia.newmymvpkotlin.fragment.TransmitFragment
import cn.torretia.newmymvpkotlin.helper.UserDBHelper
import cn.torretia.newmymvpkotlin.idleUntil
import cn.torretia.newmymvpkotlin.launchNext
import cn.torretia.newmymvpkotlin.myinterface.DataCallCustom
import cn.torretia.newmymvpkotlin.row
import cn.torretia.newmymvpkotlin.tool.ApkTool
import cn.torretia.newmymvpkotlin.tool.MyBundleData
import cn.torretia.newmymvpkotlin.tool.transmitnew.FileTransfer
import cn.torretia.newmymvpkotlin.tool.transmitnew.TransmitQrTool
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.journeyapps.barcodescanner.CaptureActivity
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWifiInfo
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.net.ConnectException
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import java.util.zip.ZipOutputStream
import kotlin.concurrent.thread

/**
 * File transfer between two phones (send, receive, records and received files, over the app's TCP protocol). Sender (SendIngActivity) and receiver
 * (ReceiveFileActivity) share Robolectric's WifiManager, which reports Wi-Fi "TestNet" at 127.0.0.1,
 * so the bytes cross a real socket on loopback. The trial gate stays closed: sending and receiving
 * begin behind it, with the intents the app uses after it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TransferTest {
    /**
     * Fetched once per test instance; JUnit makes a fresh instance for each test method.
     */
    private val app = ApplicationProvider.getApplicationContext<AppClient>()
    /**
     * A getter, so each use reads UserDBHelper.userDBHelper anew instead of keeping one instance
     * in a field.
     */
    private val db get() = UserDBHelper.userDBHelper
    /**
     * Every controller that start makes, so tearDown can destroy the screens a test left open.
     */
    private val controllers = mutableListOf<ActivityController<*>>()
    /**
     * Client sockets from awaitServer, held open until tearDown closes them.
     */
    private val sockets = mutableListOf<Socket>()

    @Before
    fun setUp() {
        shadowOf(app).grantPermissions(
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO,
            Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.CHANGE_NETWORK_STATE,
            Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.CHANGE_WIFI_STATE,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.NEARBY_WIFI_DEVICES, Manifest.permission.CAMERA
        )
        wifi(true)
        // FileProvider keeps its roots in a static cache, but each test has new storage folders.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // Empties both record tables, so the single() and isEmpty() checks see only this test's
        // records.
        db.getUserSend().forEach { db.deleteUserSend(it.id) }
        db.getUserReceive().forEach { db.deleteUserReceive(it.id) }
    }

    /** Leaves every screen still open (which stops a sender's server) and closes the test's sockets. */
    @After
    fun tearDown() {
        // Skips screens a test already destroyed itself, such as a sender shut down to check its
        // port.
        controllers.filter { !it.get().isDestroyed }.forEach { it.pause().stop().destroy() }
        sockets.forEach { it.close() }
        // Runs whatever the destroys posted to the main looper before the next test.
        idle()
    }

    @Test
    fun sendListsSearchesSelectsAndServesTheSelection() {
        // Files under external storage for the scan to find: two images and one PDF.
        val cat = storageFile("DCIM/cat.jpg", JPEG)
        storageFile("DCIM/dog.png", PNG)
        storageFile("Download/report.pdf", ByteArray(2048))
        val main = start(MainActivity::class.java)
        // Opens the send screen the way the user does, from TransmitFragment's send entry.
        main.supportFragmentManager.fragments.filterIsInstance<TransmitFragment>().single().binding.llSendFile.performClick()
        val send = launchNext<SendFileActivity>()
        val tabs = send.supportFragmentManager.fragments.filterIsInstance<SendFileChildFragment>()
            .associateBy { it.getBundleData(0) }
        val photos = tabs.getValue("照片")
        send.binding.tabLayout.getTabAt(4)!!.select()
        // Nothing selected once the scan is over.
        idleUntil { photos.binding.tvSendFileOk.performClick(); ShadowToast.getTextOfLatestToast() == "请选择文件再来吧" }
        // Sorted, since list order is not part of the rule; report.pdf is not among the photos.
        assertEquals(listOf("cat.jpg", "dog.png"), names(photos.binding.rvFileList).sorted())
        val apps = send.supportFragmentManager.fragments.filterIsInstance<ApkFragment>().single().binding.rvApkList
        // The app list settles on exactly one entry, the test app's own label.
        idleUntil { names(apps) == listOf(app.packageManager.getApplicationLabel(app.applicationInfo).toString()) }

        send.binding.edSearch.setText("cat")
        send.binding.tvSearchOk.performClick()
        idle()
        // The search narrows the photos tab to the one match.
        assertEquals(listOf("cat.jpg"), names(photos.binding.rvFileList))
        idleUntil { names(tabs.getValue("文件").binding.rvFileList) == listOf("report.pdf") } // other tabs keep their list
        // Select-all picks the one photo the search left, cat.jpg.
        photos.binding.cbAll.performClick()
        photos.binding.tvSendFileOk.performClick()
        idle()
        assertTrue(ShadowDialog.getLatestDialog() is VipDialog) // the trial gate
        // A search that matches nothing sends nothing, though cat.jpg stays selected out of sight.
        send.binding.edSearch.setText("zzz")
        send.binding.tvSearchOk.performClick()
        idle()
        // Cleared so the toast checked next is the one from this tap.
        ShadowToast.reset()
        photos.binding.tvSendFileOk.performClick()
        assertEquals("请选择文件再来吧", ShadowToast.getTextOfLatestToast())

        // Started straight from its intent with cat.jpg, type 0, in its extras.
        val sender = start(SendIngActivity::class.java, MyBundleData.setKeyData(arrayListOf(recover(cat, 0))))
        assertEquals("TestNet", sender.binding.tvWifiName.text.toString())
        // The QR holds the SSID and IP joined by a comma, read back from the shown bitmap.
        assertEquals("TestNet,127.0.0.1", qrText(sender))
        // Waits until port 9999 accepts; the zip is expected to exist by then.
        awaitServer()
        // Exactly one zip is packed, and it holds only the chosen file.
        val zip = TransmitQrTool.sendCacheDir.listFiles()!!.single()
        assertEquals(listOf("cat.jpg"), ZipFile(zip).use { z -> z.entries().toList().map { it.name } })

        // Destroying the sender must close its port and delete its zip.
        controllers.last().pause().stop().destroy()
        // A refused connection shows nothing listens on 9999 any more.
        assertTrue(runCatching { Socket(InetAddress.getLoopbackAddress(), 9999) }.exceptionOrNull() is ConnectException)
        assertFalse(zip.exists())
    }

    @Test
    fun receiveDownloadsUnpacksAndRecordsBothSides() {
        // 150,000 bytes in a repeating pattern, so a misplaced or missing chunk changes the
        // content compared below.
        val song = storageFile("Music/song.mp3", ByteArray(150_000) { it.toByte() })
        val notes = storageFile("Download/notes.pdf", ByteArray(3000) { (it * 7).toByte() })
        // Two files, of types 2 and 3, given in this order, which the send record must keep.
        val sender = start(SendIngActivity::class.java, MyBundleData.setKeyData(arrayListOf(recover(song, 2), recover(notes, 3))))
        awaitServer()
        val receiver = start(ReceiveFileActivity::class.java)

        // The receiver gets exactly the text the sender's QR encodes.
        scan(receiver, qrText(sender))
        // TransmitFinishDialog marks the end of the transfer.
        idleUntil { ShadowDialog.getLatestDialog() is TransmitFinishDialog }
        // One folder per transfer under receiveCacheDir; both files arrive unpacked and equal byte
        // for byte.
        val folder = TransmitQrTool.receiveCacheDir.listFiles()!!.single()
        assertArrayEquals(song.readBytes(), File(folder, "song.mp3").readBytes())
        assertArrayEquals(notes.readBytes(), File(folder, "notes.pdf").readBytes())
        val received = db.getUserReceive().single()
        // Compared as a set, so the order in the receive record is not checked.
        assertEquals(setOf("song.mp3", "notes.pdf"), received.dataList.map { it.name }.toSet())
        assertEquals(1, receiver.binding.rvHistoryList.adapter!!.itemCount)
        // The sender's record may not exist yet when the dialog appears, so the test waits for it.
        idleUntil { db.getUserSend().isNotEmpty() }
        val sent = db.getUserSend().single()
        assertEquals(Build.MODEL, sent.hostName) // the receiver's model, from its hello
        // The send record keeps the order the files were given in.
        assertEquals(listOf("song.mp3", "notes.pdf"), sent.dataList.map { it.name })
        assertEquals(1, sender.binding.rvHistoryList.adapter!!.itemCount)
        (ShadowDialog.getLatestDialog() as TransmitFinishDialog).binding.ivClose.performClick()
    }

    @Test
    fun recordsShowInTheirTabsOpenAndDelete() {
        val kept = storageFile("Download/kept.pdf", ByteArray(2048))
        // A send record whose file exists, and a receive record whose file, gone.doc, was never
        // written.
        db.insertSend(SendReceiveData(1L, "Pixel", listOf(recover(kept, 3))))
        db.insertReceive(SendReceiveData(2L, "Mate", listOf(RecoverData(File(kept.parent, "gone.doc").path, "gone.doc", 500, 0, 3))))
        val main = start(MainActivity::class.java)
        val sendTab = main.supportFragmentManager.fragments.filterIsInstance<SendRecordsFragment>().single()
        // First row of the send tab's list, the list being llAddView's first child.
        val sendRow = ItemSendReceiveBinding.bind(row(sendTab.binding.llAddView.getChildAt(0) as RecyclerView, 0))
        assertEquals("Pixel", sendRow.tvEquipment.text.toString())
        // 2048 bytes are shown as 2KB.
        assertEquals("2KB  1 / 1", sendRow.tvSize.text.toString())

        sendRow.root.performClick()
        val look = launchNext<LookRecordsActivity>()
        ItemRecoverFileBinding.bind(row(look.binding.rvRecoverDataList, 0)).root.performClick()
        // An existing file opens with an ACTION_VIEW intent.
        assertEquals(Intent.ACTION_VIEW, shadowOf(app).nextStartedActivity.action)

        // Tab 1 switches TransmitFragment to the receive records.
        main.supportFragmentManager.fragments.filterIsInstance<TransmitFragment>().single().binding.tabLayout.getTabAt(1)!!.select()
        idle()
        val receiveTab = main.supportFragmentManager.fragments.filterIsInstance<ReceiveRecordsFragment>().single()
        row(receiveTab.binding.llAddView.getChildAt(0) as RecyclerView, 0).performClick()
        val lookGone = launchNext<LookRecordsActivity>()
        ItemRecoverFileBinding.bind(row(lookGone.binding.rvRecoverDataList, 0)).root.performClick()
        // A file missing from disk is refused with a toast instead of being opened.
        assertEquals("原文件已被删除，无法使用", ShadowToast.getTextOfLatestToast())

        // ivChoose opens the row's SendReceiveDialog, whose delete removes the record.
        sendRow.ivChoose.performClick()
        (ShadowDialog.getLatestDialog() as SendReceiveDialog).binding.tvDelete.performClick()
        idle()
        assertTrue(db.getUserSend().isEmpty())
        // With no records left, the list is replaced by a TextView holding the empty message.
        assertEquals("暂无记录，去发送文件吧～", (sendTab.binding.llAddView.getChildAt(0) as TextView).text.toString())
    }

    @Test
    fun receivedFilesListSearchRenameOpenAndDelete() {
        // A received-transfer folder made by hand, with three files for the list to show.
        val folder = File(TransmitQrTool.receiveCacheDir, "1700000000000").apply { mkdirs() }
        File(folder, "alpha.txt").writeText("alpha")
        File(folder, "beta.jpg").writeBytes(JPEG)
        File(folder, "gamma.txt").writeText("gamma")
        val main = start(MainActivity::class.java)
        main.supportFragmentManager.fragments.filterIsInstance<TransmitFragment>().single().binding.llSeeFile.performClick()
        val list = launchNext<ReceiveListActivity>()
        val rv = list.binding.llAddView.getChildAt(0) as RecyclerView
        assertEquals(listOf("alpha.txt", "beta.jpg", "gamma.txt"), names(rv).sorted())

        list.binding.edSearch.setText("alp")
        list.binding.tvSearchOk.performClick()
        idle()
        // The search keeps only alpha.txt.
        assertEquals(listOf("alpha.txt"), names(rv))

        // The row's checkbox opens a ChooseDialog of actions on that file.
        ItemTransmitFileBinding.bind(row(rv, 0)).checkBox.performClick()
        (ShadowDialog.getLatestDialog() as ChooseDialog).binding.tvReName.performClick()
        // A name that a file beside it already has is refused, and that file is kept.
        val rename = (ShadowDialog.getLatestDialog() as BackUpNameDialog).binding
        // gamma is taken by gamma.txt in the same folder. The name is entered without its
        // extension, and the rename keeps the extension, as delta becoming delta.txt shows.
        rename.apply { edInput.setText("gamma"); tvChooseOk.performClick() }
        assertEquals("不能创建已有的同名文件夹哦", ShadowToast.getTextOfLatestToast())
        // gamma.txt keeps its own content, so the refused rename overwrote nothing.
        assertEquals("gamma", File(folder, "gamma.txt").readText())
        rename.apply { edInput.setText("delta"); tvChooseOk.performClick() }
        idle()
        // The filtered list shows the file under its new name.
        assertEquals(listOf("delta.txt"), names(rv))
        // On disk, alpha.txt is gone and delta.txt is in its place; the other two files are
        // untouched.
        assertEquals(listOf("beta.jpg", "delta.txt", "gamma.txt"), folder.list()!!.sorted())
        row(rv, 0).performClick()
        // Opening the row points at the renamed file.
        assertTrue(shadowOf(app).nextStartedActivity.data!!.path!!.endsWith("/delta.txt"))

        ItemTransmitFileBinding.bind(row(rv, 0)).checkBox.performClick()
        (ShadowDialog.getLatestDialog() as ChooseDialog).binding.tvDelete.performClick()
        (ShadowDialog.getLatestDialog() as BackupDeleteDialog).binding.tvChooseOk.performClick()
        idle()
        // Only delta.txt is removed, and the list, filtered to it, is now empty.
        assertEquals(listOf("beta.jpg", "gamma.txt"), folder.list()!!.sorted())
        assertEquals(0, rv.adapter!!.itemCount)
    }

    /** Every installed app's file is base.apk: two apps sent together both arrive, each under its package name. */
    @Test
    fun twoAppsSentTogetherBothArrive() {
        val packages = listOf("com.example.one", "com.example.two")
        for (name in packages) {
            // Each apk holds its package name as bytes, so the received copies can be told apart.
            val apk = storageFile("apps/$name/base.apk", name.toByteArray())
            // Registers the package with Robolectric's package manager, its sourceDir pointing at
            // that apk.
            shadowOf(app.packageManager).installPackage(PackageInfo().apply {
                packageName = name
                versionName = "1.0"
                applicationInfo = ApplicationInfo().apply { packageName = name; sourceDir = apk.path }
            })
        }
        val apps = mutableListOf<AppInfoData?>()
        // ApkTool reports each app through the callback.
        ApkTool(DataCallCustom { apps += it }).getAllAppInfoData()
        // A null in the list is taken as the end of the listing.
        idleUntil { null in apps }
        // Keeps just the two test apps and sends their data entries.
        val sent = apps.filter { it?.package_name in packages }.map { it!!.data }
        val sender = start(SendIngActivity::class.java, MyBundleData.setKeyData(ArrayList(sent)))
        awaitServer()
        scan(start(ReceiveFileActivity::class.java), qrText(sender))
        idleUntil { ShadowDialog.getLatestDialog() is TransmitFinishDialog }
        val folder = TransmitQrTool.receiveCacheDir.listFiles()!!.single()
        // Both arrive as <package>.apk, so the two same-named base.apk files do not overwrite each
        // other.
        assertEquals(packages.map { "$it.apk" }, folder.list()!!.sorted())
        // The second app's file holds its own package name, not the first's.
        assertEquals("com.example.two", File(folder, "com.example.two.apk").readText())
    }

    /** A zip whose entry would land outside the receive folder is neither unpacked nor recorded. */
    @Test
    fun zipEscapingTheReceiveFolderIsRejectedWithoutARecord() {
        // A zip with a single entry named ../evil.txt.
        val zip = ByteArrayOutputStream().also { out ->
            ZipOutputStream(out).use { it.putNextEntry(ZipEntry("../evil.txt")); it.write("x".toByteArray()) }
        }.toByteArray()
        // The test itself listens on loopback port 9999, with a backlog of 1, where the receiver
        // connects.
        ServerSocket(9999, 1, InetAddress.getLoopbackAddress()).use { server ->
            thread {
                server.accept().use { s -> // a sender speaking the app's protocol
                    ObjectInputStream(s.getInputStream()).readObject()
                    // After reading the receiver's first object, it replies with a FileTransfer
                    // header naming 1.zip and the zip's size, then writes the raw zip bytes.
                    ObjectOutputStream(s.getOutputStream()).apply { writeObject(FileTransfer("1.zip", zip.size.toLong(), "Evil")); flush() }
                    s.getOutputStream().write(zip)
                }
            }
            val receiver = start(ReceiveFileActivity::class.java)
            // The SSID matches the one wifi() sets, so the receiver accepts the code and connects.
            scan(receiver, "TestNet,127.0.0.1")
            idleUntil { ShadowDialog.getLatestDialog() is TransmitFinishDialog }
            // If unpacked into a folder inside receiveCacheDir, as in the receive test, the entry
            // ../evil.txt would resolve to this path.
            assertFalse(File(TransmitQrTool.receiveCacheDir, "evil.txt").exists())
            // No record and no history row: the rejected transfer is not counted as received.
            assertTrue(db.getUserReceive().isEmpty())
            assertEquals(0, receiver.binding.rvHistoryList.adapter!!.itemCount)
        }
    }

    @Test
    fun wifiAndQrChecks() {
        // One 2048-byte PDF of type 3, shared by the senders below.
        val file = recover(storageFile("Download/a.pdf", ByteArray(2048)), 3)
        // Sender with Wi-Fi off: no QR; the user leaves while it packs, and nothing is served.
        wifi(false)
        start(SendIngActivity::class.java, MyBundleData.setKeyData(arrayListOf(file)))
        assertEquals(WIFI_TOAST, ShadowToast.getTextOfLatestToast())
        // Destroyed at once, while the packing is still running.
        controllers.last().pause().stop().destroy()
        Thread.sleep(1500) // past the packing
        idle()
        // Even after packing ends, the destroyed sender never opens its port.
        assertTrue(runCatching { Socket(InetAddress.getLoopbackAddress(), 9999) }.exceptionOrNull() is ConnectException)

        // Sender on Wi-Fi but not connected (0.0.0.0): no QR, refresh offered; once connected, refresh shows it.
        wifi(true, "0.0.0.0")
        val sender = start(SendIngActivity::class.java, MyBundleData.setKeyData(arrayListOf(file)))
        assertEquals(WIFI_TOAST, ShadowToast.getTextOfLatestToast())
        // The refresh button is shown because no QR could be made.
        assertEquals(View.VISIBLE, sender.binding.tvFlushed.visibility)
        wifi(true)
        sender.binding.tvFlushed.performClick()
        assertEquals("TestNet,127.0.0.1", qrText(sender))
        assertEquals(View.GONE, sender.binding.tvFlushed.visibility)
        // This sender stays open for the rest of the test and is destroyed in tearDown.
        awaitServer()

        // Receiver with Wi-Fi off: no scanner.
        wifi(false)
        val off = start(ReceiveFileActivity::class.java)
        off.binding.tvScan.performClick()
        assertEquals(WIFI_TOAST, ShadowToast.getTextOfLatestToast())
        // No scanner activity is started while Wi-Fi is off.
        assertNull(shadowOf(off).nextStartedActivityForResult)

        // A QR from another Wi-Fi, or one that is not "<SSID>,<IP>", connects to nothing.
        wifi(true)
        val receiver = start(ReceiveFileActivity::class.java)
        // One QR names another SSID and the other has no IP part; each gets the connection-error
        // toast.
        for (qr in listOf("OtherNet,127.0.0.1", "TestNet")) {
            ShadowToast.reset()
            scan(receiver, qr)
            assertEquals("设备连接错误", ShadowToast.getTextOfLatestToast())
        }
        // No dialog is left showing after the bad codes, so neither one started a transfer.
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
    }

    /**
     * Runs everything queued on the main looper, posted work included.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Robolectric's Wi-Fi: on or off, and when on, "TestNet" at [ip]. */
    private fun wifi(on: Boolean, ip: String = "127.0.0.1") {
        val wifi = app.getSystemService(WifiManager::class.java)
        @Suppress("DEPRECATION") wifi.setWifiEnabled(on)
        // A new WifiInfo on each call, so the SSID and address from an earlier call do not linger.
        val info = ShadowWifiInfo.newInstance()
        shadowOf(info).setSSID("TestNet")
        shadowOf(info).setInetAddress(InetAddress.getByName(ip))
        shadowOf(wifi).setConnectionInfo(info)
    }

    private fun <A : Activity> start(type: Class<A>, extras: Bundle? = null): A {
        // setup() takes the screen through create, start, resume and visible; extras are added
        // only when given.
        val controller = Robolectric.buildActivity(type, Intent(app, type).apply { extras?.let(::putExtras) }).setup()
        controllers += controller
        // Lets work the screen posted while starting run before the screen is returned.
        idle()
        return controller.get()
    }

    /** tvScan, then the scanner's result carrying [qr]. */
    private fun scan(receiver: ReceiveFileActivity, qr: String) {
        receiver.binding.tvScan.performClick()
        idle()
        val scanner = shadowOf(receiver).nextStartedActivityForResult
        // The scan button must open ZXing's CaptureActivity for a result.
        assertEquals(CaptureActivity::class.java.name, scanner.intent.component!!.className)
        // Delivers the scan as CaptureActivity would: RESULT_OK with the text in SCAN_RESULT.
        shadowOf(receiver).receiveResult(scanner.intent, Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", qr))
        idle()
    }

    /** The sender's port 9999, once it listens; the connection stays open until the test ends. */
    private fun awaitServer(): Socket {
        var socket: Socket? = null
        // Retries the connection on each idle round until the sender listens; a refused attempt
        // gives null.
        idleUntil { socket = runCatching { Socket(InetAddress.getLoopbackAddress(), 9999) }.getOrNull(); socket != null }
        // The 10 s timeout bounds any read on this socket; the socket is kept so tearDown closes
        // it.
        return socket!!.also { it.soTimeout = 10_000; sockets += it }
    }

    private fun qrText(sender: SendIngActivity): String {
        // Reads the shown QR bitmap, whose pixels are real because the class draws in NATIVE
        // graphics mode.
        val bitmap = (sender.binding.ivQrCode.drawable as BitmapDrawable).bitmap
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        // Decoding throws if no QR is found, which fails the test.
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text
    }

    private fun names(list: RecyclerView): List<String> {
        // Idles first, so pending list updates are bound before the rows are read.
        idle()
        // Reads tvItemName from each row by position, in adapter order.
        return (0 until list.adapter!!.itemCount).map { row(list, it).findViewById<TextView>(cn.torretia.newmymvpkotlin.R.id.tvItemName).text.toString() }
    }

    private fun storageFile(path: String, bytes: ByteArray) =
        File(Environment.getExternalStorageDirectory(), path).apply { parentFile!!.mkdirs(); writeBytes(bytes) }

    /**
     * Builds the transfer item from the file on disk: path, name, length, modified time and the
     * given type.
     */
    private fun recover(file: File, type: Int) = RecoverData(file.path, file.name, file.length(), file.lastModified(), type)

    private companion object {
        const val WIFI_TOAST = "请开启Wifi，保证两台手机在同一网络下"
        // Three leading bytes then 2048 zero bytes, so each image file is 2051 bytes.
        val JPEG = byteArrayOf(0xFF.toByte(), 0xD8.toByte(), 0xFF.toByte()) + ByteArray(2048)
        val PNG = byteArrayOf(0x89.toByte(), 0x50, 0x4E) + ByteArray(2048)
    }
}
