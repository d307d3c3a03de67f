package cn.torretia.newmymvpkotlin

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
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
