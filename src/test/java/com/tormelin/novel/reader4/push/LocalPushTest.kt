package com.tormelin.novel.reader4.push

import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import com.tormelin.novel.reader4.MainActivity
import com.tormelin.novel.reader4.Start
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowNotificationManager
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.util.Calendar

/** Local pushes and the full-screen notification screen, from the started app. */
@RunWith(RobolectricTestRunner::class)
class LocalPushTest {
    /** A device whose user lets the app show full-screen notifications (asked from Android 14 on). */
    @Implements(NotificationManager::class)
    class FullScreenAllowed : ShadowNotificationManager() {
        @Implementation
        protected fun canUseFullScreenIntent() = true
    }

    private val printed = ByteArrayOutputStream()
    private val host = Start.Host(PrintStream(printed, true))
    private val app = RuntimeEnvironment.getApplication()
    private val notificationManager = app.getSystemService(NotificationManager::class.java)

    @Before
    fun startApp() {
        host.startApp()
    }

    private fun activityPush() {
        PushManager.notifyLocalActivityPush("{\"title\": \"Daily bonus\", \"content\": \"Sign in today\", \"bookId\": \"7\"}")
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aMessageBeforeFlutterListensIsALocalPushWhoseTapOpensTheApp() {
        host.run("fcm com.google.android.c2dm.intent.RECEIVE {\"from\": \"1\", \"title\": \"New chapter\", \"content\": \"Chapter 12\", \"bookId\": \"42\"}")
        val posted = notificationManager.activeNotifications.single()
        val notification = posted.notification
        assertEquals(app.packageName, notification.channelId)
        assertNotNull(notificationManager.getNotificationChannel(app.packageName))
        assertEquals("New chapter", notification.extras.getCharSequence(Notification.EXTRA_TITLE))
        assertEquals("Chapter 12", notification.extras.getCharSequence(Notification.EXTRA_TEXT))

        host.run("tap ${posted.id}")
        assertTrue(host.top() is MainActivity)
        assertTrue(printed.toString(), printed.toString().contains("> cd_push immediatelyMessage \"{\\\"bookId\\\":\\\"42\\\","))
        assertTrue(notificationManager.activeNotifications.isEmpty())
    }

    @Test
    @Config(shadows = [FullScreenAllowed::class])
    fun anActivityPushShowsFullScreenOnceADayAndItsButtonOpensTheApp() {
        activityPush()
        val id = FullScreenNotificationActivity.defaultCode
        assertNotNull(notificationManager.activeNotifications.single { it.id == id }.notification.fullScreenIntent)
        host.run("fullscreen $id")
        assertTrue(host.top() is FullScreenNotificationActivity)

        host.run("click btnView")
        assertTrue(host.top() is MainActivity)
        assertTrue(printed.toString(), printed.toString().contains("> cd_push immediatelyMessage \"{\\\"bookId\\\":\\\"7\\\",\\\"localType\\\":\\\"1\\\","))
        assertTrue(notificationManager.activeNotifications.isEmpty())

        activityPush()
        assertNull(notificationManager.activeNotifications.single().notification.fullScreenIntent)
    }

    @Test
    @Config(shadows = [Start.FullScreenIntents::class])
    fun fullScreenNotificationsWaitUntilTheUserAllowsThem() {
        val id = FullScreenNotificationActivity.defaultCode
        activityPush()
        host.run("fullscreen $id")
        assertTrue(printed.toString(), printed.toString().contains("  notification $id has no full-screen intent"))
        assertTrue(host.top() is MainActivity)

        host.run("allow fullscreen")
        host.run("cd_app_state_util canUseFullScreenIntent")
        assertTrue(printed.toString(), printed.toString().contains("< cd_app_state_util canUseFullScreenIntent: success true"))
        activityPush()
        host.run("fullscreen $id")
        assertTrue(host.top() is FullScreenNotificationActivity)
    }

    @Test
    fun theFullScreenScreensCloseButtonOnlyClosesIt() {
        host.run("open com.tormelin.novel.reader4.push.FullScreenNotificationActivity {\"title\": \"Daily bonus\"}")
        host.run("click btn_close")
        assertTrue(host.top() is MainActivity)
        assertFalse(printed.toString().contains("new intent to"))
    }

    @Test
    fun fullScreenNotificationsKeepToFluttersDailyLimitAndInterval() {
        val morning = Calendar.getInstance().apply { set(2027, 0, 10, 6, 0, 0) }.timeInMillis
        val hour = 3_600_000L
        PushPrefs.init()
        PushPrefs.prefPut("daily_limit", 2)
        PushPrefs.prefPut("interval_days", 0.25f)
        with(FullScreenFrequencyManager) {
            assertTrue(canShow(morning))
            onShown(morning)
            assertFalse(canShow(morning + 5 * hour))
            assertTrue(canShow(morning + 6 * hour))
            onShown(morning + 6 * hour)
            assertFalse(canShow(morning + 17 * hour))
            assertTrue(canShow(morning + 24 * hour))
        }
    }
}
