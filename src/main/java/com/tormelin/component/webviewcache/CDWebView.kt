package com.tormelin.component.webviewcache

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * Web view with the page bridge: pages call `CDJsInterface.postMessage(action, paramsJson,
 * callback)`, and [cdJsBridgeListener] receives the actions.
 */
@SuppressLint("SetJavaScriptEnabled")
open class CDWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    WebView(context, attrs) {

    var cdJsBridgeListener: CDWebViewJsBridgeListener? = null

    init {
        settings.javaScriptEnabled = true
        addJavascriptInterface(CDJsInterface(this), CDJsInterface.NAME)
    }
}
