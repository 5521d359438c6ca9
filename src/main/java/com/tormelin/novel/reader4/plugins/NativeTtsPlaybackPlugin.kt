/*
 * Connects Flutter to NativeTtsPlaybackService. Each method-channel call becomes an Intent whose
 * action names the command and whose "payload" extra carries the arguments, and the service is
 * started with that Intent. The call is answered as soon as the Intent is sent, not when the
 * service acts on it. Playback events flow the other way, because the event channel's sink is
 * stored in the service's static eventSink. onAttachedToEngine must run first, since every handler
 * depends on the lateinit fields it sets.
 */
package com.tormelin.novel.reader4.plugins

import android.app.ForegroundServiceStartNotAllowedException
import android.content.Context
import android.content.Intent
import android.os.Build
import com.tormelin.novel.reader4.tts.NativeTtsPlaybackService
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.EventChannel
import io.flutter.plugin.common.EventChannel.EventSink
import io.flutter.plugin.common.EventChannel.StreamHandler
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result
import java.util.HashMap

class NativeTtsPlaybackPlugin : FlutterPlugin, MethodCallHandler, StreamHandler {
    /**
     * These are set only in onAttachedToEngine, and reading any of the three earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var eventChannel: EventChannel
    lateinit var methodChannel: MethodChannel
    lateinit var context: Context

    override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        context = binding.applicationContext
        methodChannel = MethodChannel(binding.binaryMessenger, "changdu_core4/native_tts_playback")
        eventChannel = EventChannel(binding.binaryMessenger, "changdu_core4/native_tts_playback_events")
        methodChannel.setMethodCallHandler(this)
        eventChannel.setStreamHandler(this)
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        methodChannel.setMethodCallHandler(null)
        eventChannel.setStreamHandler(null)
        // Clearing the shared sink stops the service from emitting to an engine that is gone, but
        // the service itself is not stopped here.
        NativeTtsPlaybackService.eventSink = null
    }

    override fun onMethodCall(call: MethodCall, result: Result) {
        when (call.method) {
            "start" -> {
                // Arguments that are not a map are replaced by an empty map, so start still
                // reaches the service.
                val payload = call.arguments as? Map<String, Any?> ?: emptyMap()
                try {
                    dispatchServiceAction("com.tormelin.novel.reader4.tts.START", payload)
                    result.success(null)
                } catch (error: ForegroundServiceStartNotAllowedException) {
                    result.error(
                        "foreground_service_start_not_allowed",
                        "Android prevented playback from starting in the background",
                        error.stackTraceToString()
                    )
                }
            }

            "pause" -> {
                sendActionWithoutPayload("com.tormelin.novel.reader4.tts.PAUSE")
                result.success(null)
            }

            "resume" -> {
                sendActionWithoutPayload("com.tormelin.novel.reader4.tts.RESUME")
                result.success(null)
            }

            "stop" -> {
                sendActionWithoutPayload("com.tormelin.novel.reader4.tts.STOP")
                result.success(null)
            }

            "setSpeed" -> {
                // A missing speed falls back to 1.0.
                val speed = call.argument<Double>("speed") ?: 1.0
                dispatchServiceAction(
                    "com.tormelin.novel.reader4.tts.SET_SPEED",
                    mapOf("speed" to speed)
                )
                result.success(null)
            }

            "updateSegments" -> {
                val payload = call.arguments as? Map<String, Any?> ?: emptyMap()
                dispatchServiceAction("com.tormelin.novel.reader4.tts.UPDATE_SEGMENTS", payload)
                result.success(null)
            }

            "seekToChapterAudioPosition" -> {
                // Reading the value as Number accepts either Integer or Long from Dart, so 1500
                // becomes 1500L, and a missing value seeks to 0.
                val positionMs = (call.argument<Number>("positionMs") ?: 0L).toLong()
                dispatchServiceAction(
                    "com.tormelin.novel.reader4.tts.SEEK_TO_CHAPTER_AUDIO_POSITION",
                    mapOf("positionMs" to positionMs)
                )
                result.success(null)
            }

            "preloadChapterAudio" -> {
                val payload = call.arguments as? Map<String, Any?> ?: emptyMap()
                dispatchServiceAction(
                    "com.tormelin.novel.reader4.tts.PRELOAD_CHAPTER_AUDIO",
                    payload
                )
                result.success(null)
            }

            "cancelPreloadedChapterAudio" -> {
                sendActionWithoutPayload("com.tormelin.novel.reader4.tts.CANCEL_PRELOADED_CHAPTER_AUDIO")
                result.success(null)
            }

            else -> result.notImplemented()
        }
    }

    // The service pushes playback events to Flutter through this sink.
    override fun onListen(arguments: Any?, events: EventSink?) {
        // events may be null, and the service then has no sink, just as after onCancel.
        NativeTtsPlaybackService.eventSink = events
    }

    override fun onCancel(arguments: Any?) {
        NativeTtsPlaybackService.eventSink = null
    }

    private fun dispatchServiceAction(action: String, payload: Map<String, Any?>) {
        val intent = Intent(context, NativeTtsPlaybackService::class.java).apply {
            this.action = action
            // Copying into a HashMap makes the extra Serializable, since Map itself is not, and
            // the copy is shallow.
            putExtra("payload", HashMap(payload))
        }
        // Only START uses startForegroundService on API 26 and above, which obliges the service to
        // promote itself to the foreground soon after, and every other action uses startService.
        if (action == "com.tormelin.novel.reader4.tts.START" && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent)
        } else {
            context.startService(intent)
        }
    }

    private fun sendActionWithoutPayload(action: String) {
        // The service still receives a payload extra, but it is an empty HashMap.
        dispatchServiceAction(action, emptyMap())
    }
}
