/*
 * Locates the drawn content rectangle inside a region of a bitmap, using the owning
 * MeanBackgroundProcessor to detect each side's edge concurrently on its dispatcher. The result is
 * rejected when an edge is missing or the box is smaller than the owner's size calculator allows.
 */
package io.bidmachine.rendering.internal.meanbackground

import android.graphics.Bitmap
import android.graphics.Rect
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

internal class BoundsFinder(
    private val owner: MeanBackgroundProcessor,
    private val bitmap: Bitmap,
    private val bounds: Rect,
) {

    // Finds the top and bottom edges first, then the left and right edges within that vertical range.
    suspend fun find(): Rect? = coroutineScope {
        val currentBounds = bounds
        // Row-major copy of just the region: offset 0 with stride equal to the width puts pixel
        // (x, y) at index (y - top) * width + (x - left).
        val pixels = IntArray(currentBounds.height() * currentBounds.width()).also {
            bitmap.getPixels(
                it,
                0,
                currentBounds.width(),
                currentBounds.left,
                currentBounds.top,
                currentBounds.width(),
                currentBounds.height()
            )
        }
        val hasAlpha = bitmap.hasAlpha()

        val heightBounds = listOf(Side.Top, Side.Bottom).map {
            async(owner.dispatcher) {
                owner.findEdge(
                    side = it, bounds = currentBounds, pixels = pixels, hasAlpha = hasAlpha
                )
            }
        }.awaitAll().filterNotNull()

        // Both edges are required; after filterNotNull, index 0 is Top and index 1 is Bottom only
        // when neither result was null.
        if (heightBounds.size != 2) {
            return@coroutineScope null
        }

        val widthBounds = listOf(Side.Left, Side.Right).map {
            async(owner.dispatcher) {
                owner.findEdge(
                    side = it,
                    bounds = currentBounds,
                    pixels = pixels,
                    hasAlpha = hasAlpha,
                    drawRange = IntRange(heightBounds[0], heightBounds[1])
                )
            }
        }.awaitAll().filterNotNull()

        if (widthBounds.size != 2) {
            return@coroutineScope null
        }

        // The threshold depends on the region size; 35 is passed through unchanged.
        val minSize : Int = owner.holder.sizeCalculator.minSize(
            currentBounds.width(), currentBounds.height(), 35
        )

        // Edges are inclusive, so right and bottom get +1 for Rect's exclusive ends: Left 5, Right
        // 94, Top 10, Bottom 49 gives 90 by 40.
        val resultRect = Rect(
            widthBounds[0],
            heightBounds[0],
            widthBounds[1] + 1,
            heightBounds[1] + 1
        )

        // A box narrower or shorter than minSize counts as no result.
        if (resultRect.width() < minSize || resultRect.height() < minSize) {
            return@coroutineScope null
        }

        return@coroutineScope resultRect
    }
}
