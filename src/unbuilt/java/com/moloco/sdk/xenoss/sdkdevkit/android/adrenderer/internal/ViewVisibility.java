package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import android.view.View;

import io.bidmachine.Kkkkkk_2;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Produces a flow of updates for a view.
 */
public class ViewVisibility {
  /**
   * Returns a flow of updates for the passed view.
   *
   * @param view view to observe
   * @return flow of updates for the view
   */
  public Flow observeVisibility(View view) {
    // Subclasses override this to observe the view through another producer; this version builds
    // its flow from ViewStateProducer.
    return Kkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(FlowKt.Wwwwwwwwwwwwwwww(new ViewStateProducer(view, null)));
  }
}
