/*
 * Bundles one ad for rendering: its linear creative, an optional companion, impression and error
 * tracking lists, and an optional playback error.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.PlaybackError

data class Ad2(
    val linear: Linear,
    val companion: RenderData?,
    val impressionTracking: ArrayList<*>,
    val errorTracking: List<*>,
    val dec: PlaybackError?,
) {
    /**
     * Prints the name Ad rather than Ad2.
     */
    override fun toString(): String =
        "Ad(linear=$linear, companion=$companion, impressionTracking=$impressionTracking, " +
            "errorTracking=$errorTracking, dec=$dec)"
}
