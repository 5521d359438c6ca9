/*
 * Immutable pairing of a feature handler with the feature it serves.
 */
package com.facebook.internal;

public final class FeatureBinding {
  public final FeatureHandler handler;
  public final FeatureManager$Feature feature;

  public FeatureBinding(FeatureHandler handler, FeatureManager$Feature feature) {
    this.handler = handler;
    this.feature = feature;
  }
}
