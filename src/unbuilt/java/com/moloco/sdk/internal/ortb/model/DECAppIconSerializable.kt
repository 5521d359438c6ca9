package com.moloco.sdk.internal.ortb.model

import kotlinx.serialization.Serializable

/**
 * Serializable details of an app icon: its size, the URI of the icon image and its border.
 * All fields are optional and default to null.
 */
@Serializable
internal data class DECAppIconSerializable(
    // Optional size of the App Icon
    val size: Int? = null,

    // Optional URL to app's icon
    val appIconUri: String? = null,

    // Optional border of the App Icon
    val border: AppIconBorder? = null,
)
