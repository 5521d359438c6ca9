/*
 * VastBaseNode variant holding one VastTrackingBundle of error, click and impression URL lists.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model;

public final class VastInlineAd extends VastBaseNode {

  public final VastTrackingBundle inlineAdSlot;

  public VastInlineAd(VastTrackingBundle inlineAdSlot) {
    this.inlineAdSlot = inlineAdSlot;
  }


}
