/*
 * Holds optional style settings for a call-to-action button: spacing, label text, width, font
 * size, border and two colors kept as strings.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

/**
 * As a data class, equality, hashCode and copy cover all seven properties, and any of them may be
 * null.
 */
data class AdButtonStyle(
    val verticalSpacing: Int?,
    val ctaText: String?,
    val buttonWidth: Int?,
    val fontSize: Int?,
    val border: DecBorder?,
    val foregroundColor: String?,
    val backgroundColor: String?
) {
    // Debug label uses the DEC-prefixed name rather than the class name.
    override fun toString(): String =
        "DECCta(verticalSpacing=$verticalSpacing, ctaText=$ctaText, buttonWidth=$buttonWidth, " +
            "fontSize=$fontSize, border=$border, foregroundColor=$foregroundColor, " +
            "backgroundColor=$backgroundColor)"
}
