package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.VastOffset
import java.io.File

// ---------------------------------------------------------------------------
// Data classes
// ---------------------------------------------------------------------------

/**
 * Linear creative of a VAST ad prepared for rendering.
 *
 * [localMediaResource] is the cached media file; [networkMediaResource] is
 * the remote address of the same media.
 */
data class Linear(
    val skipOffset: VastOffset?,
    val localMediaResource: File,
    val localMediaResourceBitrate: Int?,
    val networkMediaResource: String,
    val clickThroughUrl: String?,
    val tracking: TrackingUrls,
    val icon: Icon?,
)
