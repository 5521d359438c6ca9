/*
 * Holds nullable end-card settings: app name, CTA and tracking URLs, app name font size, and
 * styles for the CTA button, app icon and rating label.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

internal data class EndCardData(
    val appName: String?,
    val ctaUrl: String?,
    val ctaTrackingUrl: String?, // url for tracking behind the CTA button clicks
    val impressionTrackingUrl: String?,
    val skipToDECTrackingUrl: String?,
    val appNameFontSize: Int?,
    val decCta: AdButtonStyle?,
    val decAppIcon: AdIcon?,
    val decRating: AdLabel?
) {
    /**
     * Prints the prefix DEC instead of the class name, with the fields in constructor order.
     */
    override fun toString(): String =
        "DEC(appName=$appName, ctaUrl=$ctaUrl, ctaTrackingUrl=$ctaTrackingUrl, " +
            "impressionTrackingUrl=$impressionTrackingUrl, skipToDECTrackingUrl=$skipToDECTrackingUrl, " +
            "appNameFontSize=$appNameFontSize, decCta=$decCta, decAppIcon=$decAppIcon, decRating=$decRating)"
}
