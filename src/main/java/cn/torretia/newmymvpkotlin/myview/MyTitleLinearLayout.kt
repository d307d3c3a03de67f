/*
 * Builds a title bar as a horizontal LinearLayout. Every constructor calls setViewData, which
 * reads the MyTitleLinearLayout styled attributes and then adds a back icon that finishes the
 * hosting Activity. It next adds a centred title that fills the remaining width, and finally sets
 * padding, background and gravity on the layout itself. A private helper finds the status bar
 * height from the platform dimen resource, falling back to reflection.
 */
package cn.torretia.newmymvpkotlin.myview

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.tool.DpToPxTool
import java.lang.reflect.Field

class MyTitleLinearLayout : LinearLayout {
    /**
     * With no AttributeSet, each getter below falls back to its default value.
     */
    constructor(context: Context) : super(context) {
        setViewData(null)
    }
    /**
     * Assigned only inside setViewData, so reading it before then, or after a caught exception
     * skipped the assignment, throws UninitializedPropertyAccessException.
     */
    lateinit var imageView: ImageView
        private set

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setViewData(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setViewData(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        setViewData(attrs)
    }

    /**
     * 标题UI
     */
    lateinit var titleView: TextView
        private set


    /**
     * [imageResId] icon图标,默认返回
     * [titleColor] 标题颜色
     * [titleText] 标题内容
     * [titleTextSize] 标题字体大小
     */
    private fun setViewData(attrs: AttributeSet?) {
        try {
            val obtainStyledAttributes =
                context.obtainStyledAttributes(attrs, R.styleable.MyTitleLinearLayout)
            // Styleable indices of MyTitleLinearLayout
            val titleText: String? = obtainStyledAttributes.getString(R.styleable.MyTitleLinearLayout_mtl_titleText)
            // Falls back to R.mipmap.icon_back when mtl_icon is not set.
            val imageResId = obtainStyledAttributes.getResourceId(
                R.styleable.MyTitleLinearLayout_mtl_icon,
                R.mipmap.icon_back
            )
            val titleColor = obtainStyledAttributes.getColor(
                R.styleable.MyTitleLinearLayout_mtl_textColor,
                ContextCompat.getColor(context, R.color.white)
            )
            val titleTextSize = obtainStyledAttributes.getDimension(
                R.styleable.MyTitleLinearLayout_mtl_titleTextSize,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18f, resources.displayMetrics)
            )
            // Recycled only after every value has been read.
            obtainStyledAttributes.recycle()
            //追加左侧小图标
            // 创建一个 ImageView 并添加到 LinearLayout 的左侧
            imageView = ImageView(context).apply {
                setImageResource(imageResId)
                setOnClickListener {
                    (context as Activity).finish()
                }
            }
            addView(imageView)

            titleView = TextView(context).apply {
                layoutParams = LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                ).apply {
                    // Weight 1 gives the title all the width left after the icon, so centred text
                    // sits within that remainder.
                    weight = 1.0f
                }
                text = titleText
                gravity = Gravity.CENTER
                setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize)
                // The title text colour, white by default.
                setTextColor(titleColor)
            }
            addView(titleView)
            // 设置 LinearLayout 的 padding
            this.setPadding(50, DpToPxTool(context).dp2px(40.0f), 50, 40)
            this.setBackgroundResource(R.mipmap.image_home_bg)
            this.gravity = Gravity.TOP
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun getStatusBarHeight(): Int {
        var statusBarHeight = 0
        val resourceId: Int =
            getResources().getIdentifier("status_bar_height", "dimen", "android")
        // getIdentifier returns 0 when no such resource exists.
        if (resourceId > 0) {
            //根据资源ID获取响应的尺寸值
            statusBarHeight =getResources().getDimensionPixelSize(resourceId);
        }
        if (statusBarHeight == 0) {
            try {
                // Fallback reads the status_bar_height field of the internal R.dimen class by
                // reflection, and any failure leaves the height at 0.
                val c: Class<*> = Class.forName("com.android.internal.R\$dimen")
                val obj = c.newInstance()
                val field: Field = c.getField("status_bar_height")
                val dimenId = field[obj] as Int
                statusBarHeight = context.getResources().getDimensionPixelSize(dimenId)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
        // Returns 0 when both lookups fail.
        return statusBarHeight
    }
}
