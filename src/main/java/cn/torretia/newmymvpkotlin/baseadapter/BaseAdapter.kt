package cn.torretia.newmymvpkotlin.baseadapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import cn.torretia.newmymvpkotlin.eventbustool.EventBusData
import cn.torretia.newmymvpkotlin.eventbustool.EventBusInterface
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClick
import java.lang.reflect.ParameterizedType

/**
 * RecyclerView adapter whose item binding VB is inflated by reflection from type argument 1, so
 * subclasses must extend it directly with concrete type arguments. The list is kept by reference:
 * callers change it and then notify. Registered with EventBus, an adapter gets events through
 * eventDataFlushed.
 */
abstract class BaseAdapter<T, VB : ViewBinding>(
    private val itemList: List<T>,
    private val itemDataOnClick: ItemDataOnClick<T>?
) : RecyclerView.Adapter<BaseAdapter.ViewHolder<VB>>(), EventBusInterface {

    /** Every binding created so far, on screen or recycled. */
    private val bindingList = mutableListOf<VB>()

    class ViewHolder<VB : ViewBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<VB> {
        val superClass = javaClass.genericSuperclass as ParameterizedType
        val bindingClass = superClass.actualTypeArguments[1] as Class<*>
        val inflate = bindingClass.getMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
        )
        @Suppress("UNCHECKED_CAST")
        val binding = inflate.invoke(null, LayoutInflater.from(parent.context), parent, false) as VB
        bindingList.add(binding)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder<VB>, position: Int) {
        setDataView(holder.binding, itemList[position], position)
    }

    override fun getItemCount(): Int = itemList.size

    /**
     * Fills one item's views.
     */
    abstract fun setDataView(binding: VB, data: T, position: Int)

    /**
     * Reports a click to the listener given to the constructor, if any.
     */
    fun sendOnClick(view: View, position: Int, data: T) {
        itemDataOnClick?.onItemClick(view, position, data)
    }

    /**
     * Makes a click on view report (position, data).
     */
    fun setOnClick(position: Int, data: T, view: View) {
        view.setOnClickListener { sendOnClick(it, position, data) }
    }

    override fun eventData(data: EventBusData) {
        // Only adapters built on a mutable list are registered with EventBus.
        eventDataFlushed(data, bindingList, itemList as MutableList<T>)
    }

    /**
     * Called for each EventBus event with all item bindings and the data list; subclasses react here.
     */
    open fun eventDataFlushed(data: EventBusData, bindingList: MutableList<VB>, dataList: MutableList<T>) {

    }
}
