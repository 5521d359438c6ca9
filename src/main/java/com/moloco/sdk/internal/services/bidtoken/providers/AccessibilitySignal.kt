package com.moloco.sdk.internal.services.bidtoken.providers

/**
 * Data class for settings related to accessibility.
 *
 * @property accessibilityCaptioningEnabled Indicates if accessibility captioning is enabled
 * @property accessibilityLargePointerIcon Indicates if the large pointer icon is enabled
 * @property reduceBrightColorsActivated Indicates if reduced bright colors is activated
 * @property fontScale Represents a scale that is applied to font sizes.
 */
internal data class AccessibilitySignal(
    val accessibilityCaptioningEnabled: Boolean?,
    val accessibilityLargePointerIcon: Boolean?,
    val reduceBrightColorsActivated: Boolean?,
    val fontScale: Float?
)
