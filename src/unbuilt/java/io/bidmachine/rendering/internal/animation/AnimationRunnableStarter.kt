/*
 * Looks up the element's view and, when one is found, asks the dispatcher to animate it for one
 * event type. It passes along the reversed flag, the element's forwardOfAnimation value and the
 * start and end Runnables.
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
internal class AnimationRunnableStarter(private val dispatcher: AnimationEventDispatcher,
                                         private val element: AdElement,
                                         private val eventType: AnimationEventType,
                                         private val reversed: Boolean,
                                         private val startAction: Runnable,
                                         private val endAction: Runnable) {
    /**
     * Dispatch an animation event on the element's view if it is available.
     */
    suspend fun run() {
        // A null view leaves nothing to animate, so run returns before the cast and no Runnable
        // reaches the dispatcher.
        val view = regViewLambda(dispatcher, element) ?: return
        
        // The cast requires element to be an AdElementView; any other AdElement throws
        // ClassCastException here.
        val concreteElement = element as AdElementView
        
        dispatcher.run {
            animateViewEvent(view,
                    eventType,
                    reversed,
                    concreteElement.forwardOfAnimation,
                    startAction,
                    endAction)
        }
    }
}
