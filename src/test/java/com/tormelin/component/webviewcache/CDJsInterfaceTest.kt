package com.tormelin.component.webviewcache

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CDJsInterfaceTest {

    private val calls = mutableListOf<String>()

    private val listener = object : CDWebViewJsBridgeListener {
        override fun showBookDetail(paramsJson: JSONObject, bookId: String) {
            calls += "book $bookId"
        }

        override fun ndAction(paramsJson: JSONObject, action: String) {
            calls += "ndaction $action"
        }

        override fun selectIndex(paramsJson: JSONObject, selectIndex: Int) {
            calls += "index $selectIndex"
        }

        override fun nativeTitleBarVisible(visible: Boolean): Boolean = !visible

        override fun onReceiveJsBridgeRequest(action: String, paramsJson: JSONObject, params: CDJsInterfaceParamsData): Any? =
            hashMapOf("echo" to "$action ${paramsJson.optString("q")}")
    }

    private val webView = CDWebView(ApplicationProvider.getApplicationContext()).also { it.cdJsBridgeListener = listener }
    private val bridge = shadowOf(webView).getJavascriptInterface(CDJsInterface.NAME) as CDJsInterface

    /** Lets the bridge's coroutines and the main thread run until [done] holds. */
    private fun runUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    @Test
    fun eachHandlerAnswersItsCall() {
        bridge.postMessage("showBookDetail", """{"bookId":"1024"}""", "cb")
        bridge.postMessage("ndAction", """{"ndaction":"ndaction:readbook(1024)"}""", "cb")
        bridge.postMessage("selectIndex", """{"selectIndex":3}""", "cb")
        runUntil { calls.size == 3 }
        assertEquals(setOf("book 1024", "ndaction ndaction:readbook(1024)", "index 3"), calls.toSet())

        bridge.postMessage("nativeTitleBarVisible", """{"visible":true}""", "onTitleBar")
        runUntil { shadowOf(webView).lastEvaluatedJavascript != null }
        assertEquals("""onTitleBar({"result":false})""", shadowOf(webView).lastEvaluatedJavascript)

        bridge.postMessage("search", """{"q":"dragon"}""", "onSearch")
        runUntil { shadowOf(webView).lastEvaluatedJavascript!!.startsWith("onSearch") }
        assertEquals("""onSearch({"echo":"search dragon"})""", shadowOf(webView).lastEvaluatedJavascript)
    }

    @Test
    fun blankBookIdAndActionAreDropped() {
        bridge.postMessage("showBookDetail", """{"bookId":" "}""", "cb")
        bridge.postMessage("ndAction", "{}", "cb")
        bridge.postMessage("selectIndex", "{}", "cb")
        runUntil { calls.isNotEmpty() }
        assertEquals(listOf("index 0"), calls)
    }
}
