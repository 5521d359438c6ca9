package com.tormelin.component.webviewcache

import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import com.tormelin.component.architecture.KtCoroutineUtil
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.lang.ref.WeakReference

/**
 * The object a [CDWebView] exposes to its pages. Each call is handled off the bridge thread;
 * answers go back to the page function named in the call.
 */
class CDJsInterface(webView: CDWebView) {

    companion object {
        const val NAME = "CDJsInterface"
    }

    private val webViewRef = WeakReference(webView)

    val webView: CDWebView?
        get() = webViewRef.get()

    @JavascriptInterface
    fun postMessage(action: String, paramsJson: String, callback: String) {
        val params = CDJsInterfaceParamsData(JSONObject(paramsJson), callback)
        val listener = webView?.cdJsBridgeListener ?: return
        KtCoroutineUtil.globalIOCoroutineScope.launch {
            when (action) {
                "showBookDetail" -> BookDetailRequestHandler(params, listener).handle()
                "ndAction" -> NdActionHandler(params, this@CDJsInterface).handle()
                "selectIndex" -> SelectIndexHandler(params, listener).handle()
                "nativeTitleBarVisible" -> TitleBarVisibleResponder(params, this@CDJsInterface, listener).respond()
                else -> JsBridgeResponder(params, this@CDJsInterface, action).respond()
            }
        }
    }

    /**
     * Calls the page's callback with [CDJsInterfaceParamsData.respData] as a JSON object.
     */
    fun responseToWebView(params: CDJsInterfaceParamsData) {
        val script = "${params.callback}(${JSONObject(params.respData)})"
        Handler(Looper.getMainLooper()).post { webView?.evaluateJavascript(script, null) }
    }
}
