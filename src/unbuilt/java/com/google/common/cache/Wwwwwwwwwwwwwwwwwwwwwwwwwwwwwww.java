/*
 * RemovalListener that hands each removal notification, together with a stored executor and
 * wrapped listener, to a static method on RemovalListeners.
 */
package com.google.common.cache;

import java.util.concurrent.Executor;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww implements RemovalListener {
    /**
     * Fixed at construction and passed on for every notification; the constructor takes the
     * listener first but the helper receives the executor first.
     */
    public final Executor Wwwwwwwwwwww;
    public final RemovalListener Wwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(RemovalListener removalListener, Executor executor) {
        this.Wwwwwwwwwwww = executor;
        this.Wwwwwwwwwww = removalListener;
    }

    @Override // com.google.common.cache.RemovalListener
    public final void onRemoval(RemovalNotification removalNotification) {
        RemovalListeners.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwwww, this.Wwwwwwwwwww, removalNotification);
    }
}
