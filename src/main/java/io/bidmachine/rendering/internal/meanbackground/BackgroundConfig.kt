/*
 * Holds the detector's settings as a value type; the detector force-reads backgroundColor and
 * compares colour distances against tolerance.
 */
package io.bidmachine.rendering.internal.meanbackground

data class BackgroundConfig(
    val backgroundColor: Int?,
    val alphaThreshold: Float,
    val tolerance: Float,
    val brightnessThreshold: Float
) {

    // The string form uses the short name "Config".
    override fun toString(): String =
        "Config(backgroundColor=$backgroundColor, alphaThreshold=$alphaThreshold, " +
            "tolerance=$tolerance, brightnessThreshold=$brightnessThreshold)"
}
