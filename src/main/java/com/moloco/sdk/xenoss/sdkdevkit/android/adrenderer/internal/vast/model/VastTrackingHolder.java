/*
 * Pairs a boxed sequence number with a VastBaseNode, which may be a VastInlineAd or a
 * VastLinearWrapper.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model;

public final class VastTrackingHolder {

  public final Integer sequence;
  public final VastBaseNode trackingEvents;

  public VastTrackingHolder(Integer sequence, VastBaseNode trackingEvents) {
    this.sequence = sequence;
    this.trackingEvents = trackingEvents;
  }
}
