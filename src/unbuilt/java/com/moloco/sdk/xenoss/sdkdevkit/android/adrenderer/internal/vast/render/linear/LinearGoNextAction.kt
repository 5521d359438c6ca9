/*
 * Runs a countdown, one tick per second on the main thread, and reports each remaining second to
 * an optional listener. startTimer launches the countdown in a coroutine scope owned by this
 * instance and keeps the job, so a call made while that job runs is ignored. The listener is read
 * again on every tick, so a listener set after the start still gets the later ticks.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear

import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.CountdownListener
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.VastOffset
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.NoOpEffect
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.RenderState
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.RenderStateSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

internal class LinearGoNextAction(
    private val config: VastOffset
) : RenderStateSource {

    private val scope = CoroutineScope(Dispatchers.Main)
    val mutableStateFlow = MutableStateFlow<RenderState>(NoOpEffect)

    // Not backed by mutableStateFlow; any read fails.
    override val stateFlow: StateFlow<RenderState>
        get() = throw NullPointerException()

    /**
     * startTimer checks this job to decide whether to launch a new countdown.
     */
    private var timerJob: Job? = null
    var listener: CountdownListener? = null
    private var durationSeconds: UInt = 0u

    // ────────────────────────────────────────────────
    // Timer logic
    // ────────────────────────────────────────────────
    fun startTimer(duration: Long) {
        // A running timer is left alone; a cancelled or finished one is replaced.
        timerJob?.let { job ->
            if (!job.isCancelled && !job.isCompleted) return
        }
        // The Long is narrowed to Int and stored as UInt, and the loop turns it back into Int.
        val durationInt = duration.toInt()
        durationSeconds = durationInt.toUInt()
        MolocoLogger.info(
            "LinearGoNextActionImpl",
            "Start timer for duration: $duration seconds"
        )

        timerJob = scope.launch {
            // The count includes both ends: a duration of 3 gives ticks 3, 2, 1 and 0, and the job
            // completes after the fourth one-second delay.
            for (i in durationSeconds.toInt() downTo 0) {
                listener?.onTick(i.toUInt())
                delay(1000) // One tick per second
            }
        }
    }
}
