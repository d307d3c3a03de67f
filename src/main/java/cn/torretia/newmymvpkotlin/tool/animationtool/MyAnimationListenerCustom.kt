package cn.torretia.newmymvpkotlin.tool.animationtool

import android.view.animation.Animation

/**
 * AnimationListener reporting each event as a code to call: 1 start, 2 end, 3 repeat.
 */
class MyAnimationListenerCustom(private val call: (Int) -> Unit) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) = call(1)
    override fun onAnimationEnd(animation: Animation?) = call(2)
    override fun onAnimationRepeat(animation: Animation?) = call(3)
}
