package cn.torretia.newmymvpkotlin

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import cn.torretia.newmymvpkotlin.activity.MainActivity
import cn.torretia.newmymvpkotlin.activity.SplashActivity
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.databinding.ItemMainTabBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * Starts the app the way Android's launcher does and follows it to MainActivity. It is also the
 * README's start command: it prints each screen that shows and writes its PNG under target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LaunchTest {

    @Test
    fun launcherReachesMainActivityAfterConsent() {
        val app = ApplicationProvider.getApplicationContext<AppClient>()
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.queryIntentActivities(intent, 0).single().activityInfo
        val splash = show<SplashActivity>(launch(intent.setClassName(info.packageName, info.name)))

        // The first launch asks for consent: tap its accept button as a user would.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        shot(dialog.window!!.decorView, "SplashActivity-consent")
        dialog.findViewById<TextView>(R.id.tvOk).performClick()

        val main = show<MainActivity>(launchNext())
        assertTrue(splash.isFinishing)
        val tabs = main.binding.tabLayout
        val texts = (0 until tabs.tabCount).map { ItemMainTabBinding.bind(tabs.getTabAt(it)!!.customView!!).itemHomeText.text.toString() }
        assertEquals(listOf("传输", "数据查找", "好用工具", app.getString(R.string.tab_mine)), texts)
    }

    private fun <A : Activity> show(activity: A): A {
        println("Showing: ${activity.javaClass.name}")
        shot(activity.window.decorView, activity.javaClass.simpleName)
        return activity
    }

    private fun shot(view: View, name: String) {
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target/screens/$name.png").apply { parentFile!!.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
