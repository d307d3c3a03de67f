/*
 * Builds view animations and, when a view is given, starts them on it. The four single-animation
 * methods each create the animation, set its duration, keep the last frame with fillAfter, and
 * with a non-null view attach a MyAnimationListenerCustom that clears the view's animation on
 * callback value 2 before starting it. With a null view the animation is only built and returned.
 * Returned animations can be collected and passed to setListAnimation, which merges them into one
 * AnimationSet and runs it on every given view.
 */
package cn.torretia.newmymvpkotlin.tool.animationtool

import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.RotateAnimation
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation

class AnimationTool {
    fun setAlphaAnimation(
        view: View?,
        duration: Long = 1500L
    ): Animation {
        // 创建一个AlphaAnimation对象，参数从透明到不透明。
        val animAlpha = AlphaAnimation(0f, 1f)
        // 设置动画执行的时间
        animAlpha.duration = duration
        // 将动画结束时的状态停留在最后一帧
        animAlpha.fillAfter = true
        // 设置插值器
        animAlpha.interpolator = AccelerateInterpolator()
        // 给动画添加监听器
        view?.let {
            // Only callback value 2 is handled; any other value leaves the animation on the view.
            // Clearing it drops the fillAfter hold, so the view falls back to its laid-out state.
            animAlpha.setAnimationListener(MyAnimationListenerCustom{
                when(it){
                    2 -> {
                        // 动画结束后，清除View的动画，恢复正常
                        view.clearAnimation()
                    }
                }
            })
            view.startAnimation(animAlpha)
        }
        return animAlpha
    }

    /**
     * 从X轴左边移动到原点
     */
    fun setMoveAnimation(
        view: View?,
        fromX: Float = -1000f,
        toX: Float = 0f,
        fromY: Float = 0f,
        toY: Float = 0f,
        duration: Long = 1500L
    ): Animation {
        // The float constructor takes absolute pixel offsets from the view's laid-out position, so
        // the defaults slide it in from 1000 px to the left and stop at its own spot.
        val animTranslate: TranslateAnimation = TranslateAnimation(fromX,toX,fromY,toY)
        animTranslate.duration = duration
        // 将动画结束时的状态停留在最后一帧
        animTranslate.fillAfter = true
        // 给动画添加监听器
        view?.let {
            animTranslate.setAnimationListener(MyAnimationListenerCustom{
                when(it){
                    2 -> {
                        // 动画结束后，清除View的动画，恢复正常
                        view.clearAnimation()
                    }
                }
            })
            view.startAnimation(animTranslate)
        }
        return animTranslate
    }

    /**
     * 旋转
     */
    fun setRotateAnimation(
        view: View?,
        fromDegrees: Float = 0f,
        toDegrees: Float = 360f,
        duration: Long = 1500L
    ): Animation {
        // Both 0.5f pivots are RELATIVE_TO_SELF, so they put the
        // centre of rotation at the middle of the view.
        val animRotate: RotateAnimation = RotateAnimation(fromDegrees,toDegrees,Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f)
        animRotate.duration = duration
        // 将动画结束时的状态停留在最后一帧
        animRotate.fillAfter = true
        // 给动画添加监听器
        view?.let {
            animRotate.setAnimationListener(MyAnimationListenerCustom{
                when(it){
                    2 -> {
                        // 动画结束后，清除View的动画，恢复正常
                        view.clearAnimation()
                    }
                }
            })
            view.startAnimation(animRotate)
        }
        return animRotate
    }

    /**
     * 缩放动画
     */
    fun setScaleAnimation(
        view: View?,
        fromX: Float = 3f,
        fromY: Float = 3f,
        duration: Long = 1500L
    ): Animation {
        // Scales from fromX/fromY down to size 1 around the view's centre; with the defaults of 3f
        // the view starts three times as large and shrinks to its real size.
        val animScale: ScaleAnimation = ScaleAnimation(fromX,1f,fromY,1f,Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f)
        animScale.duration = duration
        // 将动画结束时的状态停留在最后一帧
        animScale.fillAfter = true
        // 给动画添加监听器
        view?.let {
            animScale.setAnimationListener(MyAnimationListenerCustom{
                when(it){
                    2 -> {
                        // 动画结束后，清除View的动画，恢复正常
                        view.clearAnimation()
                    }
                }
            })
            view.startAnimation(animScale)
        }
        return animScale
    }

    fun setListAnimation(list: List<Animation>, vararg views: View){
        // true makes the children use the set's interpolator instead of their own, so the
        // accelerate interpolator from setAlphaAnimation is replaced inside the set.
        val animationSet = AnimationSet(true)
        // Children run together from the set's start, each with its own duration; animations
        // already started by the single methods are added as they are.
        for(animation in list){
            animationSet.addAnimation(animation)
        }
        animationSet.setAnimationListener(MyAnimationListenerCustom{
            when(it){
                2 -> {
                    // 动画结束后，清除View的动画，恢复正常
                    for(it in views){
                        it.clearAnimation()
                    }
                }
            }
        })
        // One AnimationSet instance runs on every view, so all views share its timing and its
        // single listener, which clears all of them when it fires.
        for(view in views){
            view.startAnimation(animationSet)
        }
    }

}
