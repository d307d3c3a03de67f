package cn.torretia.newmymvpkotlin.myinterface

import android.view.View

/**
 * Click on a list item. position may also be a sentinel chosen by the adapter (e.g. -1, -2).
 */
interface ItemDataOnClick<T> {
    fun onItemClick(view: View, position: Int, data: T)
}
