package cn.torretia.newmymvpkotlin.advermanager

import android.content.Context
import android.content.ContextWrapper
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import cn.torretia.newmymvpkotlin.advermanager.adv2.Fhad_HttpMethodUtils
import cn.torretia.newmymvpkotlin.data.davertdata.AdvertData
import cn.torretia.newmymvpkotlin.myview.BannerAdvertHelper
import cn.torretia.newmymvpkotlin.tool.AdvertUtils

/**
 * Banner advert in [container], [width] wide (-1 = match parent). Placements without config leave
 * the container as it is.
 */
open class AdvertBanner(private val container: ViewGroup, private val width: Int) {

    fun showAdvertBanner(advertType: String) {
        val data = AdvertDataType.getAdvertData(advertType) ?: return
        val activity = container.context.activity() ?: return
        val box = AdvertBox(activity, data)
        container.removeAllViews()
        container.addView(box, ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT))
        // Pangle banners (type 9) load into the box; the others are an image drawn at once.
        BannerAdvertHelper().showAdvertDataItem(activity, box, data) { container.removeAllViews() }
        if (data.advert_type != 9) {
            box.setOnClickListener { AdvertUtils.clickAdvert(activity, data) }
            Fhad_HttpMethodUtils.clickRate(activity, data.advert_param_1, "展示")
        }
    }

    private fun Context.activity(): AppCompatActivity? = when (this) {
        is AppCompatActivity -> this
        is ContextWrapper -> baseContext.activity()
        else -> null
    }
}

/**
 * The box an image advert fills: as high as its width × data.height / data.width, so it takes the
 * creative's shape. A Pangle advert (type 9) sizes its own view.
 */
internal class AdvertBox(context: Context, private val data: AdvertData) : RelativeLayout(context) {
    override fun onMeasure(widthSpec: Int, heightSpec: Int) = super.onMeasure(widthSpec,
        if (data.advert_type == 9) heightSpec
        else MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthSpec) * data.height / data.width, MeasureSpec.EXACTLY))
}
