package cn.torretia.newmymvpkotlin.data.alipay

/**
 * An Alipay order: [link] is the signed order string the public API returns, handed to PayTask as is.
 */
class AliPay {
    var link: String = ""
}
