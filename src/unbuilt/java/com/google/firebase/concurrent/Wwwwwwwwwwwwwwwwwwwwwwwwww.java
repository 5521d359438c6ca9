package com.google.firebase.concurrent;

/** Callable that hands a task and its argument to one of two executor helpers, depending on its kind. */
public final class Wwwwwwwwwwwwwwwwwwwwwwwwww implements java.util.concurrent.Callable {
    public final int Wwwwwwwwwwww;
    public final Object Wwwwwwwwww;
    public final java.lang.Runnable Wwwwwwwwwww;
    public Wwwwwwwwwwwwwwwwwwwwwwwwww(int i, Object obj, java.lang.Runnable task) {
        this.Wwwwwwwwwwww = i;
        this.Wwwwwwwwwww = task;
        this.Wwwwwwwwww = obj;
    }
    @Override
    public final Object call(){
        // Kind 0 uses LimitedConcurrencyExecutorService and any other value uses
        // PausableExecutorServiceImpl. Both take the task first, while the constructor takes it
        // last.
        switch (this.Wwwwwwwwwwww) {
            case 0:
                return LimitedConcurrencyExecutorService.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwwwww, this.Wwwwwwwwww);
            default:
                return PausableExecutorServiceImpl.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwwwww, this.Wwwwwwwwww);
        }
    }
}
