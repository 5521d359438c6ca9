package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

/**
 * gradient is never null but may be empty, and its entries are not checked here.
 */
data class DecBorder(
    val borderWidth: Int?,
    val gradient: List<String>
) {
    // Debug label uses the DEC-prefixed name rather than the class name.
    override fun toString(): String =
        "DECBorder(borderWidth=$borderWidth, gradient=$gradient)"
}
