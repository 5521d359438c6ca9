package com.tormelin.novel.reader4.plugins

import android.app.NotificationManager
import android.os.Bundle
import com.facebook.appevents.AppEventsLogger
import com.google.android.gms.measurement.api.AppMeasurementSdk
import com.google.firebase.FirebaseApp
import com.tormelin.component.http.CDHttpRetryInterceptor
import com.tormelin.component.httpbiz.CDHttpRequest
import com.tormelin.novel.reader4.Start
import com.tormelin.novel.reader4.push.FullScreenNotificationActivity
import com.tormelin.novel.reader4.push.PushPrefs
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.PrintStream
import okhttp3.ResponseBody
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import retrofit2.Call
import retrofit2.http.GET

/** cd_app_state_util from Dart's side, on the started app; Firebase's and Facebook's servers can't be had. */
@RunWith(RobolectricTestRunner::class)
class AppStatePluginTest {
    interface Api {
        @CDHttpRetryInterceptor.NeedRetry
        @GET("config")
        fun config(): Call<ResponseBody>
    }

    private val out = ByteArrayOutputStream()
    private val host = Start.Host(PrintStream(out, true))
    private val app = RuntimeEnvironment.getApplication()
    private val printed get() = out.toString()

    @Before
    fun startApp() = host.startApp()

    /** Lets the main thread run until [done] holds (at most 5 s). */
    private fun waitUntil(done: () -> Boolean) {
        for (i in 0 until 500) {
            ShadowLooper.idleMainLooper()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError(printed)
    }

    @Test
    fun idsFromTheSdksAndFromDartGoOnApiRequestsWhichMoveToTheFallbackHost() {
        host.run("await cd_app_state_util getFBAnonId")
        val fbAnonId = AppEventsLogger.getAnonymousAppDeviceGUID(app)
        assertTrue(printed, printed.contains("< cd_app_state_util getFBAnonId: success \"$fbAnonId\""))
        // Known now, the id is answered at once.
        host.run("cd_app_state_util getFBAnonId")
        assertEquals(2, printed.split("getFBAnonId: success \"$fbAnonId\"").size - 1)
        host.run("await cd_app_state_util getFirebaseAppInstanceId")
        val instanceId = Regex("getFirebaseAppInstanceId: success \"(\\w+)\"").find(printed)!!.groupValues[1]
        host.run("cd_app_state_util setAFUid \"af-42\"")
        host.run("cd_app_state_util setIsFirstInstallRun true")
        host.run("cd_app_state_util setFallbackHosts {\"api.invalid\": [\"localhost\"]}")

        server.enqueue(MockResponse().setBody("ok"))
        CDHttpRequest.getApiService(Api::class.java).config().execute()
        val request = server.takeRequest()
        assertEquals("localhost:${server.port}", request.getHeader("Host"))
        val info = JSONObject(request.getHeader("clientinfo")!!)
        assertEquals(listOf("af-42", fbAnonId, instanceId, "1"),
            listOf("afuid", "fbanonid", "firebaseInstanceId", "IsNewInstall").map { info.get(it).toString() })
    }

    @Test
    fun remoteConfigFromTheTemplateGoesToDartAndOfflineTheFetchFails() {
        // As the engine started, the config activated on this device (none yet) went to Dart.
        assertTrue(printed, printed.contains("> cd_app_state_util updateRemoteConfig {}"))
        host.run("cd_app_state_util getFirebaseRemoteConfig")
        assertTrue(printed, printed.contains("> cd_app_state_util onRemoteConfigUpdateFailed null"))

        val template = File.createTempFile("remote-config", ".json")
        System.setProperty("firebase.remoteconfig.url", template.toURI().toString())
        try {
            template.writeText("{\"theme\": \"sepia\", \"free_chapters\": 12}")
            host.run("cd_app_state_util getFirebaseRemoteConfig")
            waitUntil { printed.contains("\"theme\":{\"theme\":\"sepia\"}") }
            template.writeText("{\"theme\": \"night\", \"free_chapters\": 12}")
            host.run("cd_app_state_util getFirebaseRemoteConfig")
            waitUntil { printed.contains("\"theme\":{\"theme\":\"night\"}") }
            assertTrue(printed, printed.contains("\"free_chapters\":{\"free_chapters\":\"12\"}"))
            // The next launch's engine gets the values activated on the device.
            host.run("cd_route toRootAct")
            val launched = printed.substringAfterLast("> cd_app_state_util updateRemoteConfig ")
            assertTrue(printed, launched.contains("\"theme\":" + "night".toByteArray().joinToString(",", "[", "]")))
        } finally {
            System.clearProperty("firebase.remoteconfig.url")
            template.delete()
        }
    }

    @Test
    fun aTemplateChangedWhileTheAppRunsReachesDartAndABrokenOneFails() {
        val template = File.createTempFile("remote-config", ".json")
        System.setProperty("firebase.remoteconfig.url", template.toURI().toString())
        try {
            template.writeText("{\"theme\": \"sepia\"}")
            host.run("cd_app_state_util getFirebaseRemoteConfig")
            waitUntil { printed.contains("\"theme\":{\"theme\":\"sepia\"}") }
            // Published while the app runs, the change reaches Dart with no call from it, activated.
            template.writeText("{\"theme\": \"night\"}")
            val night = "updateRemoteConfig {\"theme\":" + "night".toByteArray().joinToString(",", "[", "]")
            waitUntil { printed.contains("\"theme\":{\"theme\":\"night\"}") && printed.contains(night) }
            val failures = printed.split("onRemoteConfigUpdateFailed").size
            template.writeText("{")
            waitUntil { printed.split("onRemoteConfigUpdateFailed").size > failures }
            // Readable again, an empty template leaves nothing active.
            template.writeText("{}")
            waitUntil { printed.substringAfterLast("onRemoteConfigUpdateFailed").contains("updateRemoteConfig {}") }
        } finally {
            System.clearProperty("firebase.remoteconfig.url")
            template.delete()
        }
    }

    @Test
    fun theCrashlyticsUserIdIsKeptWithTheSession() {
        host.run("cd_app_state_util setFirebaseCrashlyticsUserId \"user-42\"")
        // Crashlytics writes the session's user data, on its own thread, under the files of the
        // context that Firebase started with (that of this process's first test).
        val files = FirebaseApp.getInstance().applicationContext.filesDir
        waitUntil { files.walk().any { it.name == "user-data" && it.readText().contains("user-42") } }
    }

    @Test
    fun debugAndActivityPushesArePostedAsLocalNotifications() {
        host.run("cd_app_state_util createDebugPush \"{\\\"title\\\": \\\"Chapter 12\\\", \\\"content\\\": \\\"Read now\\\"}\"")
        host.run("cd_app_state_util notifyLocalActivityPush \"{\\\"title\\\": \\\"Daily bonus\\\", \\\"content\\\": \\\"Sign in\\\"}\"")
        val posted = app.getSystemService(NotificationManager::class.java).activeNotifications
        assertEquals(setOf("Chapter 12", "Daily bonus"), posted.map { it.notification.extras.getString("android.title") }.toSet())
        assertTrue(posted.any { it.id == FullScreenNotificationActivity.defaultCode })
    }

    @Test
    fun fullScreenSettingsAreStoredAndAMissingOneKeepsItsValue() {
        host.run("cd_app_state_util setFSIConfig {\"fsiDailyLimit\": 3, \"fsiIntervalDays\": 1.5}")
        host.run("cd_app_state_util setFSIConfig {\"fsiDailyLimit\": 5}")
        PushPrefs.init()
        assertEquals(5, PushPrefs.prefs.getInt("daily_limit", 0))
        assertEquals(1.5f, PushPrefs.prefs.getFloat("interval_days", 0f))
    }

    @Test
    fun fullScreenIntentsAreAskedOfTheSystem() {
        // From Android 14 on the user decides; nobody has allowed it on this device.
        host.run("cd_app_state_util canUseFullScreenIntent")
        assertTrue(printed, printed.contains("< cd_app_state_util canUseFullScreenIntent: success false"))
    }

    @Test
    fun adRevenueGoesToFirebaseAnalyticsAsItsTwoEvents() {
        val events = mutableListOf<Pair<String, Bundle>>()
        AppMeasurementSdk.getInstance(app).registerOnMeasurementEventListener { origin, name, params, _ ->
            if (origin == "app") synchronized(events) { events += name to params }
        }
        host.run("cd_app_state_util reportAdRevenueToFirebaseWithTaichi {\"ad_platform\": \"admob\", \"ad_unit_name\": \"unit-1\", \"currency\": \"USD\", \"value\": 0.02, \"precisionType\": \" \"}")
        host.run("cd_app_state_util reportAdRevenueToFirebaseWithTaichi001 {\"ad_platform\": \"admob\", \"currency\": \"USD\"}")
        waitUntil { synchronized(events) { events.size >= 2 } }
        val (impression, total) = synchronized(events) { events.toMap() }.let { it.getValue("Ad_Impression_Revenue") to it.getValue("Total_Ads_Revenue_001") }
        assertEquals(listOf("unit-1", "USD", "0.02"), listOf("ad_unit_name", "currency", "value").map { impression.get(it).toString() })
        // A blank precision type is left out; a missing value counts as 0.
        assertFalse(impression.containsKey("precisionType"))
        assertEquals(0.0, total.getDouble("value"), 0.0)
    }

    @Test
    fun dartHearsWhenTheAppLeavesAndReturnsButNotWhenItsScreensChange() {
        assertTrue(printed, printed.contains("> cd_app_state_util onResume null"))
        host.run("open ${FullScreenNotificationActivity::class.java.name} {}")
        assertFalse(printed, printed.contains("onBack"))
        host.run("home")
        assertTrue(printed, printed.contains("> cd_app_state_util onBack null"))
        assertTrue(TaichiManager.adPaused)
        host.run("return")
        assertEquals(2, printed.split("> cd_app_state_util onResume null").size - 1)
        assertFalse(TaichiManager.adPaused)
    }

    @Test
    fun aRelaunchedRootScreenLeavesAndReturnsOnce() {
        val before = printed.length
        host.run("cd_route toRootAct")
        host.run("home")
        host.run("return")
        val after = printed.substring(before)
        assertEquals(after, 1, after.split("> cd_app_state_util onBack null").size - 1)
        assertEquals(after, 1, after.split("> cd_app_state_util onResume null").size - 1)
    }

    companion object {
        private lateinit var server: MockWebServer

        /** The API's host does not resolve; its fallback is this machine. */
        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = MockWebServer()
            server.start()
            System.setProperty(CDHttpRequest.BASE_URL_PROPERTY, "http://api.invalid:${server.port}/")
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.shutdown()
    }
}
