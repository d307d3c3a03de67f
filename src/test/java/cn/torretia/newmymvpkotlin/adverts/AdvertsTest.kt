package cn.torretia.newmymvpkotlin.adverts

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.activity.MainActivity
import cn.torretia.newmymvpkotlin.activity.RandomActivity
import cn.torretia.newmymvpkotlin.advermanager.AdvertDataType
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.dialog.VipDialog
import cn.torretia.newmymvpkotlin.fragment.RecoverFragment
import cn.torretia.newmymvpkotlin.idleUntil
import cn.torretia.newmymvpkotlin.launch
import cn.torretia.newmymvpkotlin.loadAdvertConfig
import cn.torretia.newmymvpkotlin.tool.AppConst
import cn.torretia.newmymvpkotlin.tool.VideoTrialManager
import cn.torretia.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The placements the stand-in StubServer answers, shown where the app puts them: main's banner and
 * interstitial, the recover tab's carousel, the exit advert, and the "Lock" reward video that the
 * Pangle stand-in never fills. Each test starts with the config stored as SplashActivity stores it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AdvertsTest {
    private val app = ApplicationProvider.getApplicationContext<AppClient>()

    @Before
    fun loadConfig() {
        loadAdvertConfig(app) { AdvertDataType.advertList = it }
    }

    /** The placements and app settings live in objects that outlast a test in Robolectric's sandbox. */
    @After
    fun forgetAdverts() {
        AdvertDataType.advertList = emptyList()
        AppConst.dataAdvertAppSet = null
    }

    @Test
    fun bannersFilledFromConfig() {
        val main = launch<MainActivity>(Intent(app, MainActivity::class.java))
        // "neirong5" sits between the pages and the tabs, not over them.
        val banner = main.binding.llBanner
        idleUntil { banner.images().single().drawable != null }
        assertTrue(main.binding.viewPager.height > banner.height)
        banner.getChildAt(0).performClick()

        // The recover tab's carousel shows the "banner" entry.
        main.binding.tabLayout.getTabAt(1)!!.select()
        idleUntil { main.supportFragmentManager.fragments.any { it is RecoverFragment && it.view != null } }
        val carousel = main.supportFragmentManager.fragments.filterIsInstance<RecoverFragment>().single().binding.banner
        assertEquals(View.VISIBLE, carousel.visibility)
        idleUntil { carousel.images().singleOrNull()?.drawable != null }

        idleUntil { reported("img-neirong5", "展示") && reported("img-neirong5", "点击") && reported("img-banner", "展示") }
    }

    @Test
    fun firstBackShowsExitAdvertThenLeaves() {
        val main = launch<MainActivity>(Intent(app, MainActivity::class.java))
        ShadowDialog.getLatestDialog().button("✕").performClick()

        main.onBackPressedDispatcher.onBackPressed()
        val exit = ShadowDialog.getLatestDialog()
        assertTrue(exit.isShowing && !main.isFinishing)
        main.onBackPressedDispatcher.onBackPressed()
        assertSame(exit, ShadowDialog.getLatestDialog())
        exit.button("退出").performClick()
        idleUntil { main.isFinishing }
        idleUntil { reported("img-mainadmulti", "展示") && reported("img-quitmulti", "展示") }
    }

    @Test
    fun rewardVideoWithoutRewardLeavesTrialOff() {
        val random = launch<RandomActivity>(Intent(app, RandomActivity::class.java))
        val result = random.findViewById<TextView>(R.id.tvResult).text.toString()
        random.findViewById<View>(R.id.tvOk).performClick()
        val vip = ShadowDialog.getLatestDialog() as VipDialog
        vip.findViewById<View>(R.id.tvCEBreak).performClick()

        // The "Lock" video shows and closes without a reward: the show is reported and the
        // "finishmulti" interstitial shows over the dialog, which stays.
        idleUntil { ShadowDialog.getLatestDialog() !== vip }
        assertTrue(vip.isShowing)
        assertFalse(VideoTrialManager(app).isTrialActive())
        idleUntil { reported("tt-Lock", "展示") && reported("img-finishmulti", "展示") }
        random.findViewById<View>(R.id.tvOk).performClick()
        assertEquals(result, random.findViewById<TextView>(R.id.tvResult).text.toString())
    }

    private fun reported(codeId: String, event: String) =
        StubServer.clicks().any { it["code_id"] == codeId && it["event"] == event }

    private fun View.images(): List<ImageView> =
        if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).images() } else listOfNotNull(this as? ImageView)

    /** The dialog's text button labelled [label]. */
    private fun Dialog.button(label: String): View {
        fun View.find(): View? = if (this is TextView && text == label) this
            else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).find() } }
        return window!!.decorView.find()!!
    }
}
