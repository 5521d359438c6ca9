/*
 * Holds optional app-name text and font size for kotlinx serialization; each is null when absent
 * from the input.
 */
package com.moloco.sdk.internal.ortb.model

import kotlinx.serialization.Serializable

@Serializable
internal data class AppName(
    val text: String? = null,
    val fontSize: Int? = null
) {
    /**
     * The printed text uses the name DECAppNameSerializable, not AppName.
     */
    override fun toString(): String = "DECAppNameSerializable(text=$text, fontSize=$fontSize)"
}
