package io.bidmachine.rendering.internal.animation

import io.bidmachine.rendering.internal.AdPhase
import kotlinx.coroutines.withContext

/**
 * Cancels the animation registered for the phase's view.
 */
internal class CancelViewAnimationDispatchLambda(private val dispatcher: AnimationEventDispatcher,
                                                  private val phase: AdPhase) {
    /**
     * Removes and cancels the animator of the phase's view.
     * If no animator is registered, does nothing.
     */
    suspend fun run() {
        // The view is read on the main dispatcher, as in the phase starters.
        val view = withContext(dispatcher.mainDispatcher) {
            ValueReadLambda(phase).read()
        } ?: return
        // Animators are keyed by view id, so removal by id drops the entry; a missing entry makes
        // this a no-op.
        dispatcher.animators.remove(view.id)?.cancel()
    }
}
