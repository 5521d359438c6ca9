/*
 * Runs a task through one of three DelegatingScheduledExecutorService static helpers. Each helper
 * gets the executor, the task and the completer stored at construction, and the kind code, the
 * last constructor argument, picks the helper.
 */
package com.google.firebase.concurrent;

/** Runs a task through the executor with its completer, using one of three helpers depending on its kind. */
public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww implements java.lang.Runnable {

  public final DelegatingScheduledFuture.Completer Wwwwwwwww;
  public final DelegatingScheduledExecutorService Wwwwwwwwwww;
  public final java.lang.Runnable Wwwwwwwwww;
  public final int Wwwwwwwwwwww;
  public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
      DelegatingScheduledExecutorService executor,
      java.lang.Runnable task,
      DelegatingScheduledFuture.Completer delegate, int kind) {
    this.Wwwwwwwwwwww = kind;
    this.Wwwwwwwwwww = executor;
    this.Wwwwwwwwww = task;
    this.Wwwwwwwww = delegate;
  }
  @Override
  public final void run() {
    // Kinds 0 and 1 have their own helpers, and every other value, such as 2 or -1, reaches the
    // third.
    switch(Wwwwwwwwwwww) {
        case 0: {
            DelegatingScheduledExecutorService.Wwwwwwwwwwwwwwwwwwwwww(
              this.Wwwwwwwwwww, this.Wwwwwwwwww, this.Wwwwwwwww);
            return;
        }
        case 1: {
            DelegatingScheduledExecutorService.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, this.Wwwwwwwwww, this.Wwwwwwwww);
            return;
        }
        default: {
            DelegatingScheduledExecutorService.Wwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, this.Wwwwwwwwww, this.Wwwwwwwww);
            return;
        }
    }
  }

}
