/*
 * Holds an optional app-icon size, URI and border for kotlinx serialization; each field is null
 * when absent from the input.
 */
package com.moloco.sdk.internal.ortb.model

import kotlinx.serialization.Serializable

@Serializable
internal data class AppIcon(
    val size: Int? = null,
    val appIconUri: String? = null,
    val border: DECBorderSerializable? = null
) {
    /**
     * The printed text uses the name DECAppIconSerializable, not AppIcon.
     */
    override fun toString(): String =
        "DECAppIconSerializable(size=$size, appIconUri=$appIconUri, border=$border)"
}
