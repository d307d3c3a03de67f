package cn.torretia.newmymvpkotlin.data.logindata

/**
 * A third-party sign-in (QQ or WeChat) to bind to an account on the public API.
 */
data class BinderUserData(val openId: String, val accessToken: String)
