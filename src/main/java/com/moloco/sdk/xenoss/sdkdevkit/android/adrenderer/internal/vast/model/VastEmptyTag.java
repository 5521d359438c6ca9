/*
 * Has no fields, so instances carry no data and differ only by identity.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model;

public final class VastEmptyTag {

  public VastEmptyTag() {}

}
