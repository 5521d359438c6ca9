/*
 * Static versions of the six lifecycle callbacks, each taking the observer as an explicit $self
 * argument plus the owner. Every body is empty, so calling any of them has no effect.
 */
package androidx.lifecycle;

public abstract class LifecycleObserverStubs {
    public static void onCreate(DefaultLifecycleObserver $self, LifecycleOwner owner) {
    }

    public static void onStart(DefaultLifecycleObserver $self, LifecycleOwner owner) {
    }

    public static void onResume(DefaultLifecycleObserver $self, LifecycleOwner owner) {
    }

    public static void onPause(DefaultLifecycleObserver $self, LifecycleOwner owner) {
    }

    public static void onStop(DefaultLifecycleObserver $self, LifecycleOwner owner) {
    }

    public static void onDestroy(DefaultLifecycleObserver $self, LifecycleOwner owner) {
    }
}
