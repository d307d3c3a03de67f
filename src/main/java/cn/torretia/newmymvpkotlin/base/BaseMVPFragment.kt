/*
 * Builds the fragment's view binding and presenter by reflection from the type arguments of its
 * direct superclass, so a subclass must extend this class directly with concrete types.
 * onCreateView inflates the binding first. onActivityCreated then registers with EventBus, creates
 * and attaches the presenter, and calls initData and then initOnclick. Clicks from views passed to
 * setOnClickListener go through one shared 600 ms filter before reaching onMyClick, and
 * onDestroyView unregisters from EventBus.
 */
package cn.torretia.newmymvpkotlin.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import cn.torretia.newmymvpkotlin.contract.BaseContract
import cn.torretia.newmymvpkotlin.eventbustool.EventBus
import cn.torretia.newmymvpkotlin.eventbustool.EventBusData
import cn.torretia.newmymvpkotlin.eventbustool.EventBusInterface
import cn.torretia.newmymvpkotlin.presenter.BasePresenter
import cn.torretia.newmymvpkotlin.tool.MyBundleData
import java.lang.reflect.ParameterizedType

abstract class BaseMVPFragment<V : ViewBinding, D,P:BasePresenter<D>> :
    Fragment(),
    View.OnClickListener,
BaseContract.avView<D>,
EventBusInterface
{

    lateinit var binding: V
    lateinit var presenter:P
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventBus.registerClass(this)
        //创建Presenter，第三个泛型参数即Presenter的类型
        val type = javaClass.genericSuperclass as ParameterizedType
        // Index 2 is P. newInstance needs a public no-argument constructor, and setData must
        // follow it before the presenter is used.
        presenter = (type.actualTypeArguments[2] as Class<*>).newInstance() as P
        presenter.setData(this,requireActivity())
        // The presenter gets the lifecycle events of this fragment's view from here on, so the
        // presenter made for a view is cleared when that view is destroyed.
        viewLifecycleOwner.lifecycle.addObserver(presenter)
        // initData runs after the presenter is set, so subclasses may use presenter there; binding
        // is ready as well, because onCreateView came first.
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
        // 获取 V 泛型参数的 Class 对象
        val superClass = javaClass.genericSuperclass as ParameterizedType
        // Index 0 is V, and its class must have a static inflate method that takes only a
        // LayoutInflater.
        val bindingClass = superClass.actualTypeArguments[0] as Class<V>
        // 使用 Class 对象中的 inflate 方法
        val inflateMethod = bindingClass.getMethod("inflate", LayoutInflater::class.java)

        // 调用静态 inflate 方法
        binding = inflateMethod.invoke(null, layoutInflater) as V

        // 返回根视图
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Hands this fragment's class name to EventBus on every resume.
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
    open fun isFinish(): Boolean{
        return activity==null
    }


    private var time: Long=0
    // Returns true to drop a click. time holds the last accepted click, starts at 0 and changes
    // only when a click passes. For example, clicks at 1000, 1400 and 1700 ms pass, drop (400 <
    // 600) and pass (700 ≥ 600).
    private fun isQuicklyOnClick(clickTime: Long): Boolean {
        // Once the fragment is detached from its activity, every click is dropped.
        if (isFinish()){
            return true
        }
        if (clickTime - time < 600) {
            return true
        }
        this.time = clickTime
        return false
    }


    override
    /**
     * 会在按钮被点击时调用，如果要向重新管理按钮的触发，则改写onMyClick函数
     * @param v View
     */fun onClick(v: View?) {
        if (isQuicklyOnClick(System.currentTimeMillis())){
            return
        }
        onMyClick(v!!)
    }
    /**
     * 设置点击事件
     * @param views Array<out View>
     */
    fun setOnClickListener(vararg views:View){
        // All views share this listener, so one 600 ms window covers them all.
        for (view in views){
            view.setOnClickListener(this)
        }
    }

    open fun onMyClick(v: View){

    }
}
