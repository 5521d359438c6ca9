package io.bidmachine.rendering.internal.animation

import io.bidmachine.rendering.internal.AdElement

/**
 * Cancels the animation registered for the element's view.
 */
internal class CancelViewAnimationLambda(private val dispatcher: AnimationEventDispatcher,
                                          private val element: AdElement) {
    /**
     * Removes and cancels the animator of the element's view.
     * If no animator is registered, does nothing.
     */
    suspend fun run() {
        // Nothing to cancel when the view is unavailable.
        val view = regViewLambda(dispatcher, element) ?: return
        // Animators are keyed by view id; removing before cancelling means a cancelled animator is
        // never found again.
        dispatcher.animators.remove(view.id)?.cancel()
    }
}
