package velvatec

import android.os.Bundle
import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import com.google.android.gms.measurement.api.AppMeasurementSdk
import com.sensorsdata.analytics.android.sdk.data.adapter.DbAdapter
import com.tormelin.novel.reader4.Start
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper

/**
 * cd_report from Dart's side: each report reaches the SDK it names. SensorsData events are read from
 * the SDK's own store, Firebase events from the measurement SDK's event listener, Facebook events
 * from the Facebook SDK's app-events log. The SDKs keep their state for the process, as on a device,
 * so the install is reported in the first test only.
 */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class ReportTest {
    private val printed = ByteArrayOutputStream()
    private val host = Start.Host(PrintStream(printed, true))
    private val firebase = mutableListOf<Pair<String, Bundle>>()

    @Before
    fun startAndInit() {
        host.startApp()
        FacebookSdk.setIsDebugEnabled(true)
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS)
        AppMeasurementSdk.getInstance(RuntimeEnvironment.getApplication()).registerOnMeasurementEventListener { origin, name, params, _ ->
            if (origin == "app") synchronized(firebase) { firebase += name to params }
        }
        host.run("cd_report init")
        assertTrue(printed.toString().contains("< cd_report init: success true"))
    }

    @After
    fun closeActivities() = host.stack.reversed().forEach { it.pause().stop().destroy() }

    /** The SensorsData events stored once the event named last has arrived, with its name. */
    private fun sensorsEventsUntil(last: String): List<JSONObject> {
        for (i in 0 until 500) {
            val stored = DbAdapter.getInstance().generateDataString("events", 100)?.get(1)
            val events = stored?.let { JSONArray(it) }?.let { a -> (0 until a.length()).map { a.getJSONObject(it) } }.orEmpty()
            if (events.any { it.optString("event") == last }) return events.filter { it.has("event") }
            Thread.sleep(10)
        }
        throw AssertionError("no $last event")
    }

    private fun firebaseEvents(count: Int): List<Pair<String, Bundle>> {
        for (i in 0 until 500) {
            ShadowLooper.idleMainLooper()
            synchronized(firebase) { if (firebase.size >= count) return firebase.toList() }
            Thread.sleep(10)
        }
        throw AssertionError("Firebase events: $firebase")
    }

    private fun facebookEvents() = ShadowLog.getLogs().filter { it.tag == "FacebookSDK.AppEvents" && it.msg.startsWith("Created app event") }
        .map { JSONObject(it.msg.substringAfter("'").substringBeforeLast("'")) }

    @Test
    fun eachReportHandsItsEventAndParametersOnToItsAnalytics() {
        listOf(
            "cd_report register",
            "cd_report changeAccount \"user-42\"",
            "cd_report reportEvent {\"eventName\": \"book_open\", \"data\": {\"bookId\": 7}}",
            "cd_report reportClick \"shelf_banner\"",
            "cd_report reportClickWithPosition 1203",
            "cd_report reportCDExposureWithTrackPosition {\"trackPosition\": \"shelf\", \"message\": [\"book-7\", \"book-9\"]}",
            "cd_report reportCDExposureWithPosition {\"position\": 1204, \"message\": [\"book-8\"]}",
            "cd_report reportCDTiming {\"position\": 1205, \"type\": 2, \"durationInMillis\": 3500}",
            "cd_report reportUpgrade {\"oldVersionName\": \"1.0\", \"oldVersionCode\": \"10\", \"newVersionName\": \"1.1\", \"newVersionCode\": \"11\"}",
            "cd_report rechargeSuccess \"9.99\"",
            "cd_report reportToFirebase {\"eventName\": \"read_end\", \"data\": {\"bookId\": 7}}",
            "cd_report reportAdRevenueToFacebook {\"ad_platform\": \"admob\", \"ad_source\": \"admob\", \"ad_format\": \"reward\", \"ad_unit_name\": \"unit-1\", \"currency\": \"USD\", \"value\": 0.02}",
            "cd_report reportToFirebaseIAA {\"adPlatform\": \"admob\", \"adUnitId\": \"unit-1\", \"revenue\": 0.03, \"currency\": \"USD\"}",
        ).forEach { host.run(it) }
        assertTrue(printed.toString().contains("< cd_report reportToFirebaseIAA: success null"))
        assertTrue(printed.toString().contains("< cd_report reportEvent: success null"))

        val sensors = sensorsEventsUntil("AppUpgrade")
        fun sensors(name: String) = sensors.filter { it.getString("event") == name }.map { it.getJSONObject("properties") }
        assertEquals(1, sensors("\$AppInstall").size)
        assertEquals(1, sensors("AppLaunch").size)
        assertEquals("user-42", sensors.last().getString("login_id"))
        assertEquals(7, sensors("book_open").single().getInt("bookId"))
        // register made the app's facts common properties.
        assertTrue(sensors("book_open").single().has("appid"))
        assertEquals(listOf("shelf_banner", "1203"), sensors("CDClick").map { it.optString("trackPosition", it.optString("position")) })
        val exposures = sensors("CDExposure")
        assertEquals("shelf", exposures[0].getString("trackPosition"))
        assertEquals("[\"book-7\",\"book-9\"]", exposures[0].getJSONArray("message").toString())
        assertEquals(1204, exposures[1].getLong("position"))
        val timing = sensors("CDTiming").single()
        assertEquals(listOf(1205L, 2L, 3500L), listOf(timing.getLong("position"), timing.getLong("type"), timing.getLong("duration")))
        assertEquals("1.0 10 1.1 11", sensors("AppUpgrade").single().let { p ->
            listOf("oldVersionName", "oldVersionCode", "newVersionName", "newVersionCode").joinToString(" ") { p.getString(it) }
        })

        val fa = firebaseEvents(4).toMap()
        assertEquals(9.99, fa.getValue("purchase").getDouble("value"), 0.0)
        assertEquals("USD", fa.getValue("purchase").getString("currency"))
        assertEquals("7", fa.getValue("read_end").getString("bookId"))
        assertEquals("unit-1", fa.getValue("Ad_Impression_Revenue").getString("ad_unit_name"))
        assertEquals(0.03, fa.getValue("ad_impression").getDouble("value"), 0.0)

        val fb = facebookEvents().associateBy { it.getString("_eventName") }
        assertEquals(9.99, fb.getValue("fb_mobile_purchase").getDouble("_valueToSum"), 0.0)
        assertEquals("admob", fb.getValue("AdImpression").getString("ad_platform"))
        assertEquals(0.02, fb.getValue("AdImpression").getDouble("_valueToSum"), 0.0)
    }

    @Test
    fun reportsWithoutPositionOrNameAreSkippedAndAnUnreadablePriceIsZero() {
        listOf(
            "cd_report reportClick \"\"",
            "cd_report reportCDTiming {\"position\": 0, \"type\": 2}",
            "cd_report reportCDExposureWithTrackPosition {\"message\": [\"book-7\"]}",
            "cd_report reportCDExposureWithPosition {\"position\": 0}",
            "cd_report reportEvent {\"data\": {\"bookId\": 7}}",
            "cd_report rechargeSuccess \"abc\"",
            "cd_report reportEvent {\"eventName\": \"marker\"}",
        ).forEach { host.run(it) }

        val names = sensorsEventsUntil("marker").map { it.getString("event") }
        assertEquals(listOf("AppLaunch", "marker"), names.filter { !it.startsWith("\$") })
        assertEquals(0.0, firebaseEvents(1).toMap().getValue("purchase").getDouble("value"), 0.0)
        assertEquals(0.0, facebookEvents().single().getDouble("_valueToSum"), 0.0)
    }
}
