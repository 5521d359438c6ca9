/*
 * Supplies executor-related values and stores nothing but the kind code, which picks one of seven
 * static factories. Kinds 0 to 3 call ExecutorsRegistrar helpers, kinds 4 and 5 call
 * FirebaseMessaging helpers, and any other kind calls a RemoteConfigComponent helper.
 */
package com.google.firebase.concurrent;

import com.google.firebase.inject.Provider;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

/** Provides one of several executors or executor-backed values, depending on its kind. */
public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements Provider {
  public final int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

  public Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2(int i) {
    this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = i;
  }

  @Override
  public final Object get() {
    // The helper is called again on every get(), so whether repeated calls share one instance
    // depends on the helper itself.
    switch (this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) {
      case 0:
        return ExecutorsRegistrar.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww();
      case 1:
        return ExecutorsRegistrar.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
      case 2:
        return ExecutorsRegistrar.Wwwwwwwwwwwwwwwwwwwwwwwwwww();
      case 3:
        return ExecutorsRegistrar.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
      case 4:
        return FirebaseMessaging.Wwwwwwwwwwwwwwwwwwwwwwww();
      case 5:
        return FirebaseMessaging.Wwwwwwwwwwwwwwwwwwwwwwwwwww();
      default:
        return RemoteConfigComponent.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
    }
  }
}
