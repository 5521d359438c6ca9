/*
 * Bundles four settings into one immutable value.
 */
package io.bidmachine.rendering.internal.meanbackground

/**
 * Equality compares all four fields; backgroundColor may be null.
 */
internal data class Config(
    val backgroundColor: Int?,
    val alphaThreshold: Float,
    val tolerance: Float,
    val brightnessThreshold: Float
)
