package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import kotlinx.coroutines.channels.ProducerScope;

/**
 * VisibilityPreDrawListener checks the visibility of a view before each draw pass.
 *
 * It delegates the check to VisibilityProducer with the given scope, view and rectangle.
 */
public final class VisibilityPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
  public final ProducerScope scope;
  public final View view;
  public final Rect rect;

  /**
   * Creates a new instance of VisibilityPreDrawListener with the specified scope, view, and rectangle.
   *
   * @param scope The ProducerScope used for visibility checks.
   * @param view The view to be monitored for visibility.
   * @param rect The rectangle used for the visibility check.
   */
  public VisibilityPreDrawListener(ProducerScope scope, View view, Rect rect) {
    this.scope = scope;
    this.view = view;
    this.rect = rect;
  }

  /**
   * Android cancels the current draw pass when onPreDraw returns false, so the result of
   * checkVisibility decides whether this frame is drawn at all.
   */
  @Override
  public final boolean onPreDraw() {
    return VisibilityProducer.checkVisibility(scope, view, rect);
  }
}
