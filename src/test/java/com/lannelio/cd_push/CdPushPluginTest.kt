package com.lannelio.cd_push

import com.google.android.gms.tasks.Tasks
import com.tormelin.component.push.base.PushManager
import com.tormelin.component.push.firebase.FirebasePushInstance
import com.tormelin.novel.reader4.Start
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pushconfig.PushSettings
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.PrintStream

/** cd_push from Dart's side, with FCM delivering to the app's messaging service as Google's service would. */
@RunWith(RobolectricTestRunner::class)
class CdPushPluginTest {
    private val printed = ByteArrayOutputStream()
    private val host = Start.Host(PrintStream(printed, true))

    @Before
    fun startApp() {
        host.startApp()
    }

    @Test
    fun aDataMessageReachesDartAsJson() {
        host.run("cd_push setPushCallBack")
        host.run("fcm com.google.android.c2dm.intent.RECEIVE {\"from\": \"1\", \"bookId\": \"42\"}")
        assertTrue(printed.toString(), printed.toString().contains("> cd_push handleReceivedPushMessage \"{\\\"bookId\\\":\\\"42\\\"}\""))
    }

    @Test
    fun aNewTokenReachesDartWithItsPushType() {
        host.run("cd_push setPushCallBack")
        host.run("fcm com.google.firebase.messaging.NEW_TOKEN {\"token\": \"token-1\"}")
        assertTrue(printed.toString(), printed.toString().contains("> cd_push realReportToken {\"token\":\"token-1\",\"pushType\":1}"))
    }

    @Test
    fun aFetchedTokenIsKeptAndReportedAgainOnDartsAskAFailedFetchGivesNone() {
        host.run("cd_push setPushCallBack")
        val instance = FirebasePushInstance(RuntimeEnvironment.getApplication())
        PushManager.registerPushInstance(instance)
        FirebasePushInstance.onTaskComplete(instance, Tasks.forException(IOException("MISSING_INSTANCEID_SERVICE")))
        host.run("cd_push tryRegisterToken")
        assertFalse(printed.toString().contains("token-2"))
        FirebasePushInstance.onTaskComplete(instance, Tasks.forResult("token-2"))
        host.run("cd_push tryRegisterToken")
        assertEquals(2, printed.toString().split("> cd_push realReportToken {\"token\":\"token-2\",\"pushType\":1}").size - 1)
    }

    @Test
    fun callsAreRefusedUntilPushIsStarted() {
        PushSettings.enabled = false
        host.run("cd_push getInitialMessage")
        assertTrue(printed.toString().contains("< cd_push getInitialMessage: error 请先初始化"))
        PushSettings.enabled = true
        host.run("cd_push getInitialMessage")
        assertTrue(printed.toString().contains("< cd_push getInitialMessage: success null"))
    }

    @Test
    fun settingTheCallbackAndAskingForTheTokenAnswerDart() {
        host.run("cd_push setPushCallBack")
        host.run("cd_push tryRegisterToken")
        assertTrue(printed.toString(), printed.toString().contains("< cd_push setPushCallBack: success null"))
        assertTrue(printed.toString(), printed.toString().contains("< cd_push tryRegisterToken: success null"))
    }
}
