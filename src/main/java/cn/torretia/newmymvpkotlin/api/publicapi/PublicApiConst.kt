package cn.torretia.newmymvpkotlin.api.publicapi

import cn.torretia.newmymvpkotlin.base.AppClient
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Request building for the public API: every request is a JSON object.
 */
object PublicApiConst {
    /**
     * Fields every request carries: the app's package, this device's id and the user's id. [type],
     * when given, is sent as "type" (pay orders pass 0).
     */
    fun getBaseHaMap(type: Int? = null): HashMap<String, Any> {
        val map = hashMapOf<String, Any>(
            "packageName" to AppClient.appContext.packageName,
            "deviceId" to AppClient.userData.my_device_id,
            "userId" to AppClient.userData.userid
        )
        if (type != null) map["type"] = type
        return map
    }

    /** [map] as a JSON body. */
    fun getRequestBody(map: HashMap<String, Any>): RequestBody =
        Gson().toJson(map).toRequestBody("application/json; charset=utf-8".toMediaType())
}
