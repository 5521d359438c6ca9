package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

/** Rendering data: app name font size plus the CTA, app icon and rating elements. */
internal data class AdCreative(
    val appNameFontSize: Int?,
    val decCta: AdButtonStyle?,
    val decAppIcon: AdIcon?,
    val decRating: AdLabel?,
) {
    /**
     * Replaces the data class default; output is labelled DECRenderingData and decCTA, not the
     * class and property names.
     */
    override fun toString(): String =
        "DECRenderingData(appNameFontSize=" + appNameFontSize + ", decCTA=" + decCta +
            ", decAppIcon=" + decAppIcon + ", decRating=" + decRating + ")"
}
