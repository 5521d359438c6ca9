/*
 * Forwards a lifecycle lookup to the given registry owner and returns its result unchanged.
 */
package androidx.lifecycle;

public abstract class LifecycleOwnerHelper {
    public static Lifecycle getLifecycle(LifecycleRegistryOwner $self) {
        return $self.getLifecycle();
    }
}
