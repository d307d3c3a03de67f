package cn.torretia.newmymvpkotlin.myinterface

/**
 * NumberInterface built from a lambda: `NumberInterfaceCustom { number -> ... }`.
 */
class NumberInterfaceCustom(private val call: (Int) -> Unit) : NumberInterface {
    override fun numberEvent(number: Int) {
        call(number)
    }
}
