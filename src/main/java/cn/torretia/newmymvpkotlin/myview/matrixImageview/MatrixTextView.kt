/*
 * Renders a single string with one shared Paint into a freshly sized ARGB bitmap and hands it to
 * the parent image view through setImageBitmap. All three constructors configure the paint first.
 * setText measures and draws the text. Each style setter changes the paint, then re-runs setText
 * with the stored text, so style calls made before any text is set only take effect at the next
 * setText.
 */
package cn.torretia.newmymvpkotlin.myview.matrixImageview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet

/**
 * Shows text by drawing it into a bitmap and passing that to the image view; once text is set,
 * every style setter redraws it.
 */
class MatrixTextView : MatrixImageView {
    private val textPaint = Paint()
    /**
     * Holds the last string passed to setText; the style setters redraw only while it is
     * non-empty.
     */
    private var text:String = ""
    constructor(context: Context) : super(context, null) {
        initTextPaint()
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        initTextPaint()
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initTextPaint()
    }

    private fun initTextPaint() {
        //初始化画笔颜色
        textPaint.color = Color.BLUE
        // 设置抗锯齿
        textPaint.isAntiAlias = true
        // 设置字体大小
        textPaint.textSize = 100f
        // 设置线条粗细
        textPaint.strokeWidth = 10F
    }
    fun setText(text: String) {
        this.text = text
        // 创建矩形对象，用于存储文字的边界信息
        val bounds = Rect()
        // 获取文字的边界信息，存储在矩形对象中
        textPaint.getTextBounds(text, 0, text.length, bounds)
        // 根据文字的宽度和高度创建位图
        val bitmap = Bitmap.createBitmap(bounds.width(), bounds.height()*2, Bitmap.Config.ARGB_8888)
        // The bitmap is twice the measured text height and the baseline is drawn at that height,
        // so glyphs rise into the top half and descenders hang into the bottom half; bounds of 300
        // by 70 give a 300 by 140 bitmap with its baseline at y = 70.
        val canvas = Canvas(bitmap)
        // 在位图上绘制文字
        canvas.drawText(text, 0F, bounds.height()*2.0F/2, textPaint)
        // 设置 ImageView 的位图
        setImageBitmap(bitmap)
    }
    /**
     * 用于设置文字大小
     */
    fun setTextSize(textSize: Float): MatrixTextView {
        textPaint.textSize = textSize
        if (text.isNotEmpty()) setText(text)
        // Returning this allows chains such as setTextSize(60f).setTextColor(Color.RED), where
        // each call redraws once if text is already set.
        return this
    }
    fun getTextSize(): Float = textPaint.textSize
    /**
     * 用于设置线条粗细
     */
    fun setStrokeWidth(strokeWidth: Float): MatrixTextView {
        textPaint.strokeWidth = strokeWidth
        if (text.isNotEmpty()) setText(text)
        return this
    }
    fun getStrokeWidth(): Float = textPaint.strokeWidth
    /**
     * 用于设置文字颜色
     */
    fun setTextColor(color: Int): MatrixTextView {
        textPaint.color = color
        if (text.isNotEmpty()) setText(text)
        return this
    }
    fun getTextColor(): Int = textPaint.color
}
