/*
 * Recognizes an image: the value under key "0" is turned into Base64 by PicBase64Util.loadBase64
 * and added to the shared base parameters with baikeNum 10. The result is sent as a request body
 * to getImageAnimal, and the AnimalData or the error text is posted.
 */
package cn.torretia.newmymvpkotlin.model

import cn.torretia.newmymvpkotlin.api.publicapi.PublicApiConst
import cn.torretia.newmymvpkotlin.api.publicapi.PublicRequsetCallBack
import cn.torretia.newmymvpkotlin.api.publicapi.PublicRetrofitManager
import cn.torretia.newmymvpkotlin.data.publicdata.recognize.AnimalData
import cn.torretia.newmymvpkotlin.tool.PicBase64Util

/**
 * 图片识别数据模型
 */
class ImageRecognizeModel : BaseModel<AnimalData>() {

    override fun getData(map: HashMap<String, Any>) {
        super.getData(map)
        val params = PublicApiConst.getBaseHaMap()
        val base64 = PicBase64Util.loadBase64(map["0"].toString())
        params["image"] = base64
        params["baikeNum"] = 10
        val call = PublicRetrofitManager.getApiRequest().getImageAnimal(PublicApiConst.getRequestBody(params))
        addCall(call)
        call.enqueue(PublicRequsetCallBack({data: AnimalData ->  postSuccessful(data) },{ errorMsg: String ->  postMessage(errorMsg) }))
    }
}
