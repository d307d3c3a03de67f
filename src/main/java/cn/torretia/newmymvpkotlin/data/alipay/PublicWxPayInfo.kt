package cn.torretia.newmymvpkotlin.data.alipay

/**
 * WeChat pay parameters of one order, as the public API returns them (same names as the fields of
 * the SDK's PayReq).
 */
data class PublicWxPayInfo(
    val appId: String = "",
    val partnerId: String = "",
    val prepayId: String = "",
    val nonceStr: String = "",
    val timeStamp: String = "",
    val packageValue: String = "",
    val sign: String = ""
)
