/*
 * Cancels each animator in the dispatcher's animators map, then empties the map so none stays
 * registered.
 */
package io.bidmachine.rendering.internal.animation

/**
 * Cancels every animation in this dispatcher.
 */
internal class CancelAllAnimationsLambda(private val dispatcher: AnimationEventDispatcher) {
    fun run() = dispatcher.run {
        animators.values.forEach {
            it.cancel()
        }
        animators.clear()
    }
}
