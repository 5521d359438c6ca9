/*
 * Tracks an ad's lifecycle as atomic flags and reports transitions to registered AdStateListener
 * instances. Transition methods mostly use compareAndSet, so a repeated call returns false and
 * sends no event. Listeners are iterated under a lock on the set, in insertion order. destroy()
 * clears every other flag, sends a final Destroyed event and then drops all listeners.
 */
package io.bidmachine.rendering.internal.state;

import io.bidmachine.util.Tag;

import java.util.LinkedHashSet;
import java.util.concurrent.atomic.AtomicBoolean;

public class DefaultAdState {

    public final Tag description;

    public final AtomicBoolean shown = new AtomicBoolean(false);
    public final AtomicBoolean loadingStarted = new AtomicBoolean(false);
    public final AtomicBoolean visible = new AtomicBoolean(false);
    public final AtomicBoolean loaded = new AtomicBoolean(false);
    public final AtomicBoolean loadFailed = new AtomicBoolean(false);
    public final AtomicBoolean loadSucceeded = new AtomicBoolean(false);
    public final AtomicBoolean loadCompleted = new AtomicBoolean(false);
    public final AtomicBoolean destroyed = new AtomicBoolean(false);
    public final AtomicBoolean playing = new AtomicBoolean(false);
    public final AtomicBoolean paused = new AtomicBoolean(false);
    public final AtomicBoolean dismissed = new AtomicBoolean(false);
    /**
     * Insertion-ordered, so listeners are notified in the order they were added, and an equal
     * listener is not registered twice.
     */
    public final LinkedHashSet<AdStateListener> listeners = new LinkedHashSet<>();

    public DefaultAdState(String adContentId) {
        description = new Tag(androidx.compose.runtime.snapshots.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwww(')',
                "DefaultAdState(", adContentId));
        // Each instance registers its own DefaultAdStateListener first, so it is notified ahead of
        // any listener added later.
        DefaultAdStateListener listener = new DefaultAdStateListener(this);
        if (!destroyed.get()) {
            synchronized (listeners) {
                listeners.add(listener);
            }
        }
    }

    public final boolean show() {
        // Only the first call succeeds; later calls return false and notify nobody until destroy()
        // resets shown.
        final boolean value = shown.compareAndSet(false, true);
        if (value) {
            notifyListeners(AdStateEvent.Shown);
        }
        return value;
    }

    public final boolean startLoading() {
        // finishLoad clears loadingStarted, so startLoading can succeed again after a load
        // finishes.
        final boolean value = loadingStarted.compareAndSet(false, true);
        if (value) {
            notifyListeners(AdStateEvent.LoadingStarted);
        }
        return value;
    }

    public final boolean setVisible(final boolean value) {
        // compareAndSet(!value, value) succeeds only on a real change: setVisible(true) while
        // hidden sends Appeared, and an immediate repeat returns false.
        final boolean updated = visible.compareAndSet(!value, value);
        if (updated) {
            notifyListeners(value ? AdStateEvent.Appeared : AdStateEvent.Disappeared);
        }
        return updated;
    }

    public final boolean isActive() {
        // True only after a successful finishLoad and before destroy(), which clears loaded.
        return loaded.get() && !destroyed.get();
    }

    public final boolean finishLoad(boolean result) {
        // loadingStarted and loaded are written on every call, even after completion or destroy;
        // only the event is guarded.
        loadingStarted.set(false);
        loaded.set(result);
        // Only the first call after construction notifies. For example, finishLoad(false) sends
        // FailedToLoad, then finishLoad(true) sets loaded to true but returns false. After
        // destroy() the compareAndSet succeeds, but the destroyed check makes the call return
        // false.
        final boolean value = loadCompleted.compareAndSet(false, true) && !destroyed.get();
        if (value) {
            notifyListeners(result ? AdStateEvent.Loaded : AdStateEvent.FailedToLoad);
        }
        return value;
    }

    public final void notifyListeners(AdStateEvent event) {
        // A listener that adds or removes listeners during its callback would throw
        // ConcurrentModificationException, because the set is being iterated.
        synchronized (listeners) {
            for (AdStateListener listener : listeners) {
                listener.onStateChanged(this, event);
            }
        }
    }

    public final void destroy() {
        // destroyed is set first and this class never clears it, so later finishLoad calls stay
        // silent. show, startLoading and setVisible still notify, but by then the listeners have
        // been cleared.
        destroyed.set(true);
        shown.set(false);
        loadingStarted.set(false);
        visible.set(false);
        loaded.set(false);
        loadFailed.set(false);
        loadSucceeded.set(false);
        loadCompleted.set(false);
        playing.set(false);
        paused.set(false);
        dismissed.set(false);

        // Listeners receive Destroyed while still registered; clearing the set afterwards means
        // later events reach nobody.
        notifyListeners(AdStateEvent.Destroyed);
        synchronized (listeners) {
            listeners.clear();
        }
    }
}
