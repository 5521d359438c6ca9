/*
 * Scores a list of timed flags by the share of their total duration that was enabled, and compares
 * that share with the detector's threshold. It may then record a BrokenAdInfo in the detector's
 * results and pass it to the ad phase listener. Last, it either stops the detector or sets
 * shouldContinue.
 */
package io.bidmachine.rendering.internal.detector.jalverex

import io.bidmachine.rendering.model.BrokenAdInfo
import io.bidmachine.rendering.model.StopDetectorAfter
import io.bidmachine.rendering.model.TimedFlag

import com.moloco.sdk.internal.publisher.PublisherLog

/** Handler for detector results: notification, recording, and decision to continue. */
internal class JalveRexResultHandler(
    private val detector: JalveRexDetector
) : (List<TimedFlag>) -> Unit {

    override fun invoke(resultsList: List<TimedFlag>) {
        // An inactive detector gets nothing recorded, and shouldContinue is left unset.
        if (!detector.isActive()) return

        var totalDuration = 0.0
        var trueDuration = 0.0

        for (timedFlag in resultsList) {
            val duration = timedFlag.duration.value
            if (timedFlag.enabled) trueDuration += duration
            totalDuration += duration
        }

        // Flags lasting 3.0 enabled and 1.0 disabled give 0.75; an empty list or all-zero
        // durations give 0.0.
        val trueRatio = if (totalDuration == 0.0) 0.0 else trueDuration / totalDuration

        val detectorConfig = detector.config
        // Equality passes: with threshold 0.75, a ratio of 0.75 is valid.
        val isValid = trueRatio >= detectorConfig.threshold
        // Unless only changes are reported, every result is recorded; valid ones always are
        if (!detectorConfig.reportOnlyChanges || isValid) {
            // The stored ratio is 1.0 or 0.0, not the computed share; checkPeriod is milliseconds
            // since startedAt.
            val brokenAdInfo = BrokenAdInfo(
                trueRatio = if (isValid) 1.0 else 0.0,
                adElementName = detector.adElementName,
                adPhaseSequence = detector.adPhaseSequence,
                checkPeriod = System.currentTimeMillis() - detector.startedAt,
                flags = resultsList
            )

            // Without alwaysNotify, a result already in results is neither added again nor
            // forwarded.
            if (detectorConfig.alwaysNotify || !detector.results.contains(brokenAdInfo)) {
                detector.results.add(brokenAdInfo)
                // Activity is checked again before notifying.
                if (detector.isActive()) {
                    PublisherLog.log("JalveRexDetector", "Notify detector result: %s", false, brokenAdInfo)
                    val adPhase = detector.detectorHolder.adPhase
                    // The listener is skipped once the ad phase is destroyed.
                    if (!adPhase.state.isDestroyed.get()) {
                        adPhase.listener?.onDetectorResult(brokenAdInfo)
                    }
                }
            }
        }

        val shouldStop = when (detectorConfig.stopAfter) {
            StopDetectorAfter.ValidCreative -> isValid
            StopDetectorAfter.JalveRex -> !isValid
            // Never keeps the detector running, as do unlisted values.
            StopDetectorAfter.Never -> false
            else -> false
        }

        // A stopped detector does not get shouldContinue set.
        if (shouldStop) detector.stop() else detector.shouldContinue.set(true)
    }

}
