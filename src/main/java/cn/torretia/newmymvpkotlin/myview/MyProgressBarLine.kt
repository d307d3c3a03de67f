/*
 * Horizontal progress bar drawn in three layers. A grey rounded background comes first. A gold
 * rounded fill follows, its width showData over maxData of the background width. A dark 4px
 * rounded border is stroked last, so it sits over the fill's edge. The bar is inset 50px on every
 * side of the view.
 */
package cn.torretia.newmymvpkotlin.myview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

class MyProgressBarLine : View {

    private val cornerRadius = 30f // 圆角半径
    private val borderWidth = 4f // 边框宽度

    private val mPaintBackground = Paint().apply {
        color = Color.parseColor("#E0E0E0") // 背景色
        style = Paint.Style.FILL
        isAntiAlias = true
    }

    private val mPaintProgress = Paint().apply {
        color = Color.parseColor("#FFD700") // 进度色
        style = Paint.Style.FILL
        isAntiAlias = true
    }

    private val mPaintBorder = Paint().apply {
        color = Color.parseColor("#555555") // 边框颜色
        style = Paint.Style.STROKE
        strokeWidth = borderWidth
        isAntiAlias = true
    }

    private var showData = 25f
    private var maxData = 28f
    private var strokeWidth = 50f
    private var paddingAll = 50f

    constructor(context: Context) : super(context) {
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
    }

    fun setShowData(showData: Float) {
        // The value is clamped against the current maximum, so set the maximum first:
        // setShowData(30) before setMaxData(40) stores 28 under the default maximum.
        this.showData = showData.coerceIn(0f, maxData)
        invalidate()
    }

    fun setMaxData(maxData: Float) {
        // Negative maxima also fall back to 1, not only zero.
        this.maxData = if (maxData > 0f) maxData else 1f // 防止除以0
        invalidate()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (canvas == null) return

        val w = width.toFloat()
        val h = height.toFloat()

        val rect = RectF(
            paddingAll,
            paddingAll,
            w - paddingAll,
            h - paddingAll
        )

        // 背景矩形
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, mPaintBackground)

        // 进度比例
        val progress = (showData / maxData).coerceIn(0f, 1f)
        // With the defaults 25/28 ≈ 0.893, so on a 600px-wide view the 500px inner rect gets a
        // fill about 446px wide; a zero-width fill is skipped below.
        val progressWidth = rect.width() * progress

        // 绘制进度矩形
        if (progressWidth > 0) {
            // The fill shares the background's left edge and full height and gets its own rounded
            // corners at both ends.
            val progressRect = RectF(
                rect.left,
                rect.top,
                rect.left + progressWidth,
                rect.bottom
            )
            canvas.drawRoundRect(progressRect, cornerRadius, cornerRadius, mPaintProgress)
        }

        // 绘制边框
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, mPaintBorder)
    }
}
