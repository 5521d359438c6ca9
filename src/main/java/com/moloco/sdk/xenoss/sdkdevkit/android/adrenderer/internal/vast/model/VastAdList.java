/*
 * Holds a raw list of ads as a VastAdElement, storing the given list reference without copying it.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model;

import java.util.List;

public final class VastAdList extends VastAdElement {

  public final List ads;

  public VastAdList(List ads) {
    this.ads = ads;
  }


}
