/*
 * Returns InfiniteAnimationPolicy's coroutine-context key for any policy passed in. The first
 * method delegates to the second, which ignores its argument and returns the shared Key.
 */
package androidx.compose.ui.platform;

import kotlin.coroutines.CoroutineContext;

public abstract class Wwwwwwwwwwwwwwwwwwwwww_2 {
    static {
        // Reading Key forces InfiniteAnimationPolicy's class initialisation.
        InfiniteAnimationPolicy.Key key = InfiniteAnimationPolicy.Key;
    }

    public static CoroutineContext.Key Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(InfiniteAnimationPolicy policy) {
        return Wwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(policy);
    }

    public static CoroutineContext.Key Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(InfiniteAnimationPolicy policy) {
        return InfiniteAnimationPolicy.Key;
    }
}
