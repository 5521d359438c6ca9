/*
 * Tracks an ad's lifecycle as atomic flags and tells registered AdStateListener objects about each
 * transition. The transition methods use compareAndSet, so an event fires only for the call that
 * actually changed a flag, and the method returns whether it did. Listeners are kept in a
 * LinkedHashSet guarded by the set's own monitor and are called in insertion order. destroy resets
 * every flag, sends Destroyed and then drops all listeners.
 */
package io.bidmachine.rendering.internal.state;

import io.bidmachine.util.Logger;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

public class AdState {
    public final Logger logger;
    public final AtomicBoolean loaded;
    public final AtomicBoolean loadingStarted;
    public final AtomicBoolean clicked;
    public final AtomicBoolean destroyed;
    public final AtomicBoolean loadFinished;
    public final AtomicBoolean shown;
    public final AtomicBoolean showInitiated;
    public final AtomicBoolean failedToShow;
    public final AtomicBoolean finished;
    public final AtomicBoolean appeared;
    public final AtomicBoolean interacted;
    public final LinkedHashSet listeners;

    public AdState(String str) {
        Logger logger = new Logger(androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.persistentOrderedMap.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwww(')', "DefaultAdState(", str));
        this.logger = logger;
        this.loaded = new AtomicBoolean(false);
        this.loadingStarted = new AtomicBoolean(false);
        this.clicked = new AtomicBoolean(false);
        this.destroyed = new AtomicBoolean(false);
        this.loadFinished = new AtomicBoolean(false);
        this.shown = new AtomicBoolean(false);
        this.showInitiated = new AtomicBoolean(false);
        this.failedToShow = new AtomicBoolean(false);
        this.finished = new AtomicBoolean(false);
        this.appeared = new AtomicBoolean(false);
        this.interacted = new AtomicBoolean(false);
        this.listeners = new LinkedHashSet();
        AdStateLogger adStateLogger = new AdStateLogger(this);
        if (this.destroyed.get()) {
            return;
        }
        synchronized (this.listeners) {
            this.listeners.add(adStateLogger);
        }
    }

    public final boolean markShown() {
        // Returns true only for the call that flips shown from false to true; repeated calls
        // return false and notify nobody.
        boolean compareAndSet = this.shown.compareAndSet(false, true);
        if (compareAndSet) {
            notifyListeners(AdStateEvent.Shown);
        }
        return compareAndSet;
    }

    public final boolean markLoadingStarted() {
        boolean compareAndSet = this.loadingStarted.compareAndSet(false, true);
        if (compareAndSet) {
            notifyListeners(AdStateEvent.LoadingStarted);
        }
        return compareAndSet;
    }

    public final boolean updateAppeared(boolean z) {
        // Expects the opposite of z, so only a real change succeeds. With appeared false,
        // updateAppeared(true) fires Appeared, a second updateAppeared(true) fails, and
        // updateAppeared(false) then fires Disappeared.
        boolean compareAndSet = this.appeared.compareAndSet(!z, z);
        if (compareAndSet) {
            notifyListeners(z ? AdStateEvent.Appeared : AdStateEvent.Disappeared);
        }
        return compareAndSet;
    }

    public final boolean isReadyToShow() {
        return this.loaded.get() && !this.destroyed.get();
    }

    // Only the first load completion of a live state is reported.
    public final boolean finishLoad(boolean z) {
        // loadingStarted and loaded are updated on every call, including repeats and calls after
        // destroy; only the notification is guarded.
        this.loadingStarted.set(false);
        this.loaded.set(z);
        boolean z2 = this.loadFinished.compareAndSet(false, true) && !this.destroyed.get();
        if (z2) {
            notifyListeners(z ? AdStateEvent.Loaded : AdStateEvent.FailedToLoad);
        }
        return z2;
    }

    public final void notifyListeners(AdStateEvent adStateEvent) {
        synchronized (this.listeners) {
            // Listeners run while the lock is held, so a slow listener delays any other thread
            // that notifies or destroys.
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                ((AdStateListener) it.next()).onStateEvent(this, adStateEvent);
            }
            Unit unit = Unit.INSTANCE;
        }
    }

    public final void destroy() {
        // Flags are cleared before Destroyed is sent. Because loadFinished goes back to false, a
        // later finishLoad passes its compareAndSet but stays silent, since destroyed is true.
        this.destroyed.set(true);
        this.loaded.set(false);
        this.loadingStarted.set(false);
        this.clicked.set(false);
        this.loadFinished.set(false);
        this.shown.set(false);
        this.showInitiated.set(false);
        this.failedToShow.set(false);
        this.finished.set(false);
        this.appeared.set(false);
        this.interacted.set(false);
        // Destroyed is the last event any listener receives, because the set is cleared right
        // after it.
        notifyListeners(AdStateEvent.Destroyed);
        synchronized (this.listeners) {
            this.listeners.clear();
            Unit unit = Unit.INSTANCE;
        }
    }
}
