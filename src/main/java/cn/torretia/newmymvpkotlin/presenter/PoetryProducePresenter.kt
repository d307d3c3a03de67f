/*
 * Supplies a new PoetryProduceModel as the base model for a presenter whose data is a String.
 */
package cn.torretia.newmymvpkotlin.presenter

import cn.torretia.newmymvpkotlin.model.PoetryProduceModel

class PoetryProducePresenter : BasePresenter<String>() {
    override fun getBaseModel(): Any {
        return PoetryProduceModel()
    }
    
}
