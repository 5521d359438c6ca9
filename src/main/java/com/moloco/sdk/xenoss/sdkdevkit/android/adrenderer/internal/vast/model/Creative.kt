/*
 * Holds one creative's optional identifying attributes together with its single required child
 * element.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model

internal data class Creative(
    val id: String?,
    val sequence: Int?,
    val adId: String?,
    val apiFramework: String?,
    val child: VastAdElement,
)
