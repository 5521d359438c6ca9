/*
 * Counts how many received pairs have a true first element and how many a true second element,
 * into two IntRef holders the caller owns.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast

import kotlin.jvm.internal.Ref.IntRef

internal class BooleanPairCounter(val firstCounter: IntRef, val secondCounter: IntRef) : (Pair<Boolean, Boolean>) -> Unit {
    override fun invoke(pair: Pair<Boolean, Boolean>) {
        val (first, second) = pair
        if (first) firstCounter.element++
        if (second) secondCounter.element++
    }
}
