/*
 * Supplies a new HeadModel as the base model for a presenter typed on a list of WaterTypeBean.
 */
package cn.torretia.newmymvpkotlin.presenter

import cn.torretia.newmymvpkotlin.data.waterdata.WaterTypeBean
import cn.torretia.newmymvpkotlin.model.HeadModel

class HeadPresenter : BasePresenter<List<WaterTypeBean>>() {
    override fun getBaseModel(): Any {
        return HeadModel()
    }
}
