/*
 * A Task2 that holds an expiration listener through a weak reference, so the task does not keep
 * that listener reachable.
 */
package io.bidmachine;

import java.lang.ref.WeakReference;

public final class ListenerReference extends TaskHolder.Task2 {

    public final WeakReference<ExpirationHandler.Listener> listenerRef;

    public ListenerReference(ExpirationHandler.Listener listener) {
        this.listenerRef = new WeakReference<>(listener);
    }
}
