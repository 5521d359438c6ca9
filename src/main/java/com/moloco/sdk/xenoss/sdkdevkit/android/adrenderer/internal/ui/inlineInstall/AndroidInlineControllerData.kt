/*
 * Pairs an enabled flag with a url that may be null, so readers must check for null before using
 * it.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.inlineInstall

internal data class AndroidInlineControllerData(
    val enabled: Boolean,
    val url: String?
)
