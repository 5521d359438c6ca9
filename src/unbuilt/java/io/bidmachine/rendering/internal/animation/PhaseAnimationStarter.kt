package io.bidmachine.rendering.internal.animation

import com.facebook.internal.Wwwwwww_2
import io.bidmachine.rendering.internal.AdPhase
import io.bidmachine.rendering.model.AnimationEventType
import io.bidmachine.util.Logger
import kotlinx.coroutines.withContext

/**
 * Starts a phase-scoped animation for an event type once the phase's view
 * is available.
 *
 * @see run
 */
internal class PhaseAnimationStarter(
    private val dispatcher: AnimationEventDispatcher,
    private val phase: AdPhase,
    private val eventType: AnimationEventType
) {
    /**
     * Dispatch an animation event on a view if it is currently initialized.
     */
    suspend fun run() {
        val mainDispatcher = dispatcher.mainDispatcher
        // The phase view is read on the main dispatcher, so the read runs on the main thread
        // before any animation work.
        val view = withContext(mainDispatcher) {
            ValueReadLambda(phase).read()
        } ?: return
        val model = phase.model
        val logger = Logger("AdPhaseAnimator")
        // Both delegates wrap the phase model, one around its properties and one around the model
        // itself.
        val animator: AdAnimator = AdAnimator(logger,
                Wwwwwww_2(model.properties),
                Wwwwwww_2(model))
        // Phases always animate forward, so true is passed.
        dispatcher.animateModel(view, animator, eventType, true)
    }
}
