/*
 * Runs one of two deferred actions on a stored target, chosen by kind; the target is cast only at
 * run time.
 */
package com.google.firebase.messaging;

public final class TaskRunnable implements Runnable {
  // Selects which action runs on the target.
  public final int kind;
  public final Object target;

  public TaskRunnable(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void run() {
    switch (kind) {
      // Every kind except 0 handles a bind-request timeout.
      case 1:
      default:
        WithinAppServiceConnection.BindRequest.handleTimeout(
            (WithinAppServiceConnection.BindRequest) target);
        return;
      case 0:
        SharedPreferencesQueue.syncQueueState((SharedPreferencesQueue) target);
        return;
    }
  }
}
