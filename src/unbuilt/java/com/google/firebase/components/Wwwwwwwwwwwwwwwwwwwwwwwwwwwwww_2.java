/*
 * Runs a deferred action chosen by the kind code and passes both stored arguments to a static
 * helper. Kinds 0 and 1 go to two ComponentRuntime helpers, and any other kind goes to an EventBus
 * helper.
 */
package com.google.firebase.components;

import com.google.firebase.events.Event;
import com.google.firebase.inject.Provider;

import java.util.Map;

/** Runs one of several deferred runtime or event actions, chosen by its kind. */
public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements Runnable {
  public final int Wwwwwwwwwwww;
  /**
   * These stay untyped until run(), so the caller must pair them with the kind; a non-null
   * mismatch makes the casts throw ClassCastException when the action runs.
   */
  public final Object Wwwwwwwwww;
  public final Object Wwwwwwwwwww;

  public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(int i, Object first, Object second) {
    this.Wwwwwwwwwwww = i;
    this.Wwwwwwwwww = first;
    this.Wwwwwwwwwww = second;
  }

  @Override
  public final void run() {
    switch (this.Wwwwwwwwwwww) {
      case 0:
        ComponentRuntime.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((OptionalProvider) Wwwwwwwwww, (Provider) Wwwwwwwwwww);
        return;
      case 1:
        ComponentRuntime.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((LazySet) Wwwwwwwwww, (Provider) Wwwwwwwwwww);
        return;
      default:
        EventBus.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((Map.Entry) Wwwwwwwwww, (Event) Wwwwwwwwwww);
        return;
    }
  }
}
