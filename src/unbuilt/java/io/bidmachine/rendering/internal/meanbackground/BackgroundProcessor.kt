/*
 * Captures a screenshot of the root view, finds the largest ad region in it, then asks the
 * detector for the background inside that region, timing each stage through the measurer. The
 * stages run in order and stop early: a null screenshot returns code 3 with no bitmap, and a null
 * region returns code 1 but keeps the bitmap.
 */
package io.bidmachine.rendering.internal.meanbackground

import android.view.View
import com.facebook.internal.Wwwwwww_2
import kotlin.coroutines.CoroutineContext

internal class BackgroundProcessor(
    private val boundsScanner: AdsViewFinder,
    private val holder: MeanBackgroundHolder,
    private val detector: BackgroundDetector,
    private val screenshotSource: Wwwwwww_2,
    private val adHandler: AdRegistry.AdEventHandler,
    private val measurer: PerformanceMeasurer
) : BackgroundCollector {

    override suspend fun detectBounds(
        scope: CoroutineContext,
        rootView: View,
    ): CollectResult {
        // measure returns the block's value unchanged, so each elvis applies to the stage's own
        // result.
        val bitmap = measurer.measure("Screenshot") {
            screenshotSource.capture(rootView)
        } ?: return CollectResult(
            bitmap = null,
            code = 3
        )

        val largestBounds = measurer.measure("Scan bounds") {
            boundsScanner.findLargestAdView(bitmap)
        } ?: return CollectResult(
            bitmap = bitmap,
            code = 1
        )

        val corners = measurer.measure("Extract content corners") {
            detector.findBackgroundColor(
                scope = scope,
                bitmap = bitmap,
                viewBounds = largestBounds
            )
        }

        return CollectResult(bitmap, corners)
    }
}
