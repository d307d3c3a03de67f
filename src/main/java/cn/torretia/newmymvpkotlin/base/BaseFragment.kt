/*
 * Fragment base that inflates its view binding by reflection in onCreateView, registers with the
 * app's EventBus once the host activity is created, and then runs initData and initOnclick in that
 * order. onResume makes this class the EventBus reception desk, and onDestroyView unregisters,
 * pairing with the register in onActivityCreated. Views passed to setOnClickListener are debounced
 * before onMyClick sees them.
 */
package cn.torretia.newmymvpkotlin.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import cn.torretia.newmymvpkotlin.eventbustool.EventBus
import cn.torretia.newmymvpkotlin.eventbustool.EventBusData
import cn.torretia.newmymvpkotlin.eventbustool.EventBusInterface
import cn.torretia.newmymvpkotlin.tool.MyBundleData
import java.lang.reflect.ParameterizedType

/**
 * BaseMVPFragment without a presenter. Subclasses must extend this class directly with a concrete
 * type argument, because reflection reads the binding from argument 0.
 */
abstract class BaseFragment<V : ViewBinding> :
    Fragment(),
    View.OnClickListener,
    EventBusInterface {

    lateinit var binding: V

    /**
     * Runs after onCreateView, so binding is already set when initData uses it.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventBus.registerClass(this)
        initData()
        initOnclick()
    }

    open fun initOnclick() {

    }

    abstract fun initData()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Binding type V must declare a static inflate(LayoutInflater), which is looked up by
        // name; this single-argument form inflates without a parent.
        val superClass = javaClass.genericSuperclass as ParameterizedType
        val bindingClass = superClass.actualTypeArguments[0] as Class<*>
        @Suppress("UNCHECKED_CAST")
        binding = bindingClass.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as V
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        EventBus.setReceptionDesk(javaClass.name)
    }

    override fun onDestroyView() {
        EventBus.unregisterClass(this)
        super.onDestroyView()
    }

    override fun eventData(data: EventBusData) {
        //收到了一条EventBus消息
    }

    /**
     * 获取当前的BundleData
     * @param keyNumber Int 存放BundleData的键
     * @return Any 获取到的BundleData
     */
    fun getBundleData(keyNumber: Int): Any? = arguments?.let {
        MyBundleData.getKeyNumberData(it, keyNumber)
    }

    /**
     * 判断是否死亡
     * @return Boolean
     */
    open fun isFinish(): Boolean {
        // True once the fragment is detached from its activity, and then every click is dropped.
        return activity == null
    }

    private var time: Long = 0
    private fun isQuicklyOnClick(clickTime: Long): Boolean {
        if (isFinish()) {
            return true
        }
        // Clicks within 600 ms of the last accepted click are dropped.
        if (clickTime - time < 600) {
            return true
        }
        this.time = clickTime
        return false
    }

    /**
     * 会在按钮被点击时调用，如果要向重新管理按钮的触发，则改写onMyClick函数
     * @param v View
     */
    override fun onClick(v: View?) {
        if (isQuicklyOnClick(System.currentTimeMillis())) {
            return
        }
        onMyClick(v!!)
    }

    /**
     * 设置点击事件
     * @param views Array<out View>
     */
    fun setOnClickListener(vararg views: View) {
        for (view in views) {
            view.setOnClickListener(this)
        }
    }

    open fun onMyClick(v: View) {

    }
}
