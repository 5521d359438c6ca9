/*
 * VastAdElement variant holding one VastWrapper, beside VastAdList.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model;

public final class VastWrapperAd extends VastAdElement {

  public final VastWrapper wrapper;

  public VastWrapperAd(VastWrapper wrapper) {
    this.wrapper = wrapper;
  }

}
