/*
 * Checks whether a transition segment runs between a given pair of states; the first function
 * forwards to the second, so both entry points give the same answer.
 */
package androidx.compose.animation.core

public abstract class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww {
    public companion object {
        @JvmStatic
        public fun Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
            segment: Transition.Segment<*>,
            initialState: Any?,
            targetState: Any?,
        ): Boolean {
            // Passes the arguments through in the same order, so the two functions cannot
            // disagree.
            return Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(segment, initialState, targetState)
        }

        // True when the segment runs from initialState to targetState.
        @JvmStatic
        public fun Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
            segment: Transition.Segment<*>,
            initialState: Any?,
            targetState: Any?,
        ): Boolean {
            // Each state is compared with ==, so null matches only null and non-null states use
            // their own equals.
            return initialState == segment.initialState && targetState == segment.targetState
        }
    }
}
