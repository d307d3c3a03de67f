package cn.torretia.newmymvpkotlin.imagetools

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.activity.ChooseCameraActivity
import cn.torretia.newmymvpkotlin.activity.HeadActivity
import cn.torretia.newmymvpkotlin.activity.HeadMakeActivity
import cn.torretia.newmymvpkotlin.activity.ImageRecognizeActivity
import cn.torretia.newmymvpkotlin.activity.ImageRecognizeHistoryActivity
import cn.torretia.newmymvpkotlin.activity.ImageTextActivity
import cn.torretia.newmymvpkotlin.activity.ImgCompressionActivity
import cn.torretia.newmymvpkotlin.activity.PhotoAlbumActivity
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.databinding.ItemHistoryBinding
import cn.torretia.newmymvpkotlin.dialog.HeadMakeDialog
import cn.torretia.newmymvpkotlin.fragment.HeadImageFragment
import cn.torretia.newmymvpkotlin.fragment.HeadImageMakeFragment
import cn.torretia.newmymvpkotlin.helper.UserDBHelper
import cn.torretia.newmymvpkotlin.idleUntil
import cn.torretia.newmymvpkotlin.launch
import cn.torretia.newmymvpkotlin.launchNext
import cn.torretia.newmymvpkotlin.myview.MyCropView
import cn.torretia.newmymvpkotlin.myview.matrixImageview.MatrixTextView
import cn.torretia.newmymvpkotlin.openTool
import cn.torretia.newmymvpkotlin.row
import cn.torretia.newmymvpkotlin.tap
import cn.torretia.newmymvpkotlin.tool.MyBundleData
import cn.torretia.stubserver.StubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The image tools of ToolFragment's first grid: OCR, animal recognition, compression and avatar design. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageToolsTest {
    private val app = ApplicationProvider.getApplicationContext<AppClient>()
    private val dcim get() = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)

    @Before
    fun setUp() {
        StubServer.start()
        shadowOf(app).grantPermissions(
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.CAMERA
        )
        val db = UserDBHelper.userDBHelper
        db.getUserHistory().forEach { db.deleteUserHistory(it.id) }
    }

    /** [text] drawn in black on white with the system's fonts, written as a JPEG to [file]. */
    private fun textPhoto(file: File, text: String) {
        val bitmap = Bitmap.createBitmap(900, 240, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).apply {
            drawColor(Color.WHITE)
            drawText(text, 40f, 150f, Paint().apply { color = Color.BLACK; textSize = 72f; isAntiAlias = true })
        }
        file.parentFile!!.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
    }

    @Test
    fun ocrReadsTheTextOfACameraPhotoAndCopiesIt() {
        val choose = openTool<ChooseCameraActivity>(1, 0)
        choose.binding.ivTakingOk.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The camera app's part: the photo laid down where the app asked, then its result.
        val camera = shadowOf(choose).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        @Suppress("DEPRECATION")
        val out = camera.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        textPhoto(File(out.path!!), "拍照识字 OCR 2024")
        shadowOf(choose).receiveResult(camera.intent, Activity.RESULT_OK, null)
        tap(choose.binding.ivGoto)

        val text = launchNext<ImageTextActivity>()
        idleUntil(30_000) { text.binding.tvResults.text.isNotEmpty() }
        assertEquals("拍照识字 OCR 2024", text.binding.tvResults.text.toString())
        text.binding.ivCopy.performClick()
        assertEquals("拍照识字 OCR 2024", app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)
    }

    @Test
    fun animalIsRecognisedFromAnAlbumPhotoStoredAndReopenedFromHistory() {
        // Two shades whose mean is the tiger's colour in the stand-in's table; outside DCIM/Camera, as
        // a camera started while that folder exists needs a media scanner that this host lacks.
        photo(File(dcim, "Screenshots/animal.png"), 64, 64) { x, _ -> grain(if (x < 32) Color.rgb(220, 140, 60) else Color.rgb(200, 120, 40)) }
        val choose = openTool<ChooseCameraActivity>(1, 1)
        choose.binding.ivPhotoAlbum.performClick()
        val album = launchNext<PhotoAlbumActivity>()
        row(album.binding.rvImgList, 0).findViewById<View>(R.id.ivPhotoImage).performClick()
        assertTrue(album.isFinishing)
        // A camera opened and cancelled keeps the album photo.
        tap(choose.binding.ivTakingOk)
        shadowOf(choose).receiveResult(shadowOf(choose).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        tap(choose.binding.ivGoto)

        val result = launchNext<ImageRecognizeActivity>()
        idleUntil { result.binding.itResultsText.text == "老虎" }
        assertTrue(result.binding.tvResults.text.startsWith("虎，猫科豹属"))
        val loading = ShadowAlertDialog.getLatestAlertDialog()
        assertFalse(loading.isShowing)

        val history = findText(choose, "历史记录")
        history.performClick()
        val list = launchNext<ImageRecognizeHistoryActivity>()
        val item = ItemHistoryBinding.bind(row(list.binding.rvHistoryList, 0))
        assertEquals(1, list.binding.rvHistoryList.adapter!!.itemCount)
        assertEquals("老虎", item.tvImageName.text)
        assertTrue(item.tvSimilarity.text.startsWith("相似度：0.99"))
        item.root.performClick()
        val again = launchNext<ImageRecognizeActivity>()
        assertEquals("老虎", again.binding.itResultsText.text)
        assertEquals(result.binding.tvResults.text.toString(), again.binding.tvResults.text.toString())
        // No request: no new loading dialog.
        assertSame(loading, ShadowAlertDialog.getLatestAlertDialog())
    }

    @Test
    fun compressionSavesADownsampledPngIntoTheCameraFolder() {
        val source = photo(File(dcim, "Camera/big.png"), 400, 300) { x, y -> if (x < 200) Color.RED else if (y < 150) Color.BLUE else Color.GREEN }
        val album = openTool<PhotoAlbumActivity>(1, 2)
        row(album.binding.rvImgList, 0).findViewById<View>(R.id.ivPhotoImage).performClick()
        val compress = launchNext<ImgCompressionActivity>()
        compress.binding.edInput.setText("2")
        compress.binding.tvCompressionOk.performClick()
        assertEquals("压缩成功，请到相册查看文件", ShadowToast.getTextOfLatestToast())
        val saved = File(dcim, "Camera").listFiles()!!.single { it != source }
        assertEquals("png", saved.extension)
        val bitmap = BitmapFactory.decodeFile(saved.path)
        assertEquals(listOf(200, 150), listOf(bitmap.width, bitmap.height))
        assertEquals(listOf(Color.RED, Color.BLUE, Color.GREEN), listOf(bitmap.getPixel(50, 75), bitmap.getPixel(150, 30), bitmap.getPixel(150, 120)))
    }

    /** A phone tall enough for the editor's nested material pager under its 280 dp canvas. */
    @Test
    @Config(qualifiers = "w360dp-h780dp")
    fun avatarIsMadeFromAMaterialWithBorderStickerAndBrushAndSaved() {
        photo(File(dcim, "Camera/me.png"), 64, 64) { _, _ -> grain(Color.rgb(60, 180, 200)) }
        val head = openTool<HeadActivity>(1, 3)
        // The album tab lists DCIM; the material tab the stand-in's categories and images.
        val albumGrid = grid(head) { it is HeadImageFragment && it.arguments?.get("0") == 0 }
        row(albumGrid, 0)
        assertEquals(1, albumGrid.adapter!!.itemCount)
        head.binding.tabLayout.getTabAt(1)!!.view.performClick()
        val cartoon = grid(head) { it is HeadImageFragment && it.arguments?.get("0") == "avatar-cartoon" }
        row(cartoon, 0).findViewById<View>(R.id.ivPhotoImage).performClick()
        findText(head, "下一步").performClick()

        val make = launchNext<HeadMakeActivity>()
        pick(make) { it.arguments?.get("0") == "border-simple" }
        make.binding.tabLayout.getTabAt(1)!!.view.performClick()
        pick(make) { it.arguments?.get("0") == "sticker-cute" }
        make.binding.tabLayout.getTabAt(2)!!.view.performClick()
        pick(make) { it.arguments?.get("0") == -2 }
        val layers = make.binding.rlMakeHead
        idleUntil { layers.childCount == 4 }
        // A brush stroke on the top layer.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            layers.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 60f, 140f, 0))
        }
        idleUntil { (layers.getChildAt(1) as ImageView).drawable != null && (layers.getChildAt(0) as ImageView).drawable != null }
        findText(make, "保存").performClick()
        val done = ShadowDialog.getLatestDialog() as HeadMakeDialog

        val saved = File(dcim, "Camera").listFiles()!!.single { it.name != "me.png" }
        val png = BitmapFactory.decodeFile(saved.path)
        assertEquals(listOf(layers.width, layers.height), listOf(png.width, png.height))
        // base (orange material), border (gold), sticker (yellow, centred), brush (black)
        assertEquals(
            listOf(0xfff4a261, 0xffe9c46a, 0xffffd166, 0xff000000).map { it.toInt() },
            listOf(png.getPixel(140, 60), png.getPixel(4, 140), png.getPixel(140, 140), png.getPixel(60, 140))
        )
        // 回首页 closes the tool's screens.
        done.binding.tvGoHome.performClick()
        assertTrue(make.isFinishing && head.isFinishing)
    }

    /** The crop frame on a 320 px wide screen stays inside the photo, and moving it keeps its size. */
    @Test
    @Config(qualifiers = "w320dp-mdpi")
    fun cropFrameStaysInsideThePhotoAndKeepsItsSizeWhenMoved() {
        fun cropView(w: Int, h: Int) = MyCropView(app).also {
            FrameLayout(app).addView(it)
            it.setBmpPath(photo(File(app.cacheDir, "crop.png"), w, h) { _, _ -> Color.RED }.path)
        }
        fun drag(view: MyCropView, x: Float, y: Float, toX: Float, toY: Float) {
            view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
            view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, toX, toY, 0))
        }
        // A wide photo, shorter than the default frame is tall.
        assertEquals(Color.RED, cropView(400, 100).croppedImage.getPixel(0, 0))
        // A 310 px square shows 310 px wide with the frame at (5, 36, 315, 284). The left edge dragged
        // past the right one, or the top edge past the bottom one, stops 60 px short; then the frame is moved.
        for (e in listOf(floatArrayOf(5f, 160f, 400f, 160f, 285f, 160f), floatArrayOf(160f, 36f, 160f, 400f, 160f, 254f))) {
            val view = cropView(310, 310)
            drag(view, e[0], e[1], e[2], e[3])
            val before = view.croppedImage
            drag(view, e[4], e[5], e[4] - 10, e[5] + 10)
            assertEquals(before.width to before.height, view.croppedImage.let { it.width to it.height })
        }
    }

    @Test
    fun textLayerTakesItsStyleBeforeItsText() {
        val layer = MatrixTextView(app).setTextSize(60f).setStrokeWidth(4f).setTextColor(Color.RED)
        layer.setText("头像")
        assertTrue(layer.drawable.intrinsicHeight > 0)
    }

    @Test
    fun userMistakesAreRefused() {
        // No image chosen, or the camera cancelled.
        val choose = launch<ChooseCameraActivity>(Intent(app, ChooseCameraActivity::class.java).putExtras(MyBundleData.setKeyData(0, "拍照识字")))
        choose.binding.ivGoto.performClick()
        assertEquals("请选择一张照片或者取拍照一张照片再来吧", ShadowToast.getTextOfLatestToast())
        tap(choose.binding.ivTakingOk)
        val camera = shadowOf(choose).nextStartedActivityForResult
        shadowOf(choose).receiveResult(camera.intent, Activity.RESULT_CANCELED, null)
        ShadowToast.reset()
        tap(choose.binding.ivGoto)
        assertEquals("请选择一张照片或者取拍照一张照片再来吧", ShadowToast.getTextOfLatestToast())
        val head = launch<HeadActivity>(Intent(app, HeadActivity::class.java).putExtras(MyBundleData.setKeyData(3)))
        findText(head, "下一步").performClick()
        assertEquals("请先选择一张制作的头像图片吧", ShadowToast.getTextOfLatestToast())

        // A factor outside 1 to 10 keeps the preview.
        val path = photo(File(app.cacheDir, "p.png"), 80, 80) { _, _ -> Color.RED }.path
        val compress = launch<ImgCompressionActivity>(Intent(app, ImgCompressionActivity::class.java).putExtras(MyBundleData.setKeyData(path)))
        val preview = compress.binding.ivImagePreview.drawable
        for (factor in listOf("11", "0")) {
            ShadowToast.reset()
            compress.binding.edInput.setText(factor)
            assertEquals("请输入1-10之间的数字哦！", ShadowToast.getTextOfLatestToast())
            assertSame(preview, compress.binding.ivImagePreview.drawable)
        }

        // A photo without text gives an empty result, which is not copied.
        val blank = photo(File(app.cacheDir, "blank.png"), 300, 100) { _, _ -> Color.WHITE }.path
        val text = launch<ImageTextActivity>(Intent(app, ImageTextActivity::class.java).putExtras(MyBundleData.setKeyData(blank)))
        idleUntil { text.binding.ivResultsPhoto.drawable != null }
        idleUntil(30_000) { Thread.getAllStackTraces().keys.none { it.name == "TextRecognizer" } }
        text.binding.ivCopy.performClick()
        assertEquals("没有识别结果呢,请稍后再试试吧！", ShadowToast.getTextOfLatestToast())
        assertFalse(app.getSystemService(ClipboardManager::class.java).hasPrimaryClip())
    }

    /** The image grid of the shown fragment that [which] picks. */
    private fun grid(a: FragmentActivity, which: (Fragment) -> Boolean): RecyclerView {
        var list: RecyclerView? = null
        idleUntil {
            list = a.supportFragmentManager.fragments.firstOrNull { which(it) && it.view != null }?.view?.findViewById(R.id.rvImageList)
            list?.adapter != null
        }
        return list!!
    }

    /** Taps the first material of the HeadImageMakeFragment that [which] picks. */
    private fun pick(a: HeadMakeActivity, which: (Fragment) -> Boolean) {
        val list = grid(a) { it is HeadImageMakeFragment && which(it) }
        row(list, 0).findViewById<View>(R.id.ivPhotoImage).performClick()
    }

    private fun findText(a: Activity, text: String): View =
        ArrayList<View>().also { a.window.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.single()

    private val random = java.util.Random(7)

    /** [c] with a little noise, so that a photo is over the album's 1 KB floor. */
    private fun grain(c: Int) = (random.nextInt(5) - 2).let { Color.rgb(Color.red(c) + it, Color.green(c) + it, Color.blue(c) + it) }

    /** A [w]×[h] PNG at [file] coloured by [colour]. */
    private fun photo(file: File, w: Int, h: Int, colour: (Int, Int) -> Int): File {
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        for (x in 0 until w) for (y in 0 until h) bitmap.setPixel(x, y, colour(x, y))
        file.parentFile!!.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
