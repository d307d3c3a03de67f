package cn.torretia.newmymvpkotlin.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import cn.torretia.newmymvpkotlin.contract.BaseContract
import cn.torretia.newmymvpkotlin.presenter.BasePresenter
import java.lang.reflect.ParameterizedType

/**
 * Subclasses must extend this class directly with concrete type arguments, because reflection
 * reads the binding from argument 0 and the presenter from argument 2.
 */
abstract class BaseMVPActivity<VB : ViewBinding, D, P : BasePresenter<D>> :
    BaseActivity<VB>(),
    BaseContract.avView<D> {

    lateinit var presenter: P

    override fun onCreate(savedInstanceState: Bundle?) {
        //创建Presenter，第三个泛型参数即Presenter的类型
        val type = javaClass.genericSuperclass as ParameterizedType
        // P must be a plain class with a public no-argument constructor, or newInstance fails.
        @Suppress("UNCHECKED_CAST")
        presenter = (type.actualTypeArguments[2] as Class<*>).newInstance() as P
        presenter.setData(this, this)
        // The presenter gets this activity's lifecycle events from here on.
        lifecycle.addObserver(presenter)
        // The presenter is set before super runs initData, so initData may use it.
        super.onCreate(savedInstanceState)
    }
}
