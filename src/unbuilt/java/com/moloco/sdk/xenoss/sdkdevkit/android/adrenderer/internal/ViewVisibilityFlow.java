package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import android.view.View;

import io.bidmachine.Kkkkkk_2;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Variant of ViewVisibility whose flow is produced by VisibilityProducer.
 */
public final class ViewVisibilityFlow extends ViewVisibility {
  /**
   * Returns a flow of updates for the passed view.
   *
   * @param view view to observe
   * @return flow of updates for the view
   */
  @Override
  public final Flow observeVisibility(View view) {
    // Unlike the base class, the view is handed to VisibilityProducer instead of
    // ViewStateProducer; both the wrapping call and the null second argument match the base
    // version.
    return Kkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(FlowKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(new VisibilityProducer(view, null)));
  }
}
