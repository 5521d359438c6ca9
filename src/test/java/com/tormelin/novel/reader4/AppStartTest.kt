package com.tormelin.novel.reader4

import android.app.NotificationManager
import androidx.test.core.app.ApplicationProvider
import coil3.SingletonImageLoader
import com.tormelin.component.core.CDComponent
import com.tormelin.component.httpbiz.CDHttpRequest
import java.security.MessageDigest
import java.util.TreeMap
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/** Robolectric starts MyApplication from the manifest; this checks what its onCreate set up. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    interface EchoApi {
        @POST("echo")
        fun echo(@Body body: RequestBody): Call<ResponseBody>
    }

    @Test
    fun onCreateSetsUpChannelImageLoaderApiAndServices() {
        val app = ApplicationProvider.getApplicationContext<MyApplication>()

        val channel = app.getSystemService(NotificationManager::class.java)!!.getNotificationChannel(app.packageName)
        assertEquals(app.getString(R.string.app_name), channel.name)
        assertEquals(NotificationManager.IMPORTANCE_HIGH, channel.importance)

        val loader = SingletonImageLoader.get(app)
        assertTrue(loader.diskCache!!.directory.toString().endsWith("/cd_image_cache"))

        // An API call reaches the local server with clientinfo signed over its sorted fields and the
        // body's MD5, under the app key.
        CDComponent.instance.googleAdId = "ad-id"
        server.enqueue(MockResponse().setBody("{}"))
        CDHttpRequest.getApiService(EchoApi::class.java).echo("abc".toRequestBody("text/plain".toMediaType())).execute()
        val info = JSONObject(server.takeRequest().getHeader("clientinfo")!!)
        val signed = TreeMap<String, String>()
        info.keys().forEach { if (it != "sign") signed[it] = info.get(it).toString() }
        signed["body"] = hex(MessageDigest.getInstance("MD5").digest("abc".toByteArray()))
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(app.getString(R.string.cd_app_key).toByteArray(), "HmacSHA256"))
        val expected = hex(mac.doFinal(signed.entries.joinToString("&") { "${it.key}=${it.value}" }.toByteArray()))
        assertEquals(expected, info.getString("sign"))
        assertEquals(app.resources.displayMetrics.widthPixels, info.getInt("sw"))

        // The service registered under both lists was started by CDRouter.init and by the SDK step.
        assertTrue(RecordingService.calls.contains("init" to app))
        assertTrue(RecordingService.calls.contains("sdkInit" to app))
    }

    private fun hex(bytes: ByteArray) = bytes.joinToString("") { "%02x".format(it) }

    companion object {
        private lateinit var server: MockWebServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = MockWebServer()
            server.start()
            System.setProperty(CDHttpRequest.BASE_URL_PROPERTY, server.url("/").toString())
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            System.clearProperty(CDHttpRequest.BASE_URL_PROPERTY)
            server.shutdown()
        }
    }
}
