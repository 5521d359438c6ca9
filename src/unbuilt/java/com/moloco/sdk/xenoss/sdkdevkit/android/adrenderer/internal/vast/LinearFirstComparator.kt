/*
 * Orders ad sources by counting how many of three criteria each one wins alone: two VastMath size
 * comparisons against the requested width and height, then whether it has a tracking child. A
 * criterion where both or neither side wins scores no point, and the side with more points sorts
 * earlier.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.VastAdSource
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.VastTrackingNode
import java.util.Comparator

internal class LinearFirstComparator(
    private val width: Int?,
    private val height: Int?,
) : Comparator<VastAdSource> {
    override fun compare(
        a: VastAdSource,
        b: VastAdSource,
    ): Int {
        var first = 0
        var second = 0

        // Gives a point to the side that wins the given criterion.
        val push: (Pair<Boolean, Boolean>) -> Unit = { (x, y) ->
            if (x && !y) {
                first++
            } else if (y && !x) {
                second++
            }
        }

        push(
            VastMath.scorePair(
                VastMath.productDifference(a.width, a.height, width, height),
                VastMath.productDifference(b.width, b.height, width, height),
            ),
        )
        push(
            VastMath.scorePair(
                VastMath.areaDifference(a.width, a.height, width, height),
                VastMath.areaDifference(b.width, b.height, width, height),
            ),
        )
        // Third criterion: a source wins if it has any child that is a VastTrackingNode.
        push(
            Pair(
                a.children.firstOrNull { it is VastTrackingNode } != null,
                b.children.firstOrNull { it is VastTrackingNode } != null,
            ),
        )

        // Reversed so that more points for a give a negative result; e.g. first=2, second=1 yields
        // -1, placing a before b.
        return second.compareTo(first)
    }
}
