/*
 * Supplies a new ImageRecognizeModel as the base model for a presenter whose data is an
 * AnimalData.
 */
package cn.torretia.newmymvpkotlin.presenter

import cn.torretia.newmymvpkotlin.data.publicdata.recognize.AnimalData
import cn.torretia.newmymvpkotlin.model.ImageRecognizeModel

class ImageRecognizePresenter  : BasePresenter<AnimalData>(){
    override fun getBaseModel(): Any {
        return ImageRecognizeModel()
    }
    
}
