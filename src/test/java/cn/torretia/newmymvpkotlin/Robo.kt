package cn.torretia.newmymvpkotlin

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import cn.torretia.newmymvpkotlin.advermanager.adv2.AdvertConfig
import cn.torretia.newmymvpkotlin.advermanager.adv2.FhAd_BaseEntity
import cn.torretia.newmymvpkotlin.advermanager.adv2.FhAd_BaseObserver
import cn.torretia.newmymvpkotlin.advermanager.adv2.Fhad_HttpMethodUtils
import cn.torretia.newmymvpkotlin.activity.MainActivity
import cn.torretia.newmymvpkotlin.data.davertdata.AdvertData
import cn.torretia.newmymvpkotlin.fragment.ToolFragment
import cn.torretia.newmymvpkotlin.myview.MyLayout
import cn.torretia.newmymvpkotlin.tool.AppConst
import cn.torretia.stubserver.StubServer
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Runs the main looper, letting background threads (sockets, HTTP) work between passes, until
 * [done] holds; fails after [timeoutMs].
 */
fun idleUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(20)
    }
}

/** Creates, starts and resumes the activity that [intent] names, as Android would for startActivity. */
@Suppress("UNCHECKED_CAST")
fun <A : Activity> launch(intent: Intent): A {
    val type = Class.forName(intent.component!!.className) as Class<A>
    val activity = Robolectric.buildActivity(type, intent).setup().get()
    shadowOf(Looper.getMainLooper()).idle()
    return activity
}

/** The next activity the app started (from any context), launched; fails if it started none. */
fun <A : Activity> launchNext(): A {
    var next: Intent? = null
    idleUntil { shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity.also { next = it } != null }
    return launch(next!!)
}

/** A user's tap; the screens ignore taps that come within 600 ms (dialogs 1 s) of the last, so [gap] ms pass first. */
fun tap(view: View, gap: Long = 650) {
    Thread.sleep(gap)
    view.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** The item view at [position] of [list] once it shows. */
fun row(list: RecyclerView, position: Int): View {
    idleUntil { list.findViewHolderForAdapterPosition(position) != null }
    return list.findViewHolderForAdapterPosition(position)!!.itemView
}

/** Opens MainActivity's 好用工具 tab, taps tile [index] of its grid [grid] (1 or 2) and returns the screen it opens. */
fun <A : Activity> openTool(grid: Int, index: Int): A {
    val main = launch<MainActivity>(Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java))
    main.binding.tabLayout.getTabAt(2)!!.view.performClick()
    var list: RecyclerView? = null
    idleUntil {
        val tool = main.supportFragmentManager.fragments.filterIsInstance<ToolFragment>().firstOrNull()
        list = tool?.view?.findViewById(if (grid == 1) R.id.rvToolList1 else R.id.rvToolList2)
        list?.findViewHolderForAdapterPosition(index) != null
    }
    list!!.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
    return launchNext()
}

/** The text button a screen adds at the end of its title bar (完成, 删除, 编辑 …). */
fun MyLayout.titleButton(): TextView = titleLinearLayout.let { it.getChildAt(it.childCount - 1) as TextView }

/** Fetches the advert config from the stand-in server as SplashActivity does: the app settings are kept, the placements go to [placements]. */
fun loadAdvertConfig(app: android.content.Context, placements: (List<AdvertData>) -> Unit = {}) {
    StubServer.start()
    AdvertConfig.initParam(app, "")
    Fhad_HttpMethodUtils.updateAdvert_v2(app, object : FhAd_BaseObserver<List<AdvertData>>() {
        override fun onNext(t: FhAd_BaseEntity<List<AdvertData>>) = placements(t.data!!)
    })
    idleUntil { AppConst.dataAdvertAppSet != null }
}
