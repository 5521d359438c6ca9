/*
 * Orders media attributes by counting how many of three criteria each side wins alone, with the
 * higher count sorting first. The first two criteria compare each width and height against
 * minOffset and maxOffset through VastMath. The third uses VastMath.computeOffsetError with ratio
 * and durationMs. A criterion both or neither side wins adds nothing, so a and b compare as zero
 * whenever their point totals match, even if they won different criteria.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.VastMediaAttributes
import java.util.Comparator

internal class OffsetComparator(
    private val ratio: Double,
    private val durationMs: Long?,
    private val minOffset: Int?,
    private val maxOffset: Int?,
) : Comparator<VastMediaAttributes> {
    override fun compare(
        a: VastMediaAttributes,
        b: VastMediaAttributes,
    ): Int {
        var leftResolutionMetric = 0
        var rightResolutionMetric = 0

        // Gives a point to the side that wins the given criterion.
        val push: (Pair<Boolean, Boolean>) -> Unit = { (leftWins, rightWins) ->
            if (leftWins && !rightWins) {
                leftResolutionMetric += 1
            } else if (rightWins && !leftWins) {
                rightResolutionMetric += 1
            }
        }

        val leftWithinBounds = VastMath.productDifference(
            a.width,
            a.height,
            minOffset,
            maxOffset,
        )
        val rightWithinBounds = VastMath.productDifference(
            b.width,
            b.height,
            minOffset,
            maxOffset,
        )
        push(VastMath.scorePair(leftWithinBounds, rightWithinBounds))

        val leftAreaDelta = VastMath.areaDifference(
            a.width,
            a.height,
            minOffset,
            maxOffset,
        )
        val rightAreaDelta = VastMath.areaDifference(
            b.width,
            b.height,
            minOffset,
            maxOffset,
        )
        push(VastMath.scorePair(leftAreaDelta, rightAreaDelta))

        // Unlike the size checks, this criterion receives the whole attributes object rather than
        // only its width and height.
        val leftRatioError = VastMath.computeOffsetError(
            a,
            ratio,
            durationMs,
        )
        val rightRatioError = VastMath.computeOffsetError(
            b,
            ratio,
            durationMs,
        )
        push(VastMath.scorePair(leftRatioError, rightRatioError))

        // Right total comes first so that a leading on points gives a negative value; e.g. left 3
        // and right 0 yields -3, sorting a earlier.
        return rightResolutionMetric.compareTo(leftResolutionMetric)
    }
}
