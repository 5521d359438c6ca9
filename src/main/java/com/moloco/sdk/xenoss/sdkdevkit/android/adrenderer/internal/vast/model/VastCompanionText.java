/*
 * Wraps a single companion text string, which may be null.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model;

public final class VastCompanionText {

  public final String text;

  public VastCompanionText(String text) {
    this.text = text;
  }

}
