/*
 * Supplies a new HeadImageMakeModel as the base model for a presenter typed on a list of
 * WaterResourceBean.
 */
package cn.torretia.newmymvpkotlin.presenter

import cn.torretia.newmymvpkotlin.data.waterdata.WaterResourceBean
import cn.torretia.newmymvpkotlin.model.HeadImageMakeModel

class HeadImageMakePresenter : BasePresenter<List<WaterResourceBean>>() {
    override fun getBaseModel(): Any {
        return HeadImageMakeModel()
    }
}
