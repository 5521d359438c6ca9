/*
 * Turns a view into corner bitmaps in three traced stages: screenshot capture, a scan for content
 * bounds, then corner extraction. It stops early with a coded result when capture or scan yields
 * null.
 */
package io.bidmachine.rendering.internal.meanbackground

import android.view.View
import com.facebook.login.Wwwwww_2
import params.AdLoadParams
import kotlin.coroutines.CoroutineContext

class ScreenshotContentExtractor(
    @JvmField val tracer: TraceRunner,
    @JvmField val executionContext: ExecutionContext,
    @JvmField val bitmapSource: ScreenshotSource,
    @JvmField val adLoadParams: AdLoadParams,
    @JvmField val handler: Wwwwww_2,
    @JvmField val scanner: ScreenshotScanner,
) : CornerExtractor {

    // Takes a screenshot of the view, scans it for content bounds and extracts the content corners.
    override suspend fun extractCorners(scope: CoroutineContext, source: View): ExtractionResult {
        // A null screenshot ends the run with no bitmap and code 3.
        val sharedBitmap = scanner.trace("Screenshot") {
            bitmapSource.capture(source)
        } ?: return ExtractionResult(null, 3)

        // If no content bounds are found, the screenshot is still returned, with code 1.
        val contentBounds = scanner.trace("Scan bounds") {
            scanner.scan(sharedBitmap)
        } ?: return ExtractionResult(sharedBitmap, 1)

        val cornerBitmaps = scanner.trace("Extract content corners") {
            extractContentCorners(scope, adLoadParams, contentBounds, sharedBitmap)
        }
        // On success the result carries both the corner bitmaps and the full screenshot.
        return ExtractionResult(cornerBitmaps, sharedBitmap)
    }
}
