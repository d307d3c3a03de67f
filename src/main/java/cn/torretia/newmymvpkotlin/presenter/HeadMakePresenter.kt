/*
 * Supplies a new HeadMakeModel as the base model for a presenter typed on a list of WaterTypeBean.
 */
package cn.torretia.newmymvpkotlin.presenter

import cn.torretia.newmymvpkotlin.data.waterdata.WaterTypeBean
import cn.torretia.newmymvpkotlin.model.HeadMakeModel

class HeadMakePresenter : BasePresenter<List<WaterTypeBean>>() {
    override fun getBaseModel(): Any {
        return HeadMakeModel()
    }
    
}
