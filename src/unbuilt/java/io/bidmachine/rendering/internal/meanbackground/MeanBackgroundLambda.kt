/*
 * Computes the mean pixel value of a small square near each corner of rect within bitmap. The
 * square geometry comes from the owner's config and its corner calculator. Each mean is computed
 * in its own async child on the mean dispatcher, and all of them are awaited together. The whole
 * body runs in the supplied context.
 */
package io.bidmachine.rendering.internal.meanbackground

import android.graphics.Bitmap
import android.graphics.Rect
import io.bidmachine.rendering.internal.DispatcherHolder
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

internal class MeanBackgroundLambda(
    private val context: CoroutineContext,
    private val owner: BackgroundProcessor,
    private val rect: Rect,
    private val bitmap: Bitmap,
) {
    suspend operator fun invoke(): List<Int> {
        return withContext(context) {
            val config = owner.config
            val calculator = config.cornerCalculator
            // An empty rect yields no squares, so nothing is launched and the result is an empty
            // list.
            val corners =
                if (rect.isEmpty) emptyList()
                else
                    ArrayList<Rect>(Corner.values().size)
                        .apply {
                            for (corner in Corner.values()) {
                                // width is the inset from the rect's edges and offset is the
                                // square's side; both depend only on the rect's size, so every
                                // corner gets the same values. For example, an inset of 10 and a
                                // side of 20 on Rect(0,0,100,100) give TopLeft (10,10,30,30) and
                                // BottomRight (70,70,90,90).
                                val width = calculator.cornerSize(rect.width(), rect.height(), config.cornerRatio)
                                val offset = calculator.cornerSize(rect.width(), rect.height(), config.cornerSizeRatio)
                                add(
                                    when (corner) {
                                        Corner.TopLeft ->
                                            Rect(rect.left + width, rect.top + width, rect.left + width + offset, rect.top + width + offset)
                                        Corner.TopRight ->
                                            Rect(rect.right - width - offset, rect.top + width, rect.right - width, rect.top + width + offset)
                                        Corner.BottomLeft ->
                                            Rect(rect.left + width, rect.bottom - width - offset, rect.left + width + offset, rect.bottom - width)
                                        Corner.BottomRight ->
                                            Rect(
                                                rect.right - width - offset,
                                                rect.bottom - width - offset,
                                                rect.right - width,
                                                rect.bottom - width
                                            )
                                    }
                                )
                            }
                        }
            val cornerMeansJobs =
                corners.map { corner ->
                    async(context + DispatcherHolder.meanDispatcher()) { owner.meanCalculator.pixelMean(bitmap, corner) }
                }
            // Results follow the Corner.values() order; if any pixelMean throws, awaitAll rethrows
            // the failure.
            val cornerMeans = cornerMeansJobs.awaitAll()
            cornerMeans
        }
    }
}
