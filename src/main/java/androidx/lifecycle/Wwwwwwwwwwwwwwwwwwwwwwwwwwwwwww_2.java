/*
 * Provides six static methods that take a lifecycle observer and its owner, and every body is
 * empty, so no call reads either argument, changes any state or fails on null. No state is shared
 * between them, so they may be called in any order and any number of times with the same outcome.
 */
package androidx.lifecycle;

public abstract class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    /**
     * Empty body; the same holds for the five methods below.
     */
    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(DefaultLifecycleObserver defaultLifecycleObserver, LifecycleOwner lifecycleOwner) {
    }

    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(DefaultLifecycleObserver defaultLifecycleObserver, LifecycleOwner lifecycleOwner) {
    }

    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(DefaultLifecycleObserver defaultLifecycleObserver, LifecycleOwner lifecycleOwner) {
    }

    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(DefaultLifecycleObserver defaultLifecycleObserver, LifecycleOwner lifecycleOwner) {
    }

    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(DefaultLifecycleObserver defaultLifecycleObserver, LifecycleOwner lifecycleOwner) {
    }

    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(DefaultLifecycleObserver defaultLifecycleObserver, LifecycleOwner lifecycleOwner) {
    }
}
