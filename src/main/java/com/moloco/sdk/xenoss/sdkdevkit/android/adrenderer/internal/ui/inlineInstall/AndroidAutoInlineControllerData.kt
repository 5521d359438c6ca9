/*
 * Groups three Boolean flags with two nullable strings into one immutable value, compared field by
 * field as a data class.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.inlineInstall

internal data class AndroidAutoInlineControllerData(
    val enabled: Boolean,
    val onSkip: Boolean,
    val eventLink: String?,
    val clickthroughUrl: String?,
    val forceFullscreen: Boolean
)
