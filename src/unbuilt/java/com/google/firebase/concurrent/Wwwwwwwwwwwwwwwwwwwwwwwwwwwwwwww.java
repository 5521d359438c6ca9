/*
 * Runs a task by handing it and its completer to one of three DelegatingScheduledExecutorService
 * static helpers, chosen by the kind code. Unlike the executor-bound runner above, it stores and
 * passes no executor.
 */
package com.google.firebase.concurrent;

/** Runs a task with its completer, using one of three helpers depending on its kind. */
public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww implements java.lang.Runnable {
  public final java.lang.Runnable Wwwwwwwwwww;
  public final DelegatingScheduledFuture.Completer Wwwwwwwwww;
  public final int Wwwwwwwwwwww;
  public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(java.lang.Runnable task, DelegatingScheduledFuture.Completer completer, int i) {
    this.Wwwwwwwwwwww = i;
    this.Wwwwwwwwwww = task;
    this.Wwwwwwwwww = completer;
  }

  @Override
  public final void run(){
    // Kind 0 and kind 1 each pick their own helper, and any other kind picks the third.
    switch(this.Wwwwwwwwwwww){
      case 0: {
        DelegatingScheduledExecutorService.Wwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, this.Wwwwwwwwww);
        return;
      }
      case 1: {
        DelegatingScheduledExecutorService.Wwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, this.Wwwwwwwwww);
        return;
      }
      default: {
        DelegatingScheduledExecutorService.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, this.Wwwwwwwwww);
        return;
      }
    }
  }
}
