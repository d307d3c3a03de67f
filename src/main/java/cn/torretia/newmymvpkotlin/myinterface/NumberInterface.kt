package cn.torretia.newmymvpkotlin.myinterface

/**
 * Callback carrying a number (a dialog choice code, a position ...).
 */
interface NumberInterface {
    fun numberEvent(number: Int)
}
