package cn.torretia.newmymvpkotlin

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import cn.torretia.newmymvpkotlin.activity.MainActivity
import cn.torretia.newmymvpkotlin.activity.SplashActivity
import cn.torretia.newmymvpkotlin.advermanager.AdvertDataType
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.databinding.ItemMainTabBinding
import cn.torretia.newmymvpkotlin.tool.AppConst
import cn.torretia.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * Starts the app the way Android's launcher does and follows it, through the open-screen advert that
 * the advert config server (the stand-in StubServer) answers, to MainActivity. It is also the README's
 * start command: it prints each screen that shows and writes its PNG under target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LaunchTest {

    @Before
    fun startServer() = StubServer.start()

    /** The placements and app settings live in objects that outlast this test in Robolectric's sandbox. */
    @After
    fun forgetAdverts() {
        AdvertDataType.advertList = emptyList()
        AppConst.dataAdvertAppSet = null
    }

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

        // The advert config answers: the "open" image advert covers the splash screen, counts down its
        // 3 seconds, and then MainActivity starts.
        val root = splash.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        idleUntil { root.childCount > 0 }
        val advert = (root.getChildAt(0) as ViewGroup).getChildAt(0) as ImageView
        idleUntil { advert.drawable != null }
        println("Showing: the open advert")
        shot(splash.window.decorView, "SplashActivity-advert")
        repeat(3) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }

        val main = show<MainActivity>(launchNext())
        assertTrue(splash.isFinishing)
        val tabs = main.binding.tabLayout
        val texts = (0 until tabs.tabCount).map { ItemMainTabBinding.bind(tabs.getTabAt(it)!!.customView!!).itemHomeText.text.toString() }
        assertEquals(listOf("传输", "数据查找", "好用工具", app.getString(R.string.tab_mine)), texts)
        idleUntil { StubServer.clicks().any { it["code_id"] == "img-open" && it["event"] == "展示" } }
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
