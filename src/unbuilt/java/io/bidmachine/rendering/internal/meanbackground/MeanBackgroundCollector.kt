/*
 * Computes a mean background color for a view in three steps, each timed by the measurer under its
 * own label. It takes a screenshot through the finder, finds scan bounds with the detector, then
 * averages the color inside those bounds. Once a screenshot exists, it is always returned for
 * recycling, even when a later step yields nothing.
 */
package io.bidmachine.rendering.internal.meanbackground

import android.view.View
import kotlin.coroutines.CoroutineContext

internal class MeanBackgroundCollector(
    private val finder: AdsViewFinder,
    private val holder: MeanBackgroundHolder,
    private val detector: BackgroundDetector,
    private val eventHandler: AdEventHandler,
    private val measurer: PerformanceMeasurer,
) : BackgroundCollector {

    override suspend fun collect(context: CoroutineContext, view: View): CollectResult<Int> {
        // With no screenshot there is nothing to recycle, so an empty result is returned.
        val fullPageScreenshot = measurer.measure("Screenshot") {
            finder.screenshot(view)
        } ?: return CollectResult()

        // If no bounds are found, the process stops early and the screenshot is still returned for
        // the caller to recycle.
        val scanBounds = measurer.measure("Scan bounds") {
            finder.scanBounds(fullPageScreenshot, detector)
        } ?: return CollectResult(bitmapToRecycle = fullPageScreenshot)

        val meanBgColor = measurer.measure("Mean color") {
            finder.meanColor(fullPageScreenshot, scanBounds, detector)
        }
        return CollectResult(
            result = meanBgColor,
            bitmapToRecycle = fullPageScreenshot
        )
    }

}
