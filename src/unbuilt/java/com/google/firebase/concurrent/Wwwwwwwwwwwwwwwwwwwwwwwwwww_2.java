/*
 * Adapts a runnable to a Callable. call() hands it to a LimitedConcurrencyExecutorService helper
 * for index 0, or to a PausableExecutorServiceImpl helper for any other index, and returns that
 * helper's result.
 */
package com.google.firebase.concurrent;

import java.util.concurrent.Callable;

/** Callable that passes the runnable to one of two executors' helpers, chosen by index. */
public final class Wwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements Callable<Object> {
    @Override
    public final Object call() {
        switch (Wwwwwwwwwwwwwwwwwww) {
            case 0:
                return LimitedConcurrencyExecutorService.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwwwwwwwwwwww);
            default:
                return PausableExecutorServiceImpl.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwwwwwwwwwwww);
        }
    }

    public final Runnable Wwwwwwwwwwwwwwwwww;
    public final int Wwwwwwwwwwwwwwwwwww;

    /**
     * The runnable comes before the index here, unlike the sibling callable that also carries a
     * data value.
     */
    public Wwwwwwwwwwwwwwwwwwwwwwwwwww_2(Runnable runnable, int type) {
        this.Wwwwwwwwwwwwwwwwwww = type;
        this.Wwwwwwwwwwwwwwwwww = runnable;
    }
}
