/*
 * Robolectric tests that drive the tool screens through their views and judge each rule by what
 * the user would see: toasts, text views, dialogs, stored notepad rows and started activities.
 * Each test opens its screens with the shared launch helper and intents built from MyBundleData
 * extras, then taps views or calls a screen's click handler directly. Where a rule depends on
 * shared app state, such as AppClient.userData.status or the "beifen" preference, the test sets
 * that state itself. The poetry test alone starts StubServer first, because its screen sends a
 * request as soon as it opens.
 */
package cn.torretia.newmymvpkotlin.tools

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import cn.torretia.newmymvpkotlin.activity.AddNotepadActivity
import cn.torretia.newmymvpkotlin.activity.BackupActivity
import cn.torretia.newmymvpkotlin.activity.BackupChildActivity
import cn.torretia.newmymvpkotlin.activity.BmiActivity
import cn.torretia.newmymvpkotlin.activity.ComputeBmiActivity
import cn.torretia.newmymvpkotlin.activity.PoetryActivity
import cn.torretia.newmymvpkotlin.activity.PoetryProduceActivity
import cn.torretia.newmymvpkotlin.activity.RandomActivity
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.databinding.ItemBackupChildBinding
import cn.torretia.newmymvpkotlin.dialog.BackUpNameDialog
import cn.torretia.newmymvpkotlin.dialog.VipDialog
import cn.torretia.newmymvpkotlin.helper.UserDBHelper
import cn.torretia.newmymvpkotlin.idleUntil
import cn.torretia.newmymvpkotlin.launch
import cn.torretia.newmymvpkotlin.row
import cn.torretia.newmymvpkotlin.titleButton
import cn.torretia.newmymvpkotlin.tool.DialogManagerTool
import cn.torretia.newmymvpkotlin.tool.MyBundleData
import cn.torretia.stubserver.StubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.Calendar

/** The rules the everyday tools rest on: length bounds, the daily backup quota, BMI bands, required fields. */
@RunWith(RobolectricTestRunner::class)
class ToolRulesTest {
    /**
     * A getter, so each use fetches the application context of the current test's run.
     */
    private val app get() = ApplicationProvider.getApplicationContext<AppClient>()

    @Test
    fun passwordLengthStaysWithin4To16() {
        // Status "2" is set before launch, so the screen opens with it already in place.
        AppClient.userData.status = "2"
        val random = launch<RandomActivity>(Intent(app, RandomActivity::class.java))
        // onMyClick is what a − or + tap runs (without the double-tap guard of onClick).
        fun press(v: android.view.View, times: Int) = repeat(times) { random.onMyClick(v) }
        // Each triple is (button, presses, bound). The − pass runs first, so the + pass starts at
        // the lower bound of 4, and its 12 presses are enough to reach 16.
        for ((button, steps, bound) in listOf(Triple(random.binding.tvJJ, 4, 4), Triple(random.binding.tvAdd, 12, 16))) {
            press(button, steps)
            // Cleared so the toast asserted below can only come from the one press past the bound.
            ShadowToast.reset()
            press(button, 1)
            assertEquals("密码长度只能是介于4-16之间哦！", ShadowToast.getTextOfLatestToast())
            // The refused press leaves the shown length at the bound instead of moving past it.
            assertEquals("$bound", random.binding.tvNumberLength.text.toString())
            random.onMyClick(random.binding.tvOk)
            // tvOk then generates a password whose length equals the bound, so both ends of the
            // range still produce results.
            assertEquals(bound, random.binding.tvResult.text.length)
        }
    }

    @Test
    fun guestBacksUpFivePhotosADayAndGetsFiveMoreTheNextDay() {
        val activity = launch<BackupActivity>(Intent(app, BackupActivity::class.java))
        // Trace: 3 of 5 are used; a further 3 is refused with 2 left; 2 then fits exactly; and 1
        // more is refused.
        assertTrue(DialogManagerTool.backUpVipGo(activity, 3))
        assertFalse(DialogManagerTool.backUpVipGo(activity, 3))
        // The refusal reports the 2 that are still left.
        assertEquals("今日免费备份照片次数还剩2次", ShadowToast.getTextOfLatestToast())
        assertTrue(DialogManagerTool.backUpVipGo(activity, 2))
        assertFalse(DialogManagerTool.backUpVipGo(activity, 1))
        // With all 5 used, the refusal opens a VipDialog that is showing.
        assertTrue(ShadowDialog.getLatestDialog().let { it is VipDialog && it.isShowing })
        // Yesterday's used-up quota does not carry over.
        val yesterday = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -1) }.timeInMillis
        // Rewrites the stored "beifen" value as a timestamp from one day earlier and a count of 0,
        // as the next day would find it.
        AppClient.sharedPf.setDataString("beifen", "$yesterday,0")
        // On the new day the full 5 fit again in one request, and the next 1 is refused.
        assertTrue(DialogManagerTool.backUpVipGo(activity, 5))
        assertFalse(DialogManagerTool.backUpVipGo(activity, 1))
    }

    /**
     * Each pair straddles a band edge by 0.01. 18.4 is still 偏轻 and 18.41 is 标准; 23.89 is 标准 and
     * 23.9 is 偏重; 27.9 is 偏重 and 27.91 is 肥胖. For the woman, 22.49 − 0.2 = 22.29 stays 标准.
     */
    @Test
    fun bmiBandsAtTheirEdges() {
        // With a height of 100 cm a man's BMI is his weight; a woman's is 0.2 lower.
        for ((sex, weight, shown, band) in listOf(
            listOf("男", "18.4", "18.4", "偏轻"), listOf("男", "18.41", "18.41", "标准"),
            listOf("男", "23.89", "23.89", "标准"), listOf("男", "23.9", "23.9", "偏重"),
            listOf("男", "27.9", "27.9", "偏重"), listOf("男", "27.91", "27.91", "肥胖"),
            listOf("女", "22.49", "22.29", "标准"),
        )) {
            // A fresh screen per case, given sex, height, weight and the standard's name through
            // MyBundleData extras.
            val result = launch<ComputeBmiActivity>(Intent(app, ComputeBmiActivity::class.java)
                .putExtras(MyBundleData.setKeyData(sex, "100", weight, "中国标准")))
            // Text and band are compared as one pair, with sex and weight as the message, so a
            // failure names its case.
            assertEquals("$sex $weight", shown to band, result.binding.tvComputeNUmber.text.toString() to result.binding.tvState.text.toString())
        }
    }

    @Test
    fun aBackupPhotoKeepsItsSelectionWhenItsRowIsReused() {
        // Thirty 2000-byte photos, so the list has rows far from the first.
        val album = File(app.filesDir, "albums/旅行").apply { mkdirs() }
        for (i in 0 until 30) File(album, "$i.jpg").writeBytes(ByteArray(2000))
        val child = launch<BackupChildActivity>(Intent(app, BackupChildActivity::class.java).putExtras(MyBundleData.setKeyData(album.path)))
        // The photo list is the first child added to llAddView.
        val photos = child.binding.llAddView.getChildAt(0) as RecyclerView
        fun box(i: Int) = ItemBackupChildBinding.bind(row(photos, i)).cbIsChoose
        box(0)
        // Title button tap, then a tap on row 0's image. Per the assertions below, the boxes then
        // show and photo 0's is checked.
        child.onMyClick(child.binding.root.titleButton())
        ItemBackupChildBinding.bind(row(photos, 0)).ivImageView.performClick()
        // Rows made or reused while scrolling show the photo's own box.
        photos.scrollToPosition(29)
        // Row 29 must show a visible, unchecked box: a reused row must not carry row 0's checked
        // state along.
        assertEquals(View.VISIBLE, box(29).visibility)
        assertFalse(box(29).isChecked)
        photos.scrollToPosition(0)
        // Back at the top, photo 0 is still checked, so the choice is kept per photo, not per row
        // view.
        assertTrue(box(0).isChecked)
    }

    @Test
    @Config(qualifiers = "de-rDE")
    fun bmiWorksWhereTheDecimalMarkIsAComma() {
        // 65 kg at 170 cm gives 65 / 1.7² = 65 / 2.89 ≈ 22.49, which the woman's 0.2 lowers to
        // 22.29.
        val result = launch<ComputeBmiActivity>(Intent(app, ComputeBmiActivity::class.java)
            .putExtras(MyBundleData.setKeyData("女", "170", "65", "中国标准")))
        // Draws viewState into a 300×300 bitmap, so its drawing code also runs under the German
        // locale.
        result.binding.viewState.draw(Canvas(Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888)))
        // The shown value keeps a dot as the decimal mark even under de-DE.
        assertEquals("22.29", result.binding.tvComputeNUmber.text.toString())
    }

    @Test
    fun emptyFieldsAreRefused() {
        // Only the height is filled in, so the start button must refuse and start no next screen.
        val bmi = launch<BmiActivity>(Intent(app, BmiActivity::class.java))
        bmi.binding.edHeight.setText("170")
        bmi.binding.tvStartOk.performClick()
        assertEquals("请输入完整信息", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(app).nextStartedActivity)

        // Notepad count taken before, so the check below proves the refused save added no row.
        val notes = UserDBHelper.userDBHelper.getUserNotepadList().size
        val note = launch<AddNotepadActivity>(Intent(app, AddNotepadActivity::class.java))
        note.binding.edTitle.setText("银行卡")
        note.binding.root.titleButton().performClick()
        assertEquals("请输入完整的信息哦", ShadowToast.getTextOfLatestToast())
        // With only a title the save is refused and the screen stays open.
        assertFalse(note.isFinishing)
        assertEquals(notes, UserDBHelper.userDBHelper.getUserNotepadList().size)

        val albums = launch<BackupActivity>(Intent(app, BackupActivity::class.java))
        // Opens the folder-name dialog; its OK is tapped with the name left empty.
        albums.binding.ivAddImage.performClick()
        (ShadowDialog.getLatestDialog() as BackUpNameDialog).binding.tvChooseOk.performClick()
        assertEquals("请输入文件夹名称", ShadowToast.getTextOfLatestToast())

        // Poetry with no text entered.
        launch<PoetryActivity>(Intent(app, PoetryActivity::class.java)).binding.tvOk.performClick()
        assertEquals("请输入文字哦", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun poetryCanBeRetriedAfterAFailureAndKeepsItsLineBreaks() {
        // StubServer must be running before the screen starts, since the first failure toast comes
        // without any tap.
        StubServer.start()
        AppClient.userData.status = "2"
        // The server refuses a blank text; 重新生成 then asks again.
        val poem = launch<PoetryProduceActivity>(Intent(app, PoetryProduceActivity::class.java).putExtras(MyBundleData.setKeyData(" ", 3)))
        // Waits for the first failure toast; counting toasts tells the retry's failure apart from
        // this one.
        idleUntil { ShadowToast.shownToastCount() == 1 }
        // tvProduceTwo is the retry; a second toast shows the request was sent again instead of
        // being ignored after the failure.
        poem.binding.tvProduceTwo.performClick()
        idleUntil { ShadowToast.shownToastCount() == 2 }
        // A doubled last mark is dropped once; the other marks still end lines.
        poem.getSuccessful("床前明月光，疑是地上霜。举头望明月，低头思故乡。。")
        // Only 。 ends a line here: ， does not, and the final 。 gets no line break after it.
        assertEquals("床前明月光，疑是地上霜。\n举头望明月，低头思故乡。", poem.binding.tvProduceText.text.toString())
    }
}
