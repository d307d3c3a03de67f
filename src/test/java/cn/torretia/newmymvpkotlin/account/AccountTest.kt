/*
 * Drives MainActivity's 我的 tab and the screens it opens under Robolectric, against the local
 * StubServer. Each test launches screens, taps as a user would through the shared launch, tap,
 * launchNext and idleUntil helpers, and then checks views, toasts, dialogs and the server's
 * records of accounts and feedback. Before each test the advert config is fetched, so
 * AppConst.dataAdvertAppSet holds the app settings. After each test that setting and
 * EventBus.registerList are reset. myTab and rows wait for a settled list before anything reads
 * it, so an index such as 6 or 7 names a row that is really shown.
 */
package cn.torretia.newmymvpkotlin.account

import android.app.ActivityManager
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.activity.AboutActivity
import cn.torretia.newmymvpkotlin.activity.AgreementActivity
import cn.torretia.newmymvpkotlin.activity.LoginActivity
import cn.torretia.newmymvpkotlin.activity.MainActivity
import cn.torretia.newmymvpkotlin.activity.OpinionActivity
import cn.torretia.newmymvpkotlin.activity.PrivateActivity
import cn.torretia.newmymvpkotlin.activity.ServiceH5Activity
import cn.torretia.newmymvpkotlin.activity.SystemSetActivity
import cn.torretia.newmymvpkotlin.activity.VipActivity
import cn.torretia.newmymvpkotlin.activity.WebViewActivity
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.dialog.CancelExitDialog
import cn.torretia.newmymvpkotlin.dialog.VipDialog
import cn.torretia.newmymvpkotlin.dialog.WithdrawDialog
import cn.torretia.newmymvpkotlin.eventbustool.EventBus
import cn.torretia.newmymvpkotlin.fragment.MyFragment
import cn.torretia.newmymvpkotlin.idleUntil
import cn.torretia.newmymvpkotlin.launch
import cn.torretia.newmymvpkotlin.launchNext
import cn.torretia.newmymvpkotlin.loadAdvertConfig
import cn.torretia.newmymvpkotlin.tap
import cn.torretia.newmymvpkotlin.tool.AppConst
import cn.torretia.newmymvpkotlin.tool.DialogManagerTool
import cn.torretia.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The 我的 tab (MyFragment) and the screens it opens: login, VIP, log out and cancel, feedback, the pages. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class AccountTest {
    /**
     * The application context: it resolves strings, builds the intents and backs the shadows that
     * the checks read.
     */
    private val app = ApplicationProvider.getApplicationContext<AppClient>()

    /** The app settings come from the advert config server, as SplashActivity gets them. */
    @Before
    fun startServerAndLoadSettings() {
        // loadAdvertConfig returns only once AppConst.dataAdvertAppSet is set, so every test
        // starts with settings present; the AppConst URLs the tests compare against depend on
        // that.
        loadAdvertConfig(app)
    }

    /** The settings and the EventBus receivers live in objects that outlast a test in Robolectric's sandbox. */
    @After
    fun forget() {
        AppConst.dataAdvertAppSet = null
        EventBus.registerList.clear()
    }

    /** MainActivity with its 我的 tab selected, once the list shows. */
    private fun myTab(): MyFragment {
        val main = launch<MainActivity>(Intent(app, MainActivity::class.java))
        // Tab 3 is the fourth tab, the one labelled tab_mine in MainActivity.
        main.binding.tabLayout.getTabAt(3)!!.view.performClick()
        var my: MyFragment? = null
        // The fragment may not be attached or laid out right after the click, so the lookup is
        // repeated inside idleUntil until its list has at least one row.
        idleUntil {
            my = main.supportFragmentManager.fragments.filterIsInstance<MyFragment>().firstOrNull()
            my?.view != null && my!!.binding.rvMyList.childCount > 0
        }
        return my!!
    }

    /** The list's item views once it shows every item. */
    private fun rows(rv: RecyclerView): List<View> {
        // Waits for a finished layout in which every adapter item has a child view; the h1600dp
        // qualifier gives the screen enough height for that, so child i is row i.
        idleUntil { !rv.isLayoutRequested && rv.adapter != null && rv.childCount == rv.adapter!!.itemCount }
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    /**
     * The number of titles tells a guest (6 rows) from a signed-in user (8 rows), as the tests
     * below check.
     */
    private fun titles(my: MyFragment) = rows(my.binding.rvMyList).map { it.findViewById<TextView>(R.id.tvItemTitle).text.toString() }

    /**
     * Only the latest toast is visible here (null if none showed), so each check follows right
     * after the action that raises it.
     */
    private fun toast(): String? = ShadowToast.getTextOfLatestToast()

    private fun url(web: WebView): String = shadowOf(web).lastLoadedUrl

    /** Ticks the agreement and taps QQ, whose stand-in approves the sign-in; the bind runs for real. */
    private fun signInWithQq(login: LoginActivity) {
        // The box may already be ticked from an earlier tap in the same test, and tapping it again
        // would untick it.
        if (!login.binding.isAgreement.isChecked) login.binding.isAgreement.performClick()
        tap(login.binding.tvQQLogin)
        // The login screen finishing marks a completed sign-in; the callers then read
        // AppClient.userData.
        idleUntil { login.isFinishing }
    }

    @Test
    fun loginNeedsTheAgreementThenBindsTheSignInAndMyTabShowsTheUser() {
        val my = myTab()
        assertEquals("戳我登录", my.binding.tvUserName.text)
        assertEquals(6, titles(my).size)
        tap(my.binding.tvUserName)
        val login = launchNext<LoginActivity>()

        // The agreement is not ticked yet, so QQ must refuse with the pleaseAg toast and open no
        // dialog; getLatestDialog is null when no dialog has shown.
        tap(login.binding.tvQQLogin)
        assertEquals(app.getString(R.string.pleaseAg), toast())
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing)

        login.binding.isAgreement.performClick()
        // WeChat is not installed here, so the attempt ends with this toast and any dialog it
        // opened must be closed again.
        tap(login.binding.tvWxLogin)
        idleUntil { toast() == "您还未安装微信客户端" }
        assertFalse(ShadowDialog.getLatestDialog().isShowing)

        signInWithQq(login)
        // The server keys accounts by the userid the app stored after binding; the !! fails the
        // test if the bind never reached the server.
        val account = StubServer.accounts()[AppClient.userData.userid]!!
        assertEquals(listOf("qq", true), listOf(account["loginType"], account["online"]))
        // The default name is QQ用户 plus the last four characters of openId; an openId ending in
        // a1b2 gives QQ用户a1b2.
        assertEquals("QQ用户" + (account["openId"] as String).takeLast(4), my.binding.tvUserName.text)
        assertEquals("开通会员，解锁更多特权", my.binding.tvVipTime.text)
        // Signed in, two rows follow the six fixed ones: 退出登录 at index 6 and 注销账号 at index 7, the
        // indexes logOutThenCancelTheAccount taps.
        assertEquals(listOf("退出登录", "注销账号"), titles(my).drop(6))
    }

    @Test
    fun vipListsPlansChecksAgreementAndLoginAndPaymentStaysUnpaid() {
        val my = myTab()
        tap(my.binding.ivOpenVip)
        val vip = launchNext<VipActivity>()
        val plans = vip.binding.rvVipList
        // Waits for three plans and for a view holder at position 1, because that row is tapped
        // later in the test.
        idleUntil { plans.adapter?.itemCount == 3 && plans.findViewHolderForAdapterPosition(1) != null }
        assertEquals(listOf("游客模式", "暂未开通会员"), listOf(vip.binding.tvUserName.text, vip.binding.tvVipState.text))

        vip.binding.tvVipUrl.performClick()
        assertEquals(AppConst.vipUrl, url(launchNext<WebViewActivity>().binding.wvAgreement))

        // f_PayConfirm "1": the VIP agreement must be ticked by hand, then a guest is sent to log in.
        assertEquals(View.VISIBLE, vip.binding.cbVip.visibility)
        tap(vip.binding.tvOkPay)
        // First press, box unticked: the agreement toast. Second press, box ticked but guest: the
        // isLoginCanPay toast, and LoginActivity starts, which launchNext picks up.
        assertEquals("请先同意会员协议", toast())
        vip.binding.cbVip.performClick()
        tap(vip.binding.tvOkPay)
        assertEquals(app.getString(R.string.isLoginCanPay), toast())
        signInWithQq(launchNext())
        // The VIP screen shows the new user without being restarted.
        assertTrue(vip.binding.tvUserName.text.startsWith("QQ用户"))

        // The second plan and Alipay: the radio buttons follow the chosen pay type.
        tap(plans.findViewHolderForAdapterPosition(1)!!.itemView)
        tap(vip.binding.tvAliPay)
        // Tapping the Alipay label ticks its box and unticks WeChat's.
        assertEquals(listOf(false, true), listOf(vip.binding.cbWxPay.isChecked, vip.binding.cbAliPay.isChecked))
        tap(vip.binding.tvOkPay)
        idleUntil { toast() == "支付宝不可用，订单未支付" }
        assertFalse(ShadowDialog.getLatestDialog().isShowing)

        tap(vip.binding.tvWxPay)
        // Tapping the WeChat box once WeChat is already chosen leaves it ticked; it does not
        // toggle off.
        tap(vip.binding.cbWxPay)
        assertEquals(listOf(true, false), listOf(vip.binding.cbWxPay.isChecked, vip.binding.cbAliPay.isChecked))
        tap(vip.binding.tvOkPay)
        idleUntil { toast() == "支付通道不可用" }
        // Status stays "1"; aPaidUserSeesTheVipTime uses "2" for a paid user. The screen stays
        // open after the failure.
        assertEquals(listOf("1", "暂未开通会员"), listOf(AppClient.userData.status, vip.binding.tvVipState.text))
        assertFalse(vip.isFinishing)
    }

    @Test
    fun aPaidUserSeesTheVipTime() {
        // Billing never completes here: the tests alone set the user paid.
        AppClient.userData.apply { isLogin = true; userName = "测试"; status = "2"; userVipTime = "2030-01-01到期" }
        val my = myTab()
        // With status "2" the VIP icon shows and the expiry text replaces the 开通会员 prompt.
        assertEquals(View.VISIBLE, my.binding.ivVipIcon.visibility)
        assertEquals("2030-01-01到期", my.binding.tvVipTime.text)
        tap(my.binding.ivOpenVip)
        assertEquals("2030-01-01到期", launchNext<VipActivity>().binding.tvVipState.text)
    }

    @Test
    fun theVipGateShowsItsMessageAndOpensVip() {
        val main = launch<MainActivity>(Intent(app, MainActivity::class.java))
        // For a guest, isVipGo returns false and shows a VipDialog carrying the given message.
        assertFalse(DialogManagerTool.isVipGo(main, "今日次数已用完", "shici"))
        val dialog = ShadowDialog.getLatestDialog() as VipDialog
        assertEquals("今日次数已用完", dialog.binding.tvContent.text)
        dialog.binding.tvCEOk.performClick()
        launchNext<VipActivity>()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun logOutThenCancelTheAccount() {
        val my = myTab()
        tap(my.binding.tvUserName)
        signInWithQq(launchNext())
        // The id is kept to check the server's record after logging out and after cancelling.
        val id = AppClient.userData.userid

        tap(rows(my.binding.rvMyList)[6])
        val dialog = ShadowDialog.getLatestDialog() as CancelExitDialog
        assertEquals(app.getString(R.string.isexitToast), dialog.binding.tvCETitle.text)
        // Logging out keeps the account on the server but marks it offline, and the tab goes back
        // to the guest state with six rows.
        tap(dialog.binding.tvCEOk)
        idleUntil { !dialog.isShowing }
        assertEquals(false, StubServer.accounts()[id]!!["online"])
        assertEquals("戳我登录", my.binding.tvUserName.text)
        assertEquals(6, titles(my).size)

        // Signing in again takes the same account back; cancelling deletes it.
        tap(my.binding.tvUserName)
        signInWithQq(launchNext())
        // Signing in again with QQ returns the same userid, so the server reuses the account.
        assertEquals(id, AppClient.userData.userid)
        tap(rows(my.binding.rvMyList)[7])
        // The same CancelExitDialog instance is shown again with a new title, which is why dialog
        // still refers to it.
        assertEquals(app.getString(R.string.iscancelToast), dialog.binding.tvCETitle.text)
        // The 1050 ms gap is above the 1 s that dialogs wait between taps; the row tap that opened
        // the dialog came only 650 ms earlier.
        tap(dialog.binding.tvCEOk, 1050)
        idleUntil { !dialog.isShowing }
        assertFalse(StubServer.accounts().containsKey(id))
        assertEquals(listOf("戳我登录", false), listOf(my.binding.tvUserName.text, AppClient.userData.isLogin))
        assertEquals(6, titles(my).size)
    }

    @Test
    fun customerServiceLoadsTheContactPageOfTheSettingsForTheGuest() {
        tap(rows(myTab().binding.rvMyList)[0])
        val page = launchNext<ServiceH5Activity>()
        // The guest id stored under newUserid is sent as user_id, and the nickname is 游客.
        val guest = AppClient.sharedPf.getDataString("newUserid")
        assertTrue(url(page.binding.wvAgreement).startsWith("http://127.0.0.1:8080/service.html?user_id=$guest&"))
        assertTrue(url(page.binding.wvAgreement).contains("nickname=游客"))
    }

    @Test
    fun feedbackRefusesEmptyFieldsAndTheSameTextAndSendsANewOne() {
        tap(rows(myTab().binding.rvMyList)[1])
        val opinion = launchNext<OpinionActivity>()
        // nanoTime makes the text differ from any text sent before, so the duplicate check trips
        // only on the resend at the end.
        val text = "希望支持更多格式 ${System.nanoTime()}"
        opinion.binding.tvOpinionContent.setText(text)
        // Only the content is filled in, so the incomplete-fields toast comes first.
        opinion.binding.tvPostOk.performClick()
        assertEquals("请输入完整信息！", toast())
        opinion.binding.tvOpinionPhone.setText("13900000000")
        opinion.binding.tvPostOk.performClick()
        idleUntil { toast() == app.getString(R.string.opinionPostSu) }
        assertEquals("13900000000", StubServer.feedback().last { it["message"] == text }["contact"])
        // Resending the same text is refused without a new server record.
        opinion.binding.tvPostOk.performClick()
        assertEquals("请输入不同的建议哦！", toast())
    }

    @Test
    fun privacyOpensBothAgreementsAndWithdrawingConsentClearsTheAppData() {
        tap(rows(myTab().binding.rvMyList)[2])
        val private = launchNext<PrivateActivity>()
        val list = rows(private.binding.rvPrivateList)
        list[0].performClick()
        assertEquals(AppConst.userUrl, url(launchNext<AgreementActivity>().binding.wvAgreement))
        list[1].performClick()
        assertEquals(AppConst.privateUrl, url(launchNext<AgreementActivity>().binding.wvAgreement))

        list[2].performClick()
        val dialog = ShadowDialog.getLatestDialog() as WithdrawDialog
        // The first tap on a fresh dialog needs no gap; it moves the dialog to its BreakAgree
        // step.
        tap(dialog.binding.tvOk, 0)
        assertEquals(app.getString(R.string.BreakAgree), dialog.binding.tvDialogTitle.text)
        // OK counts down for 10 seconds before it does anything.
        idleUntil(15_000) { dialog.binding.tvOk.text == app.getString(R.string.ok) }
        tap(dialog.binding.tvOk, 0)
        assertEquals(app.getString(R.string.WithdrawTitle), dialog.binding.tvDialogTitle.text)
        // The 1050 ms gap is above the 1 s that dialogs wait between taps, since the tap before
        // came just now. This final step closes the dialog.
        tap(dialog.binding.tvOk, 1050)
        assertFalse(dialog.isShowing)
        // An AlertDialog stays up while the app's user data is cleared, and the ActivityManager
        // shadow records the clear.
        assertTrue((ShadowDialog.getLatestDialog() as AlertDialog).isShowing)
        val am = app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        idleUntil { shadowOf(am).isApplicationUserDataCleared }
    }

    @Test
    fun theTwoListsOpenTheirPagesUnderTheirLabels() {
        val my = myTab()
        // Rows 3 and 4 each open a WebViewActivity whose title must equal the row's label.
        for ((row, url) in listOf(3 to AppConst.userManifestUrl, 4 to AppConst.userManifestShareUrl)) {
            tap(rows(my.binding.rvMyList)[row])
            val page = launchNext<WebViewActivity>()
            assertEquals(titles(my)[row], page.binding.root.titleLinearLayout.titleView.text)
            assertEquals(url, url(page.binding.wvAgreement))
        }
    }

    @Test
    fun aboutShowsTheVersionTheIcpLineOfTheSettingsAndTheAgreements() {
        val my = myTab()
        tap(rows(my.binding.rvMyList)[5])
        // The server's settings have no ICP code: the line stays empty and does nothing.
        launchNext<AboutActivity>().binding.run {
            assertEquals("版本号:3.3.343", tvServerCode.text)
            // With no ICP code the line is empty and has no click listener.
            assertEquals(listOf("", false), listOf(tvBeiAnCode.text, tvBeiAnCode.hasOnClickListeners()))
        }

        // A copy of the settings with both ICP fields set; the About screen opened next must show
        // and link them.
        AppConst.dataAdvertAppSet = AppConst.dataAdvertAppSet!!.copy(f_BeianCode = "京ICP备12345678号", f_BeianUrl = "http://127.0.0.1:8080/beian.html")
        tap(rows(my.binding.rvMyList)[5])
        val about = launchNext<AboutActivity>()
        assertEquals("ICP备案号:京ICP备12345678号", about.binding.tvBeiAnCode.text)
        about.binding.tvBeiAnCode.performClick()
        assertEquals("http://127.0.0.1:8080/beian.html", url(launchNext<WebViewActivity>().binding.wvAgreement))
        tap(about.binding.tvUserUrl)
        assertEquals("用户协议", launchNext<AgreementActivity>().binding.root.titleLinearLayout.titleView.text)
    }

    @Test
    fun agreementPageRunsScriptsOnlyWhileShownAndBackStepsThroughItsHistory() {
        val my = myTab()
        tap(my.binding.tvUserName)
        // The activity is built by hand with a controller instead of launchNext, so the test can
        // pause and stop it later.
        tap(launchNext<LoginActivity>().binding.tvLoginPrivate)
        val started = shadowOf(app).nextStartedActivity
        val controller = Robolectric.buildActivity(AgreementActivity::class.java, started).setup()
        val page = controller.get()
        val web = page.binding.wvAgreement
        assertEquals(listOf("隐私协议", AppConst.privateUrl), listOf(page.binding.root.titleLinearLayout.titleView.text, url(web)))
        assertTrue(web.settings.javaScriptEnabled)

        // A link was followed: back returns to the page before it, and only then leaves.
        shadowOf(web).setCanGoBack(true)
        page.onBackPressed()
        // Back with history calls goBack once and leaves the page open.
        assertEquals(listOf(1, false), listOf(shadowOf(web).goBackInvocations, page.isFinishing))
        shadowOf(web).setCanGoBack(false)
        page.onBackPressed()
        assertTrue(page.isFinishing)
        controller.pause().stop()
        // Stopping the page turns JavaScript off.
        assertFalse(web.settings.javaScriptEnabled)
    }

    @Test
    fun systemSettingsOpenTheAgreementsAndAskToLogIn() {
        val set = launch<SystemSetActivity>(Intent(app, SystemSetActivity::class.java))
        // For a guest the log-out button is hidden.
        assertEquals(View.GONE, set.binding.tvLogOut.visibility)
        val list = rows(set.binding.rvSetList).map { it.findViewById<View>(R.id.tVTest) }
        list[2].performClick()
        // Row 2 needs a login, so a guest gets only this toast.
        assertEquals("登录之后才能使用此功能哦！", toast())
        list[0].performClick()
        assertEquals(AppConst.userUrl, url(launchNext<AgreementActivity>().binding.wvAgreement))
    }
}
