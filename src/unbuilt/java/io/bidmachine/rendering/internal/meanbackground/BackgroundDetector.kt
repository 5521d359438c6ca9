/*
 * Finds the bounding box of the content that stands out from a configured background colour.
 * findBackgroundColor copies the bitmap's pixels once and scans inward from each side. It scans
 * top and bottom first, then left and right, limiting the column scans to the rows found. It
 * returns a Rect with exclusive right and bottom edges, or null if any scan finds no differing
 * pixel. Every pixel check reads the BackgroundConfig from wrapped again.
 */
package io.bidmachine.rendering.internal.meanbackground

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import com.facebook.internal.Wwwwwww_2
import io.bidmachine.rendering.internal.AdStateObserver
import io.bidmachine.util.toClampedFraction
import kotlin.coroutines.CoroutineContext
import kotlin.math.sqrt
import kotlinx.coroutines.withContext

class BackgroundDetector(
    context: CoroutineContext,
    private val config: DetectorConfig,
    private val wrapped: Wwwwwww_2,
    private val offsetConfig: OffsetConfig
) {

    /**
     * Adds AdStateObserver's elements to the given context; where both share a key, the right-hand
     * element wins.
     */
    private val coroutineContext: CoroutineContext = context + AdStateObserver.createCoroutineContext()

    /**
     * Analyzes the whole bitmap on the detector's coroutine context.
     */
    suspend fun findBackgroundColor(
        bitmap: Bitmap
    ): Any? {
        // The rect spans the whole bitmap, so the offset subtractions in findFirstDifferentPixel
        // are zero.
        val rect = Rect(0, 0, bitmap.width, bitmap.height)
        return withContext(coroutineContext) {
            val width = rect.width()
            val height = rect.height()
            // Row-major copy: a 100x50 bitmap gives 5000 ints.
            val pixels = IntArray(width * height)
            bitmap.getPixels(pixels, 0, width, rect.left, rect.top, width, height)

            // A null top means no pixel differs anywhere, so the other three scans are skipped.
            val top = findFirstDifferentPixel(Side.Top, rect, pixels, false, null)
                ?: return@withContext null
            val bottom = findFirstDifferentPixel(Side.Bottom, rect, pixels, false, null)
                ?: return@withContext null
            // Columns are only checked within these rows; pixels above or below them are already
            // known to be background.
            val rows = top..bottom
            val left = findFirstDifferentPixel(Side.Left, rect, pixels, false, rows)
                ?: return@withContext null
            val right = findFirstDifferentPixel(Side.Right, rect, pixels, false, rows)
                ?: return@withContext null

            // Rect's right and bottom are exclusive; content in columns 10..20 becomes left 10,
            // right 21.
            Rect(left, top, right + 1, bottom + 1)
        }
    }


    /**
     * Calculates the euclidean distance between two colors in RGB space,
     * with each channel taken as a fraction.
     */
    private fun Int.calculateDifference(color: Int): Float {
        val redDiff = Color.red(this).toClampedFraction() - Color.red(color).toClampedFraction()
        val greenDiff =
            Color.green(this).toClampedFraction() - Color.green(color).toClampedFraction()
        val blueDiff = Color.blue(this).toClampedFraction() - Color.blue(color).toClampedFraction()
        // Each difference is squared, so the order of the two colours does not change the result.
        return sqrt(redDiff * redDiff + greenDiff * greenDiff + blueDiff * blueDiff)
    }

    /**
     * Scans from the given side and returns the first row or column that holds a pixel
     * differing from the configured background color by more than the tolerance.
     */
    fun findFirstDifferentPixel(
        side: Side,
        rect: Rect,
        pixels: IntArray,
        flag: Boolean,
        range: IntRange?
    ): Int? {
        // Bottom and Right iterate backward so the first hit is the one nearest that edge; range
        // narrows only Left and Right.
        val (outerRange, innerRange) = when (side) {
            // Rows
            Side.Top -> (rect.top until rect.bottom) to (rect.left until rect.right)
            Side.Bottom -> (rect.bottom - 1).downTo(rect.top) to (rect.left until rect.right)

            // Columns
            Side.Left -> (rect.left until rect.right) to (range ?: rect.top until rect.bottom)
            Side.Right -> (rect.right - 1).downTo(rect.left) to (range ?: rect.top until rect.bottom)
        }

        val width = rect.width()

        val orientation = side.orientation

        for (outer in outerRange) {
            for (inner in innerRange) {
                val x = if (orientation == Orientation.Horizontal) outer else inner
                val y = if (orientation == Orientation.Horizontal) inner else outer

                // Index into the row-major array, e.g. x=3, y=2, width=10 gives 23.
                val pixel = pixels[(x - rect.left) + (y - rect.top) * width]

                // Read inside the loop, so a config change takes effect mid-scan; a
                // non-BackgroundConfig value or a null backgroundColor throws.
                val currentConfig = wrapped.Wwwwwwwwwwww as BackgroundConfig

                val difference =
                    pixel.calculateDifference(currentConfig.backgroundColor!!)

                // The comparison is strict, so a distance exactly equal to tolerance still counts
                // as background.
                if (difference > currentConfig.tolerance) return outer
            }
        }

        // Reached when every scanned pixel is within tolerance, or when a range is empty.
        return null
    }

}
