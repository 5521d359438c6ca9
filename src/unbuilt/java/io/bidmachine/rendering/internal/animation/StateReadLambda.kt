package io.bidmachine.rendering.internal.animation

import io.bidmachine.rendering.internal.AdElement
import ad.rendering.AdElementView

/**
 * Retrieves the display view of the element.
 */
internal class StateReadLambda(private val element: AdElement) {
    /**
     * Throws if the element is not an AdElementView; the display view may be null.
     */
    fun read() = (element as AdElementView).getDisplayView()
}
