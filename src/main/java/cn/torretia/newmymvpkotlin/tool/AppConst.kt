/*
 * Keeps a FreeTimeModel both in memory and as JSON in shared preferences, builds a contact link
 * from it and the current user, and exposes settings read from string resources. The non-const
 * values read AppClient.appContext when the object is first initialised, so that context must
 * exist before AppConst is touched. The two const values are inlined and do not trigger that
 * initialisation.
 */
package cn.torretia.newmymvpkotlin.tool

import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.advermanager.adv2.FreeTimeModel
import cn.torretia.newmymvpkotlin.base.AppClient

import com.google.gson.Gson

object AppConst {
    /**
     * Only setAdvertAppSet assigns this field here; the stored JSON is not read back in this
     * object, so the field stays null until that call.
     */
    var dataAdvertAppSet: FreeTimeModel? = null
    fun setAdvertAppSet(it: FreeTimeModel) {
        AppClient.sharedPf.setDataString("dataAdvertAppSet",Gson().toJson(it))
        dataAdvertAppSet = it

    }
    fun getContactUrl(): String {
        // Returns an empty string until setAdvertAppSet has run.
        if(dataAdvertAppSet == null){
            return ""
        }else{
            val custom_url = dataAdvertAppSet!!.custom_url
            val app_name = AppClient.appContext.resources.getString(R.string.app_name)
            var userid = AppClient.userData.userid
            var my_device_id = AppClient.userData.my_device_id
            // A userid of "0" is replaced by the persisted "newUserid". If that value is empty or
            // the text "null", the current time in milliseconds is used and saved, so later calls
            // reuse the same value.
            if(userid == "0"){
                userid = AppClient.sharedPf.getDataString("newUserid")
                if(userid == "null" || userid.isEmpty()){
                    userid = System.currentTimeMillis().toString()
                }
                AppClient.sharedPf.setDataString("newUserid",userid)
            }
            var avatar = ""
            var nickname = ""
            // Logged-in users override the id, avatar and nickname; otherwise a fixed guest avatar
            // and nickname are sent.
            if(AppClient.userData.isLogin()){
                userid = AppClient.userData.userid
                avatar = AppClient.userData.avatar
                nickname = AppClient.userData.userName
            }else{
                avatar = "https://resource.example/chat/imgs/ic_yonghu.png"
                nickname = "游客"
            }
            val package_name = "com.example.app"
            val custom_id = dataAdvertAppSet!!.custom_id
            val custom_nickname = dataAdvertAppSet!!.custom_nickname
            val custom_avatar = dataAdvertAppSet!!.custom_avatar
            val app_version = "3.3.343"
            val custom_img = dataAdvertAppSet!!.custom_id
            val android_req_permission = "1"
            return "${custom_url}?user_id=${userid}&device_id=${my_device_id}&avatar=${avatar}&nickname=${nickname}&package_name=${package_name}" +
                    "&custom_id=${custom_id}&custom_nickname=${custom_nickname}&custom_avatar=${custom_avatar}&app_name=${app_name}&app_version=${app_version}" +
                    "&custom_img=${custom_img}&android_req_permission=${android_req_permission}"
        }

    }

    //微信登录的state
    const val WxState = "diandi_wx_login"

    //正常模式
    const val isNoRecover = true

    /**
     * 微信APP_ID
     */
    val WxAPP_ID = AppClient.appContext.getString(R.string.WxAppId)

    //微信的密码
    val WxAPP_SECRET = AppClient.appContext.getString(R.string.WxAppSecret)


    /**
     * QQ APP_ID
     */
    val QqAPP_ID = AppClient.appContext.getString(R.string.TencentAppId)

    //QQ密码
    val QqAPP_SECRET = AppClient.appContext.getString(R.string.TencentSecret)

    //隐私协议网址
    val privateUrl = AppClient.appContext.getString(R.string.PrivateUrl)

    //用户协议
    val userUrl = AppClient.appContext.getString(R.string.UserUrl)

    //用户手册
    val userManifestUrl = AppClient.appContext.getString(R.string.userManifestUrl)
    val userManifestShareUrl = AppClient.appContext.getString(R.string.userManifestShareUrl)

    //会员协议
    val vipUrl = AppClient.appContext.getString(R.string.VipUrl)


}
