/*
 * Listens for system UI visibility changes but does no work inside the callback itself. It posts
 * an IndexedRunnable to the stored view instead. That runnable carries this listener, the new
 * visibility flags and the constant 8, and it runs later on the view's UI thread.
 */
package io.flutter.plugin.platform;

import runnables.IndexedRunnable;

import android.view.View;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww implements View.OnSystemUiVisibilityChangeListener {

  public final Wwwwwwwwwwwwwwwwwwwwwwwwwww Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
  public final View Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

  public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwwwwwwwwwwwwwwwwwwwww owner, View view) {
    this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = owner;
    this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = view;
  }

  @Override // android.view.View$OnSystemUiVisibilityChangeListener
  public final void onSystemUiVisibilityChange(int visibility) {
    Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.post(
        new IndexedRunnable(
            this,
            visibility,
            8));
  }
}
