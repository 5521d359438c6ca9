/*
 * Gathers a creative's id, sequence, ad id, offset, duration, named media list, raw item list and
 * creative data. Integer and Long fields are boxed, so each may be null.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model;

import java.util.List;

public final class VastCreative {

  public final String id;
  public final Integer sequence;
  public final Integer adId;
  public final VastOffset offset;

  /**
   * Duration is measured in milliseconds; for example, 15 seconds is 15000.
   */
  public final Long durationMillis;

  public final VastNamedList media;
  public final List items;
  public final VastCreativeData ad;

  /**
   * Parameters come as sequence, adId, id, unlike the field order; sequence and adId are both
   * Integer, so swapping them compiles silently.
   */
  public VastCreative(
      Integer sequence,
      Integer adId,
      String id,
      VastOffset offset,
      Long durationMillis,
      VastNamedList media,
      List items,
      VastCreativeData ad)

  {
    this.sequence = sequence;
    this.adId = adId;
    this.id = id;
    this.offset = offset;
    this.durationMillis = durationMillis;
    this.media = media;
    this.items = items;
    this.ad = ad;
  }

}
