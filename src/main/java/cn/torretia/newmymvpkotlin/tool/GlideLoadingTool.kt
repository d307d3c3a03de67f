package cn.torretia.newmymvpkotlin.tool

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import cn.torretia.newmymvpkotlin.myinterface.DataCall
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Image loading through Glide. The model may be a path, a url, a resource id or anything else
 * Glide accepts.
 */
object GlideLoadingTool {
    fun glideLoad(imageView: ImageView, model: Any?) {
        Glide.with(imageView).load(model).into(imageView)
    }

    /**
     * Rounds the corners by radius dp; a radius of 1000 or more crops the image to a circle.
     */
    fun glideLoad(imageView: ImageView, model: Any?, radius: Int) {
        val transform = if (radius >= 1000) CircleCrop()
        else RoundedCorners(DpToPxTool(imageView.context).dp2px(radius.toFloat()))
        Glide.with(imageView).load(model).transform(transform).into(imageView)
    }

    /**
     * Decodes the model to a Bitmap and posts it to call on the main thread once it is ready.
     */
    fun getUriBitmap(context: Context, model: Any?, call: DataCall<Bitmap>) {
        Glide.with(context).asBitmap().load(model).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                call.postData(resource)
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }
}
