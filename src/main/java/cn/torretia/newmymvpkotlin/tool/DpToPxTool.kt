package cn.torretia.newmymvpkotlin.tool

import android.content.Context

/**
 * Converts dp to pixels with the display density of context.
 */
class DpToPxTool(private val context: Context) {
    fun dp2px(dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
