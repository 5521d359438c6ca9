package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import android.view.View;

import kotlinx.coroutines.channels.ProducerScope;

/**
 * AttachStateListener is a class that listens to the attach and detach states of a view.
 *
 * It triggers the scope to send a true value when the view is attached and false when it is detached.
 */
public final class AttachStateListener implements View.OnAttachStateChangeListener {
  public final ProducerScope scope;

  public AttachStateListener(ProducerScope scope) {
    this.scope = scope;
  }

  @Override
  public final void onViewAttachedToWindow(View view) {
    // Every attach and detach is forwarded as it arrives, with no deduplication, so repeated
    // events send repeated values.
    this.scope.Wwwwwwwwwwwwwwwwwwww(true);
  }

  @Override
  public final void onViewDetachedFromWindow(View view) {
    this.scope.Wwwwwwwwwwwwwwwwwwww(false);
  }
}
