/*
 * Requests watermark resources for the item id under key "0", with no special-case ids. The call
 * is passed to addCall before it is enqueued, and the list or the error text is then posted.
 */
package cn.torretia.newmymvpkotlin.model

import cn.torretia.newmymvpkotlin.api.water.MyWaterRequsetCallBack
import cn.torretia.newmymvpkotlin.api.water.RetrofitManagerWater
import cn.torretia.newmymvpkotlin.data.waterdata.WaterResourceBean

/**
 * 按传入的itemId获取水印资源
 */
class HeadImageModel : BaseModel<List<WaterResourceBean>>() {


    override fun getData(map: HashMap<String, Any>) {
        super.getData(map)
        val itemId = map["0"].toString()
        val waterSource = RetrofitManagerWater.getApiRequest().getWaterSource(itemId, "1990-01-01", "com.example.watermark", 343)
        addCall(waterSource)
        waterSource.enqueue(MyWaterRequsetCallBack({data: List<WaterResourceBean> ->  postSuccessful(data) },{ errorMsg: String ->  postMessage(errorMsg) }))
    }
}
