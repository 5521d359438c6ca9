/*
 * Adapts one object to two task callback roles: as a completion listener it routes the finished
 * task to one of three handlers by kind, and as a continuation it extracts a response through
 * GmsRpc.
 */
package com.google.firebase.messaging;

import android.content.Intent;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.ScheduledFuture;

public final class TaskCallback implements Continuation, OnCompleteListener {
  // Selects which completion action runs on the target.
  public final int kind;
  public final Object target;

  public TaskCallback(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public void onComplete(Task task) {
    switch (kind) {
      // Any kind other than 1 or 2, including 0, cancels the timeout held by the target future.
      default:
        WithinAppServiceConnection.BindRequest.cancelTimeout(
            (ScheduledFuture) target, task);
        return;
      case 1:
        WakeLockHolder.releaseWakeLockForIntent((Intent) target, task);
        return;
      case 2:
        WithinAppServiceBinder.finishBindRequest(
            (WithinAppServiceConnection.BindRequest) target, task);
        return;
    }
  }

  @Override
  public Object then(Task task) {
    return GmsRpc.extractResponse((GmsRpc) target, task);
  }
}
