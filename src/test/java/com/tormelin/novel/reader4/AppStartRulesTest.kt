package com.tormelin.novel.reader4

import android.content.Context
import com.tormelin.component.http.CDHttpRetryInterceptor
import com.tormelin.component.push.base.BaseMessageCallBack
import com.tormelin.component.push.base.BasePushInstance
import com.tormelin.component.push.base.PushManager
import java.net.InetAddress
import java.net.UnknownHostException
import okhttp3.Dns
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.GET

/** The rules the start's parts rest on: the crash filter, API retries, push hand-offs. */
@RunWith(RobolectricTestRunner::class)
class AppStartRulesTest {
    interface Api {
        @CDHttpRetryInterceptor.NeedRetry
        @GET("config")
        fun config(): Call<ResponseBody>

        @GET("order")
        fun order(): Call<ResponseBody>
    }

    @Test
    fun crashFilterSwallowsKnownPlatformCrashesAndHandsOnTheRest() {
        val filter = ExceptionFilterHandler()
        val thread = Thread.currentThread()
        // Swallowed: nothing is handed on, so the missing default handler is never touched.
        filter.uncaughtException(thread, IllegalStateException("from AsyncTask"))
        filter.uncaughtException(thread, RuntimeException("android.view.textclassifier.TextClassificationSession"))
        // Handed on to the handler found at start; the test host has none, so handing on fails.
        assertThrows(NullPointerException::class.java) {
            filter.uncaughtException(thread, IllegalStateException("boom"))
        }
    }

    @Test
    fun onlyCallsMarkedNeedRetryMoveToTheFallbackHosts() {
        val server = MockWebServer()
        server.enqueue(MockResponse().setBody("ok"))
        server.enqueue(MockResponse().setBody("not retried"))
        server.start()
        try {
            // "primary.test" does not resolve; its fallback "fallback.test" is this machine.
            val dns = object : Dns {
                override fun lookup(hostname: String) =
                    if (hostname == "fallback.test") listOf(InetAddress.getLoopbackAddress()) else throw UnknownHostException(hostname)
            }
            val client = OkHttpClient.Builder().dns(dns)
                .addInterceptor(CDHttpRetryInterceptor { mapOf("primary.test" to listOf("fallback.test")) })
                .build()
            val api = Retrofit.Builder().baseUrl("http://primary.test:${server.port}/").client(client).build()
                .create(Api::class.java)

            assertEquals("ok", api.config().execute().body()!!.string())
            assertEquals("fallback.test:${server.port}", server.takeRequest().getHeader("Host"))
            assertThrows(UnknownHostException::class.java) { api.order().execute() }
        } finally {
            server.shutdown()
        }
    }

    @Test
    fun aMessageCallBackAlsoGetsTheTokensOfTheRegisteredPushServices() {
        val got = mutableListOf<String>()
        PushManager.registerPushInstance(object : BasePushInstance() {
            override val pushType = PUSH_TYPE_FIREBASE
            override val deviceToken = "token-1"
            override fun init(context: Context) {}
        })
        PushManager.setMessageCallBack(object : BaseMessageCallBack() {
            override fun handleReceivedPushMessage(pushMessageJsonStr: String?) {
                got += "message $pushMessageJsonStr"
            }

            override fun realReportToken(token: String, pushType: Int) {
                got += "token $token $pushType"
            }
        })
        PushManager.handleReceivedPushMessage("{\"id\":1}")
        PushManager.tryRegisterToken()
        PushManager.registerToken("token-2", BasePushInstance.PUSH_TYPE_UMENG)
        assertEquals(listOf("message {\"id\":1}", "token token-1 1", "token token-2 0"), got)
    }
}
