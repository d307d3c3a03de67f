package cn.torretia.newmymvpkotlin.myinterface

/**
 * Yes/no result callback (success, agreement, permission granted ...).
 */
interface TFInterface {
    fun tfChoose(isOk: Boolean)
}
