/*
 * Wraps one private SharedPreferences file with string and boolean accessors; UserData loads and
 * saves its account fields through them.
 */
package cn.torretia.newmymvpkotlin.base

import android.content.Context

/**
 * The app's own SharedPreferences file ("app_data"). A missing string reads as "".
 */
class SharedPf(context: Context) {
    private val sp = context.getSharedPreferences("app_data", Context.MODE_PRIVATE)

    fun setDataString(key: String, value: String) {
        sp.edit().putString(key, value).apply()
    }

    fun getDataString(key: String): String = sp.getString(key, "") ?: ""

    fun setDataBoolean(key: String, value: Boolean) {
        sp.edit().putBoolean(key, value).apply()
    }

    /**
     * An unset flag, such as isLogin on first start, reads as false.
     */
    fun getDataBoolean(key: String): Boolean = sp.getBoolean(key, false)
}
