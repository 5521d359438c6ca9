/*
 * Holds default pixel ranges, sizes and detector thresholds for the mean-background search, each
 * replaceable through the constructor.
 */
package io.bidmachine.rendering.internal.meanbackground

internal data class MeanBackgroundConfig(
    val dimensionsRangePx: IntRange = 200..512,
    val maxOffsetPx: Int = 5,
    val maxSampleSizePx: Int = 25,
    val sampleStepRangePx: IntRange = 1..8,

    val detectorAlphaThreshold: Float = 0.01f,
    val detectorTolerance: Float = 0.02f,
    val detectorBrightnessThreshold: Float = 0.04f,
)
