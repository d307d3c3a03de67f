/*
 * Advert-list model whose getData only delegates to the base implementation.
 */
package cn.torretia.newmymvpkotlin.model

import cn.torretia.newmymvpkotlin.data.davertdata.AdvertData

class SplashModel : BaseModel<List<AdvertData>>() {

    override fun getData(map: HashMap<String, Any>) {
        super.getData(map)
    }


}
