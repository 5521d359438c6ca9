/*
 * Wraps a single media text string, which may be null.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model;

public final class VastMediaText {

  public final String value;

  public VastMediaText(String value) {
    this.value = value;
  }
}
