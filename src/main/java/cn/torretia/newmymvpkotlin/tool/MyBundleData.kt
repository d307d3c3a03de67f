package cn.torretia.newmymvpkotlin.tool

import android.os.Bundle
import java.io.Serializable

/**
 * Packs Intent/Fragment arguments by position: the index of each value is its key ("0", "1", ...).
 */
object MyBundleData {
    /**
     * Every value must be Serializable (String, Int, Boolean, data beans, ArrayList ...) or null.
     */
    fun setKeyData(vararg datas: Any?): Bundle = Bundle().apply {
        datas.forEachIndexed { index, data -> putSerializable(index.toString(), data as Serializable?) }
    }

    /**
     * The value stored at keyNumber, or null when there is none.
     */
    @Suppress("DEPRECATION")
    fun getKeyNumberData(bundle: Bundle, keyNumber: Int): Any? = bundle.get(keyNumber.toString())
}
