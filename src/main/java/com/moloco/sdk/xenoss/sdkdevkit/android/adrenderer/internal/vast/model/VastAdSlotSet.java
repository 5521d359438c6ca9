/*
 * Groups an ad system name, a verification flag and raw lists of extensions, creatives and slots
 * into one immutable-reference holder that VastLinearWrapper wraps. Each list is kept as the
 * reference passed in, so later changes by the caller show through these final fields.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model;

import java.util.List;

public final class VastAdSlotSet {

  public final String adSystem;
  /**
   * Boxed, so besides true and false it can hold null when no value was supplied.
   */
  public final Boolean hasVerification;
  public final List extensions;
  public final List creatives;
  public final List slots;

  public VastAdSlotSet(
      String adSystem,
      Boolean hasVerification,
      List extensions,
      List creatives,
      List slots) {
    this.adSystem = adSystem;
    this.hasVerification = hasVerification;
    this.extensions = extensions;
    this.creatives = creatives;
    this.slots = slots;
  }
}
