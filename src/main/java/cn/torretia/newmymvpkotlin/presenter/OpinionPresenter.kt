package cn.torretia.newmymvpkotlin.presenter

import cn.torretia.newmymvpkotlin.model.OpinionModel

class OpinionPresenter : BasePresenter<String>() {
    /**
     * Returns a new OpinionModel; startGetData(message, contact) posts the feedback.
     */
    override fun getBaseModel(): Any {
        return OpinionModel()
    }
}
