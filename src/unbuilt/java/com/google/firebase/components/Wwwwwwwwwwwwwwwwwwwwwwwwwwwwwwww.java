/*
 * Supplies a value for one component registrar. Kind 0 passes the registrar to a ComponentRuntime
 * static helper, and any other kind passes it to a ComponentRuntime.Builder helper.
 */
package com.google.firebase.components;

import com.google.firebase.inject.Provider;

/** Provides a value derived from a registrar, depending on its kind. */
public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww implements Provider {
  public final int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
  public final ComponentRegistrar Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

  /**
   * The registrar comes first and the kind second.
   */
  public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(ComponentRegistrar registrar, int i) {
    this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = i;
    this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = registrar;
  }

  @Override
  public final Object get() {
    switch (this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) {
      case 0:
        return ComponentRuntime.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww);
      default:
        return ComponentRuntime.Builder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww);
    }
  }
}
