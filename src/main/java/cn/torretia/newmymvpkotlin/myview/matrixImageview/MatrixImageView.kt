/*
 * touchMatrix holds the picture's one accumulated transform. onSizeChanged seeds it with a
 * centring translation, and onTouchEvent adds one-finger moves and two-finger scales to it. Moves
 * are measured from lastX/lastY and scales from lastDistance, both taken from the previous event.
 * After each change the matrix is assigned to imageMatrix, so the view redraws.
 */
package cn.torretia.newmymvpkotlin.myview.matrixImageview

import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.hypot

/**
 * ImageView whose picture is moved with one finger and scaled with two, through the image matrix.
 * The picture starts centred. Touches outside the picture are passed on to the views below, so
 * stacked layers can each be moved.
 */
open class MatrixImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    /**
     * Every move and scale is posted onto this matrix, so changes add up across gestures.
     */
    private val touchMatrix = Matrix()
    private var lastX = 0f
    private var lastY = 0f
    private var lastDistance = 0f

    init {
        scaleType = ScaleType.MATRIX
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val picture = drawable ?: return
        // Centres only on the first layout, when the old size is 0 x 0, so later resizes keep the
        // user's placement. A 1080-wide view with a 600-wide picture gives an x offset of (1080 -
        // 600) / 2 = 240.
        if (oldw == 0 && oldh == 0) {
            touchMatrix.setTranslate((w - picture.intrinsicWidth) / 2f, (h - picture.intrinsicHeight) / 2f)
            imageMatrix = touchMatrix
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Returning false on DOWN leaves the rest of this gesture to the views below.
                val picture = drawable ?: return false
                val bounds = RectF(0f, 0f, picture.intrinsicWidth.toFloat(), picture.intrinsicHeight.toFloat())
                // Maps the picture's bounds through the current matrix, so the hit test uses where
                // the picture is now drawn.
                touchMatrix.mapRect(bounds)
                if (!bounds.contains(event.x, event.y)) return false
                lastX = event.x
                lastY = event.y
            }
            MotionEvent.ACTION_POINTER_DOWN -> lastDistance = distance(event)
            MotionEvent.ACTION_POINTER_UP -> {
                // Carry on moving with the finger that stays down.
                val stay = if (event.actionIndex == 0) 1 else 0
                lastX = event.getX(stay)
                lastY = event.getY(stay)
            }
            MotionEvent.ACTION_MOVE -> {
                if (event.pointerCount >= 2) {
                    val distance = distance(event)
                    // Fingers going from 200 px to 300 px apart give a scale of 1.5 about their
                    // midpoint.
                    if (lastDistance > 0f) {
                        val scale = distance / lastDistance
                        touchMatrix.postScale(
                            scale, scale, (event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2
                        )
                    }
                    // Scaling is relative to the previous move, so each event applies only the
                    // change since the last one.
                    lastDistance = distance
                } else {
                    touchMatrix.postTranslate(event.x - lastX, event.y - lastY)
                    lastX = event.x
                    lastY = event.y
                }
                imageMatrix = touchMatrix
            }
        }
        return true
    }

    private fun distance(event: MotionEvent) = hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1))
}
