/*
 * Offers stateless numeric helpers for VAST media: ratio and area differences against reference
 * dimensions, a fixed rank per creative kind, a two-sided comparison that yields flag pairs of the
 * shape BooleanPairCounter tallies, and an offset gap derived from media attributes. Each
 * dimension helper returns null, rather than a number, for any missing or zero input.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.IconType
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.VastAd2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.VastClickTracking
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.VastMediaAttributes
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.VastMediaFile
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.VastTrackingNode
import app.dispatch.SwitchingComparator
import kotlin.math.abs

internal object VastMath {
    val trackingEventTypeA = SwitchingComparator(26)
    val trackingEventTypeB = SwitchingComparator(27)

    fun ratioDifference(
        width: Int?,
        height: Int?,
        minWidth: Int?,
        maxHeight: Int?,
    ): Double? {
        // Zero counts as missing along with null, so neither height can become a zero divisor.
        if (width == null || width == 0 || height == null || height == 0) {
            return null
        }
        if (minWidth == null || minWidth == 0 || maxHeight == null || maxHeight == 0) {
            return null
        }
        // Example: 1920x1080 against 1280x720 gives 1.777... minus 1.777..., which is 0.0. A
        // positive result means the first pair is wider.
        return (width.toDouble() / height.toDouble()) - (minWidth.toDouble() / maxHeight.toDouble())
    }

    // Ranks a creative: media file 4, JS tracking node 3, other tracking node 2, click tracking 1
    fun getCreativeType(keyValue: VastAd2): Int {
        // The when compiles without an else only because VastAd2 is sealed and all its subtypes
        // are listed, so a new subtype needs a branch here.
        return when (keyValue) {
            is VastMediaFile -> 4
            is VastTrackingNode -> {
                if (keyValue.keyValue.iconType == IconType.JS) {
                    3
                } else {
                    2
                }
            }
            is VastClickTracking -> 1
        }
    }

    fun compareMagnitudes(
        progress: Double?,
        creativeType: Double?,
    ): Pair<Boolean, Boolean> {
        // Flags the side with the smaller magnitude. For example, (1.0, 3.0) gives (true, false),
        // and equal values give (true, true).
        return if (progress != null && creativeType != null) {
            when {
                progress == creativeType -> Pair(true, true)
                // Equal magnitudes with different values mean one value is negative, so only that
                // side is flagged. For example, (2.0, -2.0) gives (false, true).
                abs(progress) == abs(creativeType) -> Pair(progress < 0, creativeType < 0)
                abs(progress) < abs(creativeType) -> Pair(true, false)
                else -> Pair(false, true)
            }
        } else {
            // Only the non-null side is flagged, and two nulls give (false, false).
            Pair(progress != null, creativeType != null)
        }
    }

    fun productDifference(
        width: Int?,
        height: Int?,
        minWidth: Int?,
        maxHeight: Int?,
    ): Double? {
        if (width == null || width == 0 || height == null || height == 0) {
            return null
        }
        if (minWidth == null || minWidth == 0 || maxHeight == null || maxHeight == 0) {
            return null
        }

        // Example: 1920x1080 minus 1280x720 is 2073600 - 921600 = 1152000.0.
        return (width.toDouble() * height.toDouble()) - (minWidth.toDouble() * maxHeight.toDouble())
    }

    fun computeOffsetError(
        mediaAttributes: VastMediaAttributes,
        byteOffset: Double,
        lastTimestamp: Long?,
    ): Double? {
        var videoRate: Double? = null

        // Without a timestamp the result stays null, whatever the attributes hold.
        if (lastTimestamp != null) {
            val height = mediaAttributes.height
            val width = mediaAttributes.width
            var videoRate1: Double? = null
            // Height is used when present. Only without it is the value derived from minBitrate
            // and width, and if either of those is null the result is null.
            if (height != null) {
                videoRate1 = height.toDouble()
            } else {
                val minBitrate = mediaAttributes.minBitrate
                if (minBitrate != null && width != null) {
                    // For example, minBitrate 3000 and width 1000 give 1000.0.
                    videoRate1 = (minBitrate - width) / 2.0
                }
            }

            if (videoRate1 != null) {
                // Example: lastTimestamp 4000 and videoRate1 8192 give 4.0 * 1.0 = 4.0. With
                // byteOffset 1.5, the method returns 2.5.
                videoRate = (lastTimestamp / 1000.0) * (videoRate1 / 8192)
            }
        }

        val errorThreshold =
            if (videoRate != null) {
                videoRate - byteOffset
            } else {
                null
            }

        return errorThreshold
    }
}
