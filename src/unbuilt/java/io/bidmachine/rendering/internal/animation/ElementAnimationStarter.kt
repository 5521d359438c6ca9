package io.bidmachine.rendering.internal.animation

import com.facebook.internal.Wwwwwww_2
import delegate.ElementAnimationStateDelegate
import io.bidmachine.rendering.internal.AdElement
import io.bidmachine.rendering.model.AnimationEventType
import io.bidmachine.util.Logger
import ad.rendering.AdElementView

/**
 * Starts an element-scoped animation for an event type once the element's view
 * is available.
 *
 * @see run
 */
internal class ElementAnimationStarter(private val dispatcher: AnimationEventDispatcher,
                                        private val element: AdElement,
                                        private val reversed: Boolean,
                                        private val eventType: AnimationEventType) {
    /**
     * Dispatch an animation event on a view if it is currently initialized.
     */
    suspend fun run() {
        // A null view means it is not initialized yet, so no animation is dispatched and no
        // animator is built.
        val view = regViewLambda(dispatcher, element) ?: return
        // The cast throws if the element is not an AdElementView, so only that type may be passed
        // here.
        val concreteElement = element as AdElementView
        
        val elementModel = concreteElement.elementModel
        val logger = Logger("AdElementAnimator (${elementModel.name})")
        val stateDelegate = elementModel.stateDelegate
        // The animator reads state through the model's state delegate and writes through a
        // delegate that honours the reversed flag.
        val animator: AdAnimator = AdAnimator(logger,
                Wwwwwww_2(stateDelegate),
                ElementAnimationStateDelegate(elementModel, reversed))
        // The element's own forward-of-animation value decides direction here, unlike phases,
        // which always pass true.
        dispatcher.run {
            animateModel(view,
                    animator,
                    eventType,
                    concreteElement.forwardOfAnimation)
        }
    }
}
