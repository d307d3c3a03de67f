package cn.torretia.newmymvpkotlin.myview.matrixImageview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PointF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import cn.torretia.newmymvpkotlin.tool.DpToPxTool
import kotlin.math.hypot

/**
 * Stack of full-size layers for the avatar editor: plain views (photo, border), stickers that can
 * be moved and scaled, and brush layers drawn on by finger. allImageBitmap renders the stack.
 */
class MatrixImageRelativeLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    /** The whole stack as it is shown, drawn into a new bitmap of this view's size. */
    val allImageBitmap: Bitmap
        get() = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also { draw(Canvas(it)) }

    /** Adds bitmap on top as a sticker, centred, movable and scalable by touch. */
    fun addLayerImage(bitmap: Bitmap) {
        addView(MatrixImageView(context).apply { setImageBitmap(bitmap) }, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /** Adds a layer on top on which the finger paints a trail of the brush bitmap. */
    fun addLayerPath(bitmap: Bitmap) {
        addView(PathLayer(context, bitmap), LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /**
     * Stamps the brush, 30 dp wide, along the finger's path, one stamp per brush width travelled.
     */
    private class PathLayer(context: Context, bitmap: Bitmap) : View(context) {
        private val brush = DpToPxTool(context).dp2px(30f).let {
            Bitmap.createScaledBitmap(bitmap, it, maxOf(1, it * bitmap.height / bitmap.width), true)
        }
        private val stamps = mutableListOf<PointF>()

        override fun onTouchEvent(event: MotionEvent): Boolean {
            val last = stamps.lastOrNull()
            if (event.actionMasked == MotionEvent.ACTION_DOWN ||
                event.actionMasked == MotionEvent.ACTION_MOVE && last != null &&
                hypot(event.x - last.x, event.y - last.y) >= brush.width
            ) {
                stamps.add(PointF(event.x, event.y))
                invalidate()
            }
            return true
        }

        override fun onDraw(canvas: Canvas) {
            stamps.forEach { canvas.drawBitmap(brush, it.x - brush.width / 2f, it.y - brush.height / 2f, null) }
        }
    }
}
