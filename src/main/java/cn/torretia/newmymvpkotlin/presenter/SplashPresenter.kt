package cn.torretia.newmymvpkotlin.presenter

import cn.torretia.newmymvpkotlin.data.davertdata.AdvertData
import cn.torretia.newmymvpkotlin.model.SplashModel

class SplashPresenter : BasePresenter<List<AdvertData>>() {
    /**
     * Returns a new SplashModel; results are List<AdvertData>.
     */
    override fun getBaseModel(): Any {
        return SplashModel()
    }
}
