package io.bidmachine.rendering.internal.animation

import io.bidmachine.rendering.internal.AdPhase
import io.bidmachine.rendering.model.AnimationEventType
import kotlinx.coroutines.withContext

/**
 * Dispatch phase-scoped animation events with the provided [Runnable] callbacks.
 *
 * @see run
 */
internal class RunnableAnimationStarterForward(private val dispatcher: AnimationEventDispatcher,
                                                private val phase: AdPhase,
                                                private val eventType: AnimationEventType,
                                                private val reversed: Boolean,
                                                private val startAction: Runnable,
                                                private val endAction: Runnable) {
    /**
     * Dispatch an animation event on a view if it is currently initialized.
     */
    suspend fun run() {

        // The phase view is read on the main dispatcher; on null, neither callback runs and
        // nothing is dispatched.
        val view = withContext(dispatcher.mainDispatcher) {
            ValueReadLambda(phase).read()
        } ?: return
        
        // Phases always pass true for forward, while reversed still comes from the caller.
        dispatcher.animateViewCallbacks(view,
                eventType,
                reversed,
                true,
                startAction,
                endAction)
    }
}
