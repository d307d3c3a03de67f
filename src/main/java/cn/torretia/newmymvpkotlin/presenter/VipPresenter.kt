package cn.torretia.newmymvpkotlin.presenter

import cn.torretia.newmymvpkotlin.data.publicdata.PublicVipData
import cn.torretia.newmymvpkotlin.model.VipModel

class VipPresenter : BasePresenter<List<PublicVipData>>() {
    /**
     * Returns a new VipModel; startGetData(-1) loads the plans, (payType, goodsId) starts a payment.
     */
    override fun getBaseModel(): Any {
        return VipModel()
    }
}
