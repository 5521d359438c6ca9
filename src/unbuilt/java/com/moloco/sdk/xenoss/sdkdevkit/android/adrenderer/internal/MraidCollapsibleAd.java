/*
 * Extends the MRAID component so that render collapses the ad, moving an Expanded state back to
 * Default and clearing the caller's expanded flow.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import android.content.Context;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidComponent;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidContainer;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidListener;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidState;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class MraidCollapsibleAd extends MraidComponent {
  /**
   * Shared with the caller, so anyone collecting it sees render's collapse.
   */
  public final MutableStateFlow expanded;

  public MraidCollapsibleAd(Context context, MraidContainer container, MutableStateFlow expanded, String adId, MraidListener listener) {
    super(context, adId, listener, new com.moloco.sdk.service_locator.IndexedFunction(29), new coil.compose.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(12), new coil.compose.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(13), false, container);
    this.expanded = expanded;
  }

  @Override
  public final void render() {
    // Only Expanded is reset; any other state is left as it is.
    if (currentState == MraidState.Expanded) {
      setState(MraidState.Default);
    }

    // Runs whatever the prior state was, so the flow reads false after every render.
    this.expanded.setValue(false);
  }
}
