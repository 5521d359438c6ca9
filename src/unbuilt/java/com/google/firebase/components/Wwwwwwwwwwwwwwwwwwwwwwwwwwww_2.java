package com.google.firebase.components;

import com.google.firebase.inject.Provider;

import java.util.Collections;

/** Provides either an optional-provider value or an empty set, depending on its kind. */
public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements Provider {
  public final int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

  public Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2(int i) {
    this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = i;
  }

  @Override
  public final Object get() {
    // Kind 0 delegates to OptionalProvider. Every other value, negatives included, returns the
    // immutable shared empty set.
    switch (this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) {
      case 0:
        return OptionalProvider.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
      default:
        return Collections.EMPTY_SET;
    }
  }
}
