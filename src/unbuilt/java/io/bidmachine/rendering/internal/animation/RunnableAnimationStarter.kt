/*
 * Resolves the element's view and, when it is present, has the dispatcher call
 * animateViewCallbacks for one event type. It passes the reversed flag, the element's
 * forwardOfAnimation value and the start and end Runnables.
 */
package io.bidmachine.rendering.internal.animation

import io.bidmachine.rendering.internal.AdElement
import io.bidmachine.rendering.model.AnimationEventType
import ad.rendering.AdElementView

/**
 * Dispatch element-scoped animation events with the provided [Runnable] callbacks.
 *
 * @see run
 */
internal class RunnableAnimationStarter(private val dispatcher: AnimationEventDispatcher,
                                         private val element: AdElement,
                                         private val eventType: AnimationEventType,
                                         private val reversed: Boolean,
                                         private val startAction: Runnable,
                                         private val endAction: Runnable) {
    /**
     * Dispatch an animation event on the element's view if it is available.
     */
    suspend fun run() {
        // When the lookup returns null, run exits early and neither Runnable is handed to the
        // dispatcher.
        val view = regViewLambda(dispatcher, element) ?: return
        val concreteElement: AdElementView = element as AdElementView
        
        // Using run with the dispatcher as receiver lets animateViewCallbacks be called as its
        // member or extension.
        dispatcher.run {
            animateViewCallbacks(view,
                    eventType,
                    reversed,
                    concreteElement.forwardOfAnimation,
                    startAction,
                    endAction)
        }
    }
}
