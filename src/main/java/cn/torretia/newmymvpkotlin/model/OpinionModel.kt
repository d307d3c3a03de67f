/*
 * Posts user feedback: the message under key "0" and the contact under key "1" join the shared
 * base parameters. The current user's id and an empty user name are added too, and the body is
 * sent to postOpinion.
 */
package cn.torretia.newmymvpkotlin.model

import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.api.publicapi.PublicApiConst
import cn.torretia.newmymvpkotlin.api.publicapi.PublicRequsetCallBack
import cn.torretia.newmymvpkotlin.api.publicapi.PublicRetrofitManager
import cn.torretia.newmymvpkotlin.base.AppClient

/**
 * 意见反馈数据模型
 */
class OpinionModel : BaseModel<String>() {

    override fun getData(map: HashMap<String, Any>) {
        super.getData(map)
        val baseParmas = PublicApiConst.getBaseHaMap()
        //用户Id
        baseParmas["userId"] = AppClient.getUserData().userid
        //用户名称
        baseParmas["userName"] = ""
        //联系方式
        baseParmas["contact"] = map["1"].toString()
        //意见内容
        baseParmas["message"] = map["0"].toString()
        val call = PublicRetrofitManager.getApiRequest().postOpinion(PublicApiConst.getRequestBody(baseParmas))
        // On success the response data is ignored and the localized opinionPostSu string is posted
        // in its place.
        call.enqueue(PublicRequsetCallBack({
            postSuccessful(
                AppClient.getAppContext().getString(R.string.opinionPostSu)
            )
        },{ errorMsg: String ->  postMessage(errorMsg) }))
    }
}
