package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

/**
 * size and appIconUri are not checked here, and border reuses the same DecBorder type as the
 * button.
 */
data class AdIcon(
    val size: Int?,
    val appIconUri: String?,
    val border: DecBorder?
) {
    // Debug label uses the DEC-prefixed name rather than the class name.
    override fun toString(): String =
        "DECAppIcon(size=$size, appIconUri=$appIconUri, border=$border)"
}
