/*
 * Ring progress indicator. onDraw strokes a full pale circle, then a blue arc from 0°, the
 * right-hand side, sweeping clockwise in proportion to showData out of maxData. Both paints share
 * a 50px stroke centred on a rect inset 50px, so the ring stays inside the view.
 */
package cn.torretia.newmymvpkotlin.myview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class MyProgressBar : View {

    private val mPaint = Paint()
    private val mPaintProgress = Paint()
    private var showData = 25f

    private var maxData = 28f
    private var mPaintStrokeWidth = 50f
    private var paddingAll = 50f

    constructor(context: Context) : super(context) {
        initPaint()
    }
    constructor(context: Context, attributeSet: AttributeSet):super(context,attributeSet){
        initPaint()
    }
    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr:Int) : super(context,attributeSet,defStyleAttr){
        initPaint()
    }



    private fun initPaint() {
        mPaint.apply {
            color = Color.parseColor("#E9F7F2")
            strokeWidth = mPaintStrokeWidth
            style = Paint.Style.STROKE
            isAntiAlias = true
        }
        mPaintProgress.apply {
            color = Color.parseColor("#46B3EA")
            strokeWidth = mPaintStrokeWidth
            style = Paint.Style.STROKE
            isAntiAlias = true
        }
    }

    fun setShowData(showData :Float){
        // This redraws at once; setMaxData does not invalidate, so a new maximum appears on the
        // next redraw.
        this.showData = showData
        invalidate()
    }



    fun setMaxData(maxData :Float){
        this.maxData = maxData
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if(null == canvas) return
        val rectF = RectF(paddingAll, paddingAll, width - paddingAll, height - paddingAll)
        canvas.drawArc(rectF,0f,360f,false,mPaint)
        // Locale.ROOT keeps a dot as the decimal separator so toFloat can parse the text. With the
        // defaults, 360/28 = 12.857 becomes 12.86, and times 25 gives a 321.5° sweep.
        val degreesPerUnit = DecimalFormat("0.00", DecimalFormatSymbols(Locale.ROOT)).format(360f / maxData)//保留两位小数
        canvas.drawArc(rectF,0f,degreesPerUnit.toFloat()* showData,false,mPaintProgress)
    }

}
