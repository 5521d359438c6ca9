/*
 * Default-argument filling for scroll, plus scroll-direction queries on a ScrollableState. The
 * queries do not read the state.
 */
package androidx.compose.foundation.gestures;

import androidx.compose.foundation.MutatePriority;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public abstract class ScrollableStateUtils {
    // Fills in the arguments whose bits are set in the mask with their defaults.
    public static Object scroll$default(ScrollableState scrollableState, MutatePriority mutatePriority, Function2 function2, Continuation continuation, int i, Object obj) {
        // A non-null trailing argument is refused with an exception before any default is applied.
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: scroll");
        }
        // Only bit 0 of the mask is read; a mask of 1 replaces the given priority with Default,
        // and a mask of 0 keeps the caller's priority.
        if ((i & 1) != 0) {
            mutatePriority = MutatePriority.Default;
        }
        return scrollableState.scroll(mutatePriority, function2, continuation);
    }

    public static boolean canScrollForward(ScrollableState scrollableState) {
        return getCanScrollForward(scrollableState);
    }

    public static boolean canScrollBackward(ScrollableState scrollableState) {
        return getCanScrollBackward(scrollableState);
    }

    /**
     * Returns true whatever the state, and canScrollForward returns the same value.
     */
    public static boolean getCanScrollForward(ScrollableState scrollableState) {
        return true;
    }

    /**
     * Returns true whatever the state, and canScrollBackward returns the same value.
     */
    public static boolean getCanScrollBackward(ScrollableState scrollableState) {
        return true;
    }
}
