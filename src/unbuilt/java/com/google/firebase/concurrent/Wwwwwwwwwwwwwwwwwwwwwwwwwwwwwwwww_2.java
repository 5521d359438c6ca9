/*
 * Turns a task scheduled with one delay into a ScheduledFuture once a completer is supplied. The
 * stored target is either a Runnable or a Callable, and the kind code says which. addCompleter
 * casts the target to match, passes the executor, target, delay, TimeUnit and completer to the
 * matching DelegatingScheduledExecutorService static helper, and returns that helper's future.
 */
package com.google.firebase.concurrent;

import java.util.concurrent.ScheduledFuture;

/** Schedules a delayed Runnable or Callable through the executor, depending on its kind. */
public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements DelegatingScheduledFuture.Resolver {
    public final DelegatingScheduledExecutorService Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    public final long Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    /**
     * This is typed as Object so one class can carry either task type. The cast happens only in
     * addCompleter, so a non-null mismatch throws ClassCastException there and not in the
     * constructor.
     */
    public final Object Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    public final java.util.concurrent.TimeUnit Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    public final int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(DelegatingScheduledExecutorService executor, Object target, long delay,
    java.util.concurrent.TimeUnit unit, int kind){
        this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = kind;
        this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = executor;
        this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww = target;
        this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = delay;
        this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = unit;
    }

    @Override
    public final ScheduledFuture addCompleter(DelegatingScheduledFuture.Completer completer) {
        switch(this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww){
            case 0: {
                java.lang.Runnable task = (java.lang.Runnable) this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                return DelegatingScheduledExecutorService.Wwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, task, this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, completer);
            }
            // Any kind other than 0, such as 1, treats the target as a Callable.
            default: {
                return DelegatingScheduledExecutorService.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, (java.util.concurrent.Callable) this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww, this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, completer);
            }
        }
    }
}
