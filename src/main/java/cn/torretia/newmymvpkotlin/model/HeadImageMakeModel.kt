/*
 * Fetches watermark resource lists for the value under key "0". The value "-2" is swapped for a
 * fixed brush-library item id, and any other value is sent as the item id itself. Both paths build
 * the same getWaterSource call, hand it to addCall, then enqueue it so the list reaches
 * postSuccessful and an error text reaches postMessage.
 */
package cn.torretia.newmymvpkotlin.model

import cn.torretia.newmymvpkotlin.api.water.MyWaterRequsetCallBack
import cn.torretia.newmymvpkotlin.api.water.RetrofitManagerWater
import cn.torretia.newmymvpkotlin.data.waterdata.WaterResourceBean

/**
 * WaterResourceBean
 * 此Model为获取水印资源图片的Model
 */
class HeadImageMakeModel : BaseModel<List<WaterResourceBean>>() {


    /**
     * 此方法需要传入参数，map结构《"0"《》String》,键为"0"，值为该水印资源包的 itemId
     */
    override fun getData(map: HashMap<String, Any>) {
        super.getData(map)
        // A missing key turns into the string "null", which then goes out as an ordinary item id.
        val itemId = map["0"].toString()
        if (itemId == "-2") {  //如果传入的itemId为-2，则指向笔刷库
            getBishua()
        } else {    //否则，按传入的itemId获取水印资源
            val waterSource = RetrofitManagerWater.getApiRequest().getWaterSource(itemId, "1990-01-01", "com.example.watermark", 343)
            addCall(waterSource)
            waterSource.enqueue(MyWaterRequsetCallBack({data: List<WaterResourceBean> ->  postSuccessful(data) },{ errorMsg: String ->  postMessage(errorMsg) }))
        }
    }

    /**
     * 笔刷库数据获取方法
     */
    private fun getBishua() {
        val waterSource = RetrofitManagerWater.getApiRequest().getWaterSource("14968606-1755-42c9-93bf-6e53db3f552f", "1990-01-01", "com.example.watermark", 343)
        addCall(waterSource)
        waterSource.enqueue(MyWaterRequsetCallBack({data: List<WaterResourceBean> ->  postSuccessful(data) },{ errorMsg: String ->  postMessage(errorMsg) }))
    }
}
