package cn.torretia.newmymvpkotlin.myinterface

import android.view.View

/**
 * ItemDataOnClick built from a lambda: `ItemDataOnClickCustom { view, position, data -> ... }`.
 */
class ItemDataOnClickCustom<T>(private val call: (View, Int, T) -> Unit) : ItemDataOnClick<T> {
    override fun onItemClick(view: View, position: Int, data: T) {
        call(view, position, data)
    }
}
