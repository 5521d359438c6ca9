/*
 * Bundles three raw URL lists (error, click, impression) and is held by VastInlineAd.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model;

import java.util.List;

public final class VastTrackingBundle {

  public final List clickUrls;
  public final List errorUrls;
  public final List impressionUrls;

  /**
   * Arguments come as error, click, impression, unlike the field order; since all three are raw
   * List, swapping two compiles silently.
   */
  public VastTrackingBundle(
      List errorUrls,
      List clickUrls,
      List impressionUrls) {
    this.errorUrls = errorUrls;
    this.clickUrls = clickUrls;
    this.impressionUrls = impressionUrls;
  }

}
