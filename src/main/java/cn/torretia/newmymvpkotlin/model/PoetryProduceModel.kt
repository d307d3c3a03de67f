/*
 * Requests poetry text for the open id under key "0" and a count under key "1", which must be an
 * Int. It then posts the returned string or the error message.
 */
package cn.torretia.newmymvpkotlin.model

import cn.torretia.newmymvpkotlin.api.loginapi.CallbackCall
import cn.torretia.newmymvpkotlin.api.loginapi.RetrofitManager

class PoetryProduceModel : BaseModel<String>() {

    override fun getData(map: HashMap<String, Any>) {
        super.getData(map)
        val openId = map["0"].toString()
        val num = map["1"] as Int
        val observable = RetrofitManager.getApiRequest("http://203.0.113.10:2121/").getPoetry(openId, num)
        addCall(observable)
        observable.enqueue(CallbackCall({data: String ->  postSuccessful(data) },{ errorMsg: String ->  postMessage(errorMsg) }))
    }
}
