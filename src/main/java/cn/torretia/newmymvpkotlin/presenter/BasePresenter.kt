package cn.torretia.newmymvpkotlin.presenter

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import cn.torretia.newmymvpkotlin.contract.BaseContract
import cn.torretia.newmymvpkotlin.model.BaseModel

/**
 * Presenter side of MVP. Subclasses need a public no-argument constructor (the views create them by
 * reflection) and name their model in getBaseModel. Observes the view's lifecycle: on destroy the
 * model's requests are cancelled and the view is dropped.
 */
abstract class BasePresenter<D> : LifecycleEventObserver {

    protected lateinit var model: BaseModel<D>

    /**
     * A new model of the type whose results are D; called once, in setData.
     */
    abstract fun getBaseModel(): Any

    @Suppress("UNCHECKED_CAST")
    fun setData(view: BaseContract.avView<D>, activity: Activity) {
        model = getBaseModel() as BaseModel<D>
        model.setData(view, activity)
    }

    /**
     * Hands the arguments to the model as a map keyed "0", "1", ... in order.
     */
    fun startGetData(vararg data: Any?) {
        val map = HashMap<String, Any?>()
        data.forEachIndexed { i, value -> map[i.toString()] = value }
        model.getData(map)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            model.clear()
        }
    }
}
