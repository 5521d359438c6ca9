/*
 * Wraps a MaxImpressionData as an ImpressionMarker, printed as Max(impression=…).
 */
package com.moloco.sdk.internal.ilrd

import com.moloco.sdk.MaxImpressionData

data class MaxImpression(val impression: MaxImpressionData) : ImpressionMarker {
    override fun toString(): String = "Max(impression=$impression)"
}
