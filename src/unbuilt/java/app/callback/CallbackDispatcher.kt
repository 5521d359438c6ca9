/*
 * Adapts an android.webkit ValueCallback so that one received value reaches one of several target
 * types, chosen by the integer kind. onReceiveValue casts target and value to match kind, then
 * forwards the value. The notify-ready kind also records a metric and logs the result.
 */
package app.callback

import app.velmetro.AdEventHandler
import android.webkit.ValueCallback
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.client_metrics_data.b_2
import result.ResultCallback

/**
 * target must have the type that kind expects. A mismatch is caught only when onReceiveValue runs,
 * as a ClassCastException, and not at construction.
 */
class CallbackDispatcher(
    val target: Any,
    val kind: Int,
) : ValueCallback<Any?> {

    override fun onReceiveValue(value: Any?) {
        when (kind) {
            // A null value passes through the cast. A non-String value throws.
            KIND_RESULT_CALLBACK -> (target as ResultCallback).success(value as String?)

            KIND_NOTIFY_READY -> {
                val handler = target as AdEventHandler
                val resultJson = value as String?
                handler.emitNotifyReadyCompleted()
                MolocoLogger.info(
                    "TemplateBridgeImpl",
                    "notifyReadyEvent call completed, result: $resultJson",
                )
            }

            KIND_CONTINUATION_BOOLEAN -> {
                @Suppress("UNCHECKED_CAST")
                val continuation = target as (Result<Boolean?>) -> Unit
                // The value is always wrapped as success, so the continuation never receives a
                // failure from here.
                continuation.invoke(Result.success(value as Boolean?))
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val continuation = target as (Result<String?>) -> Unit
                continuation.invoke(Result.success(value as String?))
            }
        }
    }

    // Records the "notify ready completed" metric, tagged with whether the renderer is attached.
    private fun AdEventHandler.emitNotifyReadyCompleted() {
        val event = com.moloco.sdk.acm.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(b_2.TemplateBridgeNotifyReadyCompleted.c())
        // The tag value is the string "true" or "false", taken from the renderer's
        // isAttachedToWindow.
        event.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
            "attached",
            (templateRenderer as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.b_2)
                .isAttachedToWindow.toString(),
        )
        (metricsRecorder as com.moloco.sdk.acm.recorder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww)
            .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(event)
    }

    companion object {
        // Selects how onReceiveValue forwards the value to target; any other kind is a String continuation.
        private const val KIND_RESULT_CALLBACK = 0
        private const val KIND_NOTIFY_READY = 1
        private const val KIND_CONTINUATION_BOOLEAN = 2
    }
}
