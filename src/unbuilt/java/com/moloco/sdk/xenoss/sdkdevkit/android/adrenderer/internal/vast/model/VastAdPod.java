/*
 * Groups a VastAdPodSource with raw lists of trackers and errors, each stored as the reference
 * passed in.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model;

import java.util.List;

public final class VastAdPod {

  public final VastAdPodSource adSource;
  public final List trackers;
  public final List errors;

  public VastAdPod(
      VastAdPodSource adSource,
      List trackers,
      List errors) {
    this.adSource = adSource;
    this.trackers = trackers;
    this.errors = errors;
  }
}
