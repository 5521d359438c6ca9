/*
 * Wraps a single URL string, stored as passed in.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model;

public final class VastUrlHolder {

  public final String url;

  public VastUrlHolder(String url) {
    this.url = url;
  }

}
