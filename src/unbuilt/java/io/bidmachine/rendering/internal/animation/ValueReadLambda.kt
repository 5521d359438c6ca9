package io.bidmachine.rendering.internal.animation

import io.bidmachine.rendering.internal.AdPhase

/**
 * Reads the phase view, which may be null until it is created.
 */
internal class ValueReadLambda(private val phase: AdPhase) {
    /**
     * Retrieves the view of the phase.
     */
    fun read() = phase.view
}
