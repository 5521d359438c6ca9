/*
 * Packages a scheduled executor service, a runnable and a completer, so that a later run() can
 * pass all three to a static helper on DelegatingScheduledExecutorService. The index picks one of
 * three helpers: 0, 1, or any other value. run() returns no value and does nothing beyond that
 * single forwarded call.
 */
package com.google.firebase.concurrent;

/** Runnable that forwards to one of the executor service's helpers, chosen by index. */
public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements Runnable {
    public final int Wwwwwwwwwwwwwwwwwww;

    @Override
    public final void run() {
        switch (Wwwwwwwwwwwwwwwwwww) {
            case 0:
                DelegatingScheduledExecutorService.Wwwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwwwwwwwwwwww, Wwwwwwwwwwwwwwwww,
                        Wwwwwwwwwwwwwwww);
                return;
            case 1:
                DelegatingScheduledExecutorService.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwwwwwwwwwwww, Wwwwwwwwwwwwwwwww,
                        Wwwwwwwwwwwwwwww);
                return;
            // Index 2 and every value other than 0 and 1, including negatives, land here.
            default:
                DelegatingScheduledExecutorService.Wwwwwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwwwwwwwwwwww, Wwwwwwwwwwwwwwwww,
                        Wwwwwwwwwwwwwwww);
                return;
        }
    }

    public final DelegatingScheduledExecutorService Wwwwwwwwwwwwwwwwww;
    public final Runnable Wwwwwwwwwwwwwwwww;
    public final DelegatingScheduledFuture.Completer Wwwwwwwwwwwwwwww;

    /**
     * All fields are final and set once, so one instance always forwards the same three objects to
     * the same helper however often run() is called.
     */
    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(DelegatingScheduledExecutorService delegatingScheduledExecutorService,
            Runnable runnable, DelegatingScheduledFuture.Completer completer, int type) {
        this.Wwwwwwwwwwwwwwwwwww = type;
        this.Wwwwwwwwwwwwwwwwww = delegatingScheduledExecutorService;
        this.Wwwwwwwwwwwwwwwww = runnable;
        this.Wwwwwwwwwwwwwwww = completer;
    }
}
