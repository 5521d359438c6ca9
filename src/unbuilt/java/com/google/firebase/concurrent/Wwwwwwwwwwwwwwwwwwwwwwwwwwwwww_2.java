/*
 * Turns a scheduled task into a ScheduledFuture once a completer is supplied. The constructor
 * stores the executor, the task, two long values passed as delay and interval, their TimeUnit and
 * a kind code. addCompleter then hands all of these, plus the completer, to one of two
 * DelegatingScheduledExecutorService static helpers and returns that helper's future. Both
 * branches pass the same arguments in the same order, so the kind decides only which helper runs.
 */
package com.google.firebase.concurrent;

import java.util.concurrent.ScheduledFuture;

/** Schedules a repeating task through the executor using one of two scheduling methods, depending on its kind. */
public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements DelegatingScheduledFuture.Resolver {
    public final DelegatingScheduledExecutorService Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    public final java.lang.Runnable Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    public final long Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    public final long Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    public final java.util.concurrent.TimeUnit Wwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    public final int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    /**
     * The kind code comes last, after the unit.
     */
    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(
                DelegatingScheduledExecutorService executor,
                java.lang.Runnable task,
                long delay,
                long interval,
                java.util.concurrent.TimeUnit unit, int i) {
        this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww  = i;
        this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = executor;
        this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = task;
        this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = delay;
        this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww = interval;
        this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww = unit;
    }
    @Override
    public final ScheduledFuture addCompleter(DelegatingScheduledFuture.Completer completer) {
        switch(this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) {case 0 : {
            return DelegatingScheduledExecutorService.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww, this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww, completer);
        }
        // Kind 0 takes the first helper, and any other value, such as 1, takes this one.
        default: {
            return  DelegatingScheduledExecutorService.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww,
                Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww, this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww,
                completer);
        }
    }}
}
