/*
 * Supplies a value from one stored argument, and the kind code picks both the helper and the cast.
 * Kind 0 hands the argument as a String to a ComponentDiscovery helper, and any other kind hands
 * it as a FirebaseApp to a FirebaseInstallations helper.
 */
package com.google.firebase.components;

import com.google.firebase.FirebaseApp;
import com.google.firebase.inject.Provider;
import com.google.firebase.installations.FirebaseInstallations;

/** Provides a value built from its argument, depending on its kind. */
public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements Provider {
  public final int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
  /**
   * This must be a String for kind 0 and a FirebaseApp for any other kind.
   */
  public final Object Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

  public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(Object obj, int i) {
    this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = i;
    this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = obj;
  }

  @Override
  public final Object get() {
    switch (this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) {
      case 0:
        return ComponentDiscovery.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((String) Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww);
      default:
        return FirebaseInstallations.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww((FirebaseApp) Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww);
    }
  }
}
