/*
 * Immutable rating display settings; value may be null, colors are strings.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

internal data class DECRating(
    val value: Float?,
    val foregroundColor: String,
    val backgroundColor: String,
    val size: Int,
    val fontSize: Int,
)
