/*
 * VastBaseNode variant holding one VastAdSlotSet, the counterpart to VastInlineAd.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model;

public final class VastLinearWrapper extends VastBaseNode {

  public final VastAdSlotSet wrapper;

  public VastLinearWrapper(VastAdSlotSet wrapper) {
    this.wrapper = wrapper;
  }

}
