/*
 * Defers one of two messaging actions to a later run, keeping both arguments untyped until run
 * casts them to the types that action needs.
 */
package com.google.firebase.messaging;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ActionRunnable implements Runnable {
  public final Object first;
  public final Object second;
  // Selects which action runs with the two arguments.
  public final int kind;

  public ActionRunnable(int kind, Object first, Object second) {
    this.kind = kind;
    this.first = first;
    this.second = second;
  }

  @Override
  public final void run() {
    switch (kind) {
      // Kind 1 and every value other than 0 start the image download; arguments of the wrong type
      // fail the cast with ClassCastException when run.
      case 1:
      default:
        ImageDownload.runDownload(
            (ImageDownload) first,
            (TaskCompletionSource) second);
        return;
      case 0:
        FcmLifecycleCallbacks.handleNotificationIntent(
            (FcmLifecycleCallbacks) first,
            (Intent) second);
        return;
    }
  }
}
