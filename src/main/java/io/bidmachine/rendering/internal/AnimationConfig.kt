/*
 * Bundles an animation's duration, 200 ms by default, with a decelerating interpolator.
 */
package io.bidmachine.rendering.internal

import android.view.animation.DecelerateInterpolator

data class AnimationConfig(
    val durationMs: Long = 200L,
    val interpolator: DecelerateInterpolator = DecelerateInterpolator(),
)
