package cn.torretia.newmymvpkotlin.advermanager

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.view.ViewGroup
import android.view.Window
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import cn.torretia.newmymvpkotlin.advermanager.adv2.Fhad_HttpMethodUtils
import cn.torretia.newmymvpkotlin.data.davertdata.AdvertData
import cn.torretia.newmymvpkotlin.tool.AdvertUtils

/**
 * Interstitial advert: the placement's image in a dialog with a close button. Nothing shows when
 * the placement has no config or is a Pangle ad (type 9; the app has no Pangle interstitial).
 */
class AdvertPlaque {
    fun advertPlaqueShow(activity: Activity, advertType: String) {
        val data = AdvertDataType.getAdvertData(advertType) ?: return
        if (data.advert_type == 9 || activity.isFinishing) return
        advertDialog(activity, data, "✕").show()
    }
}

/**
 * A dialog, 80% of the screen wide, showing [data]'s image; a tap on it runs the advert's click,
 * [closeText] at the top right closes the dialog. The show is reported.
 */
internal fun advertDialog(activity: Activity, data: AdvertData, closeText: String): Dialog {
    val dialog = Dialog(activity)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    val box = AdvertBox(activity, data)
    AdvertUtils.showAdverts(activity, data, box)
    (activity as? AppCompatActivity)?.let { a -> box.setOnClickListener { AdvertUtils.clickAdvert(a, data) } }
    val close = TextView(activity).apply {
        text = closeText
        setTextColor(Color.WHITE)
        setBackgroundColor(0x66000000)
        setPadding(30, 15, 30, 15)
        setOnClickListener { dialog.dismiss() }
    }
    box.addView(close, RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
        addRule(RelativeLayout.ALIGN_PARENT_TOP)
        addRule(RelativeLayout.ALIGN_PARENT_END)
    })
    val width = activity.resources.displayMetrics.widthPixels * 4 / 5
    dialog.setContentView(box, ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT))
    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    Fhad_HttpMethodUtils.clickRate(activity, data.advert_param_1, "展示")
    return dialog
}
