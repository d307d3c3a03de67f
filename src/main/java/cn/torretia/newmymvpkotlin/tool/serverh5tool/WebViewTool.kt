package cn.torretia.newmymvpkotlin.tool.serverh5tool

import android.annotation.SuppressLint
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Sets up a WebView for the app's H5 pages and loads url in it.
 */
class WebViewTool {
    /**
     * JavaScript and DOM storage are on, and links open inside the same WebView.
     */
    @SuppressLint("SetJavaScriptEnabled")
    fun setUrl(url: String, webView: WebView) {
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = WebViewClient()
        webView.loadUrl(url)
    }
}
