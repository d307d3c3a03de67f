/*
 * Provides a base for dialogs whose layout comes from the view binding class named by the
 * subclass's type argument. onCreate reads that argument by reflection, inflates the binding and
 * sets it as content. It then calls initListener and then initDate, so subclasses may use binding
 * only from those hooks onward. Callers attach result callbacks through the setMyCall overloads
 * before showing. Views registered with setOnClickListener share a throttle that drops clicks
 * arriving within one second of the last accepted one; other clicks go on to onMyClick.
 */
package cn.torretia.newmymvpkotlin.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Rect
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import cn.torretia.newmymvpkotlin.myinterface.DataCall
import cn.torretia.newmymvpkotlin.myinterface.NumberInterface
import cn.torretia.newmymvpkotlin.myinterface.TFInterface
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

abstract class BaseDialog<V : ViewBinding>:Dialog , View.OnClickListener {
    constructor(context: Context) : super(context)
    constructor(context: Context, themeResId: Int) : super(context, themeResId)
    constructor(
        context: Context,
        cancelable: Boolean,
        cancelListener: DialogInterface.OnCancelListener
    ) : super(context, cancelable, cancelListener)

    lateinit var binding:V
    var dataCall: DataCall<Any>? = null
    var numberInterface: NumberInterface? = null
    var tfInterface: TFInterface? = null

    /**
     * Holds the time in milliseconds of the last accepted click. It starts at 0, so the first
     * click always passes.
     */
    private var time: Long = 0
    fun setMyCall(numberInterface: NumberInterface):Dialog{
        this.numberInterface = numberInterface
        return this
    }

    fun setMyCall(tfInterface: TFInterface):Dialog{
        this.tfInterface = tfInterface
        return this
    }

    fun setMyCall(dataCall: DataCall<Any>):Dialog{
        this.dataCall = dataCall
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        /***
         * 执行inflate方法
         * */
        val superClass: Type = this.javaClass.genericSuperclass
        // This block runs only when the runtime class extends BaseDialog directly with a concrete
        // binding type. Otherwise binding is never set and neither hook is called.
        if (superClass is ParameterizedType) {
            var bindingClass = superClass.actualTypeArguments[0] as Class<*>
            // Generated view binding classes have a static inflate(LayoutInflater), so it is
            // looked up by name and invoked with a null receiver.
            var method = bindingClass.getMethod("inflate" ,LayoutInflater::class.java)
            this.binding = method.invoke(null,layoutInflater) as  V
            // Back presses and outside touches do not close the dialog, so subclasses close it
            // through their own buttons.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            this.setContentView(this.binding.root)
            // Both hooks run after setContentView, so binding is ready inside them.
            initListener()
            initDate()
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
    }
    /***
     * @param gravity 重力大小
     * @param width dialog的宽度
     * @param height 高度
     * */
    fun setWindowSize(gravity: Int = Gravity.CENTER, width: Int = WindowManager.LayoutParams.WRAP_CONTENT, height: Int = WindowManager.LayoutParams.WRAP_CONTENT) {
        window?.apply {
            attributes = attributes.apply {
                this.height = height
                this.width = width
            }
            this.setGravity(gravity)
            setBackgroundDrawableResource(android.R.color.transparent) //设置透明
        }?:return
    }

    /***
     * 传入的参数是 dialog的重力 以及 dialog占整个屏幕宽度的百分比，高度默认是wrap_content
     * */
    fun setWindowSizeByPercent(gravity: Int = Gravity.CENTER, widthPercent: Float = 0.8f, height: Int = WindowManager.LayoutParams.WRAP_CONTENT) {
        window?.apply {
            // For example, a 1080-pixel-wide display with the default 0.8 gives a width of 864
            // pixels.
            val width = (getScreenWidth(this@BaseDialog.context) * widthPercent).toInt()
            attributes = attributes.apply {
                this.height = height
                this.width = width
            }
            this.setGravity(gravity)
            setBackgroundDrawableResource(android.R.color.transparent) //设置透明
        }?:return
    }

    private fun getScreenWidth(context: Context): Int {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val dm = DisplayMetrics()
        wm.defaultDisplay.getMetrics(dm)
        return dm.widthPixels
    }

    private fun getUsableScreenWidth(context: Context): Int {
        // 获取设备的原始宽度
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val dm = DisplayMetrics()
        wm.defaultDisplay.getMetrics(dm)
        val rawWidth = dm.widthPixels

        // 获取可用的屏幕宽度
        val decorView = window?.decorView?:return rawWidth
        val rect = Rect()
        decorView.getWindowVisibleDisplayFrame(rect)
        val usableWidth = rect.width()

        return usableWidth
    }

    fun setOnClickListener(vararg views:View){
        views.forEach {
            it.setOnClickListener(this)
        }
    }

    override fun onClick(v: View) {
        if (isQuicklyOnClick(System.currentTimeMillis())){
            return
        }
        onMyClick(v)
    }
    open fun onMyClick(v: View){

    }

    open fun isQuicklyOnClick(time1: Long): Boolean {
        // A rejected click does not move time. After a click accepted at 5000 ms, one at 5600 is
        // dropped and one at 6000 passes.
        return if (time1 - time >= 1000) {
            time = time1
            false
        } else {
            true
        }
    }

    abstract fun initDate()

    protected abstract fun initListener()



}
