package cn.torretia.newmymvpkotlin.advermanager

import android.app.Activity
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import cn.torretia.newmymvpkotlin.advermanager.adv2.Fhad_HttpMethodUtils
import cn.torretia.newmymvpkotlin.myinterface.TFInterface
import cn.torretia.newmymvpkotlin.tool.AdvertUtils

/**
 * Open-screen advert over [container]. An image advert shows for [SECONDS] seconds with a skip
 * button; then, on skip, or at once when there is no image advert for the placement (none
 * configured, a Pangle ad, or no view group to draw in), [tfInterface] gets tfChoose(true) so
 * the app moves on. It is called exactly once.
 */
class AdvertOpen(private val tfInterface: TFInterface, private val activity: Activity, private val container: View) {
    private val handler = Handler(Looper.getMainLooper())
    private var left = SECONDS
    private var done = false

    fun showAdvertOpen(advertType: String) {
        val data = AdvertDataType.getAdvertData(advertType)
        if (data == null || data.advert_type == 9 || container !is ViewGroup) {
            finish()
            return
        }
        val box = RelativeLayout(activity)
        AdvertUtils.showAdverts(activity, data, box)
        (activity as? AppCompatActivity)?.let { a -> box.setOnClickListener { AdvertUtils.clickAdvert(a, data) } }
        val skip = TextView(activity).apply {
            setTextColor(Color.WHITE)
            setBackgroundColor(0x66000000)
            setPadding(30, 15, 30, 15)
            setOnClickListener { finish() }
        }
        box.addView(skip, RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            addRule(RelativeLayout.ALIGN_PARENT_TOP)
            addRule(RelativeLayout.ALIGN_PARENT_END)
            setMargins(0, 60, 40, 0)
        })
        container.addView(box, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        Fhad_HttpMethodUtils.clickRate(activity, data.advert_param_1, "展示")
        tick(skip)
    }

    /** Counts down once a second; stops if the screen was left meanwhile. */
    private fun tick(skip: TextView) {
        if (done || activity.isFinishing) return
        if (left == 0) {
            finish()
            return
        }
        skip.text = "跳过 $left"
        left--
        handler.postDelayed({ tick(skip) }, 1000)
    }

    private fun finish() {
        if (done) return
        done = true
        tfInterface.tfChoose(true)
    }

    private companion object {
        const val SECONDS = 3
    }
}
