/*
 * Fetches the watermark-type list for the item id under key "0" with getWaterType. It posts the
 * list through postSuccessful or the error text through postMessage.
 */
package cn.torretia.newmymvpkotlin.model

import cn.torretia.newmymvpkotlin.api.water.MyWaterRequsetCallBack
import cn.torretia.newmymvpkotlin.api.water.RetrofitManagerWater
import cn.torretia.newmymvpkotlin.data.waterdata.WaterTypeBean

class HeadModel : BaseModel<List<WaterTypeBean>>() {

    /**
     * 此方法获取头像库数据，接口类型为水印生成接口
     * 参数：String  传入需要的相关内置头像库ItemId
     */
    override fun getData(map: HashMap<String, Any>) {
        super.getData(map)
        // A missing key is sent as the string "null".
        val itemId = map["0"].toString()
        RetrofitManagerWater.getApiRequest().getWaterType("com.example.watermark", "343", itemId).enqueue(MyWaterRequsetCallBack({data: List<WaterTypeBean> ->  postSuccessful(data) },{ errorMsg: String ->  postMessage(errorMsg) }))
    }
}
