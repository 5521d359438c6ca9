/*
 * Holds a source's id, sequence, width, RichText and raw lists of companions and extensions. The
 * fields are final, but the lists are the caller's own references.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model;

import com.moloco.sdk.internal.publisher.nativead.model.RichText;
import java.util.List;

public final class VastAdSource {

  public final String id;
  public final Integer sequence;
  public final Integer width;
  public final RichText text;

  public final List companions;
  public final List extensions;

  /**
   * Parameters come as sequence, width, id, unlike the field order; swapping sequence and width
   * still compiles because both are Integer.
   */
  public VastAdSource(
      Integer sequence,
      Integer width,
      String id,
      RichText text,
      List companions,
      List extensions) {
    this.sequence = sequence;
    this.width = width;
    this.id = id;
    this.text = text;
    this.companions = companions;
    this.extensions = extensions;
  }
}
