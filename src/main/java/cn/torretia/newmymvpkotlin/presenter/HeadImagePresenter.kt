/*
 * Supplies a new HeadImageModel as the base model for a presenter whose data is a list of
 * WaterResourceBean.
 */
package cn.torretia.newmymvpkotlin.presenter

import cn.torretia.newmymvpkotlin.data.waterdata.WaterResourceBean
import cn.torretia.newmymvpkotlin.model.HeadImageModel

class HeadImagePresenter : BasePresenter<List<WaterResourceBean>>() {
    override fun getBaseModel(): Any {
        return HeadImageModel()
    }
    
}
