/*
 * Page container that stacks a 150dp title bar and a vertical, top-centred content column with a
 * drawable background. The column starts 90dp down, so it overlaps the bar's lower 60dp and is
 * drawn over it. Construction adds both through the overridden addView while isFirst is still 0,
 * so they land in the FrameLayout itself. After isFirst is raised, every addView overload forwards
 * to the content column, which is where children inflated from XML end up. When the layout is
 * built from XML, setMyTitle styles the title text and back icon from the ml_ attributes; callers
 * reach the title bar through titleLinearLayout.
 */
package cn.torretia.newmymvpkotlin.myview

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.tool.DpToPxTool

class MyLayout : FrameLayout {

    /**
     * Created on first access in setViewData; the 150dp height is converted to pixels with dpToPx.
     */
    private val myTitleLinearLayout by lazy {
        val layout = MyTitleLinearLayout(context)
        layout.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dpToPx.dp2px(150f))
        layout
    }
    private val myLinearLayout by lazy {
        val layout = LinearLayout(context)
        layout.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        ).apply {
            topMargin = dpToPx.dp2px(90f)
        }
        layout.orientation = LinearLayout.VERTICAL
        layout.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
        layout.setBackgroundResource(R.drawable.shape_white_lr)

        layout
    }

    /**
     * Built from code there are no attributes, so setMyTitle is not called and the title bar keeps
     * its own defaults.
     */
    constructor(context: Context) : super(context) {
        setViewData()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        setViewData()
        setMyTitle(attributeSet)
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr:Int) : super(context, attributeSet, defStyleAttr) {
        setViewData()
        setMyTitle(attributeSet)
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr:Int, defStyleRes: Int):
            super(context, attributeSet, defStyleAttr, defStyleRes) {
        setViewData()
        setMyTitle(attributeSet)
    }

    // Adds the title and content containers; views added afterwards go into the content container
    private fun setViewData() {
        addView(myTitleLinearLayout)
        addView(myLinearLayout)
        // The counter must rise only after both containers are added; raising it first would send
        // the content column into addView on itself.
        isFirst += 1
    }
    /**
     * Property initialisers run before any constructor body, so this is 0 when setViewData runs
     * even though it is declared below it; dpToPx is likewise ready before the lazy containers
     * need it.
     */
    private var isFirst = 0

    val titleLinearLayout get() = myTitleLinearLayout

    private fun setMyTitle(attributeSet: AttributeSet){
        try {
            // The indices below are positions within R.styleable.MyLayout.
            val obtainStyledAttributes = context.obtainStyledAttributes(attributeSet,R.styleable.MyLayout)
            val titleStr = obtainStyledAttributes.getString(R.styleable.MyLayout_ml_titleContent)
            // Defaults are the back-arrow mipmap, white text, 18sp converted to pixels and a
            // visible back button.
            val backIcon = obtainStyledAttributes.getResourceId(R.styleable.MyLayout_ml_backIcon,R.mipmap.icon_back)
            val titleColor = obtainStyledAttributes.getColor(R.styleable.MyLayout_ml_titleColor,
                ContextCompat.getColor(context,R.color.white))
            val titleSize = obtainStyledAttributes.getDimension(R.styleable.MyLayout_ml_titleSize,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18f, resources.displayMetrics))
            val showBack = obtainStyledAttributes.getBoolean(R.styleable.MyLayout_ml_showBack,true)
            myTitleLinearLayout.titleView.text = titleStr
            myTitleLinearLayout.titleView.setTextColor(titleColor)
            // getDimension already returns pixels, so the size is applied in pixel units to avoid
            // scaling it twice.
            myTitleLinearLayout.titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize)
            myTitleLinearLayout.imageView.apply {
                setImageResource(backIcon)
                if(!showBack){
                    // INVISIBLE keeps the icon's space in the layout, and disabling it stops it
                    // reacting to taps.
                    visibility = INVISIBLE
                    isEnabled = false
                }
            }
            obtainStyledAttributes.recycle()
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * All five overloads follow the same rule: before setup they add to the frame, afterwards to
     * the content column, so any index or params refer to the column's children.
     */
    override fun addView(child: View?) {
        if(isFirst == 0){
            super.addView(child)
        }else {
            myLinearLayout.addView(child)
        }
    }

    override fun addView(child: View?, index: Int) {
        if(isFirst == 0){
            super.addView(child, index)
        }else {
            myLinearLayout.addView(child, index)
        }
    }

    override fun addView(child: View?, params: ViewGroup.LayoutParams?) {
        if(isFirst == 0){
            super.addView(child, params)
        }else {
            myLinearLayout.addView(child, params)
        }
    }

    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        if(isFirst == 0){
            super.addView(child, index, params)
        }else {
            myLinearLayout.addView(child, index, params)
        }
    }

    override fun addView(child: View?, width: Int, height: Int) {
        if(isFirst == 0){
            super.addView(child, width, height)
        }else {
            myLinearLayout.addView(child, width, height)
        }
    }

    /**
     * Used by the lazy containers to turn dp values into pixels.
     */
    val dpToPx = DpToPxTool(context)
}
