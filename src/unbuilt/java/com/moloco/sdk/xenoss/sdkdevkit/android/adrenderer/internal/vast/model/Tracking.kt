/*
 * Associates an event value with a URL string and an optional VastOffset.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model

internal data class Tracking(
    val event: ProcessPurchaseListWorker,
    val url: String,
    val offset: VastOffset?,
)
