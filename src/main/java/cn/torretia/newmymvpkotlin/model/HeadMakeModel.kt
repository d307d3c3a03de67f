/*
 * Maps a position under key "0" to one of two fixed library item ids. It then fetches that
 * library's watermark types through getWaterType, sending the list to postSuccessful or the error
 * to postMessage.
 */
package cn.torretia.newmymvpkotlin.model

import cn.torretia.newmymvpkotlin.api.water.MyWaterRequsetCallBack
import cn.torretia.newmymvpkotlin.api.water.RetrofitManagerWater
import cn.torretia.newmymvpkotlin.data.waterdata.WaterTypeBean

/**
 * 获取水印类型数据
 */
class HeadMakeModel : BaseModel<List<WaterTypeBean>>() {
    /**
     * 键"0"的值为0或1，分别对应两个内置的资源库，其他值不发起请求
     */
    override fun getData(map: HashMap<String, Any>) {
        super.getData(map)
        val pos = map["0"].toString()
        var itemId = ""
        if (pos == "0") {
            itemId = "cn.lslake.cartoon-2"
        } else if (pos == "1") {
            itemId = "0d702cd0-ada0-4bf6-a8b0-b193d3119c98"
        }
        // Any other position, including a missing key that reads as "null", leaves itemId empty,
        // so no request is made and nothing is posted.
        if (itemId.isNotEmpty()) getNoBiShua(itemId)

    }

    /**
     * 按itemId获取资源库数据
     */
    private fun getNoBiShua(itemId: String) {
        val waterType = RetrofitManagerWater.getApiRequest().getWaterType("com.example.watermark", "343", itemId)
        addCall(waterType)
        waterType.enqueue(MyWaterRequsetCallBack({data: List<WaterTypeBean> ->  postSuccessful(data) },{ errorMsg: String ->  postMessage(errorMsg) }))
    }
}
