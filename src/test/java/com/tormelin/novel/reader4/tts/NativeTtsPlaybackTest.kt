package com.tormelin.novel.reader4.tts

import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import android.speech.tts.TextToSpeech
import com.tormelin.novel.reader4.Start
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.PrintStream
import java.time.Duration
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech

/** Dart drives the playback plugin through the start's host; the service's events come back. */
@RunWith(RobolectricTestRunner::class)
class NativeTtsPlaybackTest {
    private val printed = ByteArrayOutputStream()
    private lateinit var host: Start.Host

    @Before
    fun startAppAndListen() {
        host = Start.Host(PrintStream(printed, true))
        host.startApp()
        host.run("changdu_core4/native_tts_playback_events listen {}")
    }

    private fun call(method: String, args: String = "{}") = host.run("changdu_core4/native_tts_playback $method $args".trim())

    /** Lets time pass until the service has sent the event (the player runs on its own threads). */
    private fun waitFor(event: String) {
        repeat(100) {
            if (events(event).isNotEmpty()) return
            host.run("wait 100")
        }
        fail("no $event event")
    }

    private fun events(name: String) = printed.toString().lines()
        .filter { it.startsWith("> changdu_core4/native_tts_playback_events event success ") }
        .map { JSONObject(it.substringAfter(" event success ")) }
        .filter { it.getString("event") == name }

    private fun notifications() =
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).allNotifications

    private fun notification(): Notification = notifications().single()

    private fun serviceEnded() = printed.toString().contains("  stopped " + NativeTtsPlaybackService::class.java.name)

    private fun segments(vararg audio: String) =
        audio.mapIndexed { i, url ->
            """{"chapterId":"c1","chapterIndex":0,"segmentIndex":$i,"pageIndex":0,"text":"Sentence $i.","audioUrl":"$url"}"""
        }.joinToString(",", "[", "]")

    @Test
    fun segmentsOfLocalFilesPlayInTurnAndFollowPauseSpeedSeekResumeAndStop() {
        call("updateSegments", """{"sourceType":"audio_url","segments":${segments(ONE, TWO)}}""")
        call("start")
        waitFor("playing")
        val playing = events("playing").first()
        assertEquals(0, playing.getInt("segmentIndex"))
        assertEquals(800, playing.getInt("durationMs"))
        waitFor("progress")
        assertEquals("Pause", notification().actions[0].title)


        call("pause")
        val paused = events("paused").single()
        assertEquals("paused", paused.getString("state"))
        assertEquals("Play", notification().actions[0].title)
        host.run("wait 300")
        assertTrue(events("progress").none { it.getString("state") == "paused" })
        call("setSpeed", """{"speed":1.5}""")
        assertEquals(1.5, events("speedChanged").single().getDouble("speed"), 0.0)
        call("seekToChapterAudioPosition", """{"positionMs":100}""")
        assertEquals(100, events("progress").last().getInt("positionMs"))
        call("resume")
        assertEquals(100, events("playing").last().getInt("positionMs"))

        // The last segment's end completes the chapter; the service stays for the next one.
        waitFor("chapterCompleted")
        assertEquals(1, events("playing").last().getInt("segmentIndex"))
        assertEquals(1, events("chapterCompleted").single().getInt("segmentIndex"))
        assertTrue(events("stopped").isEmpty())
        assertFalse(serviceEnded())

        call("stop")
        assertEquals(1, events("stopped").size)
        assertTrue(serviceEnded())
        assertTrue(notifications().isEmpty())
    }

    @Test
    @Config(shadows = [Start.MediaSessions::class])
    fun theSystemMediaControlsOfTheNotificationSeekAndSkipChapters() {
        call("updateSegments", """{"sourceType":"audio_url","segments":${segments(ONE, TWO)}}""")
        call("start")
        waitFor("playing")
        val id = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java).activeNotifications.single().id
        host.run("media $id seek 300")
        assertEquals(300, events("progress").last().getInt("positionMs"))
        host.run("media $id next")
        assertEquals("buffering", events("nextChapter").single().getString("state"))
        host.run("media $id previous")
        assertEquals(1, events("previousChapter").size)
    }

    @Test
    fun startWithoutSegmentsReportsAnErrorAndEndsTheService() {
        call("start", "")
        assertEquals("No segments to play", events("error").single().getString("message"))
        assertEquals(1, events("stopped").size)
        assertTrue(serviceEnded())
    }

    @Test
    fun aFileThatCannotPlayIsReportedAndPausesPlayback() {
        call("updateSegments", """{"segments":${segments("src/test/resources/tts/missing.wav")}}""")
        call("start")
        waitFor("error")
        val error = events("error").single()
        assertEquals("paused", error.getString("state"))
        assertTrue(events("playing").isEmpty())
    }

    @Test
    fun onAChapterFileTheSegmentFollowsThePosition() {
        call("updateSegments", """{"audioUrl":"$ONE","segments":[{"chapterId":"c1","text":"A.","startMs":0},""" +
            """{"chapterId":"c1","segmentIndex":1,"text":"B.","startMs":400}]}""")
        call("seekToChapterAudioPosition", """{"positionMs":500}""")
        assertEquals(1, events("progress").last().getInt("segmentIndex"))
        call("seekToChapterAudioPosition", """{"positionMs":399}""")
        assertEquals(0, events("progress").last().getInt("segmentIndex"))

        call("start")
        waitFor("completed")
        assertEquals(0, events("playing").single().getInt("segmentIndex"))
        assertEquals(1, events("chapterCompleted").size)
        assertEquals(1, events("completed").size)
    }

    @Test
    fun textToSpeechFilesAreSynthesizedOncePlayedAndThenTakenFromTheCache() {
        val chapter = """{"sourceType":"local_tts_file","segments":${segments("")}}"""
        call("updateSegments", chapter)
        call("start")
        // The engine binds, is asked for the segment's file, writes it and reports it done.
        val tts = ShadowTextToSpeech.getLastTextToSpeechInstance()
        val engine = shadowOf(tts)
        engine.onInitListener.onInit(TextToSpeech.SUCCESS)
        host.run("wait 50")
        assertEquals("Sentence 0.", engine.lastSynthesizeToFileText)
        val file = engine.lastSynthesizeToFile
        File(ONE).copyTo(file, overwrite = true)
        engine.utteranceProgressListener.onDone(file.nameWithoutExtension)
        waitFor("playing")
        assertEquals(1, events("segmentMetrics").size)
        assertEquals(800, events("playing").single().getInt("durationMs"))

        call("stop")
        call("updateSegments", chapter)
        call("start")
        repeat(20) { if (events("playing").size < 2) host.run("wait 100") }
        // No new engine: the file of the cache plays.
        assertSame(tts, ShadowTextToSpeech.getLastTextToSpeechInstance())
        assertEquals(2, events("playing").size)
    }

    @Test
    fun aPreloadedChapterStartsFromThePreloadAndACancelDropsIt() {
        val chapter = """{"sourceType":"local_tts_file","segments":${segments("")}}"""
        call("preloadChapterAudio", chapter)
        val engine = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        engine.onInitListener.onInit(TextToSpeech.SUCCESS)
        host.run("wait 50")
        val file = engine.lastSynthesizeToFile
        assertTrue(file.exists())
        call("cancelPreloadedChapterAudio")
        assertFalse(file.exists())

        call("preloadChapterAudio", chapter)
        call("updateSegments", chapter)
        call("start")
        // The preload ends after the start: the segment plays the preloaded file.
        File(ONE).copyTo(file, overwrite = true)
        engine.utteranceProgressListener.onDone(file.nameWithoutExtension)
        waitFor("playing")
        assertTrue(events("segmentMetrics").isEmpty())
    }

    @Test
    fun aSynthesisThatNeverEndsTimesOutAndStops() {
        call("updateSegments", """{"sourceType":"local_tts_file","segments":${segments("")}}""")
        call("start")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        host.run("wait 50")
        assertEquals("TextToSpeech synthesis timed out", events("segmentFailed").single().getString("message"))
        assertTrue(serviceEnded())
    }

    companion object {
        const val ONE = "src/test/resources/tts/one.wav"
        const val TWO = "src/test/resources/tts/two.wav"
    }
}
