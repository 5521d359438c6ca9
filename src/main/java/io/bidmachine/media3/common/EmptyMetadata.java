/*
 * Holds a shared EMPTY instance; neither constructor stores any state, and the no-argument one
 * only builds and drops empty Guava collections.
 */
package io.bidmachine.media3.common;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

public final class EmptyMetadata {

  public static final EmptyMetadata EMPTY = new EmptyMetadata(0);

  public EmptyMetadata() {
    ImmutableMap.of();
    ImmutableList.of();
  }

  public EmptyMetadata(int unused) {
  }
}
