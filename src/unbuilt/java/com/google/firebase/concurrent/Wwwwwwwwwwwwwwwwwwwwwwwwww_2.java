/*
 * Wraps a runnable and a data value as a Callable, so the pair can go to code that expects one. On
 * call(), index 0 passes both to a LimitedConcurrencyExecutorService helper, and any other index
 * passes them to a PausableExecutorServiceImpl helper; the helper's result is returned.
 */
package com.google.firebase.concurrent;

import java.util.concurrent.Callable;

/** Callable that passes the runnable and value to one of two executors' helpers, chosen by index. */
public final class Wwwwwwwwwwwwwwwwwwwwwwwwww_2 implements Callable<Object> {
    @Override
    public final Object call() {
        switch (Wwwwwwwwwwwwwwwwwww) {
            case 0:
                return LimitedConcurrencyExecutorService.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwwwwwwwwwwww,
                        Wwwwwwwwwwwwwwwww);
            default:
                return PausableExecutorServiceImpl.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwwwwwwwwwwww,
                        Wwwwwwwwwwwwwwwww);
        }
    }

    public final Runnable Wwwwwwwwwwwwwwwwww;
    public final Object Wwwwwwwwwwwwwwwww;
    public final int Wwwwwwwwwwwwwwwwwww;

    /**
     * Argument order differs from field order: the index comes first, then the data value, then
     * the runnable.
     */
    public Wwwwwwwwwwwwwwwwwwwwwwwwww_2(int type, Object data, Runnable runnable) {
        this.Wwwwwwwwwwwwwwwwwww = type;
        this.Wwwwwwwwwwwwwwwwww = runnable;
        this.Wwwwwwwwwwwwwwwww = data;
    }
}
