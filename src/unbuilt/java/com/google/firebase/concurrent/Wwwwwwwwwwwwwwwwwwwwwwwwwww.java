package com.google.firebase.concurrent;

/** Callable that hands a task to one of two executor helpers, depending on its kind. */
public final class Wwwwwwwwwwwwwwwwwwwwwwwwwww implements java.util.concurrent.Callable {
    public final java.lang.Runnable Wwwwwwwwwww;
    public final int Wwwwwwwwwwww;
    public Wwwwwwwwwwwwwwwwwwwwwwwwwww(java.lang.Runnable task, int i) {
        this.Wwwwwwwwwwww = i;
        this.Wwwwwwwwwww = task;
    }
    @Override
    public final Object call() {
        // Kind 0 goes to LimitedConcurrencyExecutorService and every other value to
        // PausableExecutorServiceImpl. The helper's return value becomes the call result.
        switch (this.Wwwwwwwwwwww) {
            case 0:
                return LimitedConcurrencyExecutorService.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwwwww);
            default:
                return PausableExecutorServiceImpl.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwwwww);
        }
    }
}
