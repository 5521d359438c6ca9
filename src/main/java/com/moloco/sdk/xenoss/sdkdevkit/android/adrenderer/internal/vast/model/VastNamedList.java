/*
 * Pairs a name with a raw list of items; VastCreative holds one as its media.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model;

import java.util.List;

public final class VastNamedList {

  public final List items;
  public final String name;

  /**
   * Takes the name first, the reverse of the field order.
   */
  public VastNamedList(String name, List items) {
    this.name = name;
    this.items = items;
  }

}
