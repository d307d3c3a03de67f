package cn.torretia.newmymvpkotlin.myinterface

/**
 * TFInterface built from a lambda: `TFInterfaceCustom { isOk -> ... }`.
 */
class TFInterfaceCustom(private val call: (Boolean) -> Unit) : TFInterface {
    override fun tfChoose(isOk: Boolean) {
        call(isOk)
    }
}
