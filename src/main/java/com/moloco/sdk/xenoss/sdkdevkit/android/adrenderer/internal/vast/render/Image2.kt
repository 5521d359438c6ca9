/*
 * Image render state carrying a URL with width and height.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render

data class Image2(
    val imageUrl: String,
    val w: Int,
    val h: Int,
) : RenderState() {
    /**
     * Prints as Image, not Image2.
     */
    override fun toString(): String = "Image(imageUrl=$imageUrl, w=$w, h=$h)"
}
