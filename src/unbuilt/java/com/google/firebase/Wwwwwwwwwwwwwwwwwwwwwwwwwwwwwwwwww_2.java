/*
 * Supplies a value on demand by forwarding stored arguments to one of two static helpers, and the
 * constructor used decides which. The (FirebaseApp, Context) constructor sets kind 0, so get()
 * passes the app and the context to a FirebaseApp helper. The (Context, String) constructor sets
 * kind 1, so get() passes the context and the string to a DefaultHeartBeatController helper.
 */
package com.google.firebase;

import android.content.Context;

import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.inject.Provider;

/** Provider whose {@code get()} result depends on the constructor that was used to create it. */
public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements Provider {
  public final int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
  public final Context Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
  /**
   * Holds the FirebaseApp for kind 0 or the String for kind 1, and get() casts it to match the
   * kind.
   */
  public final Object Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

  public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(Context context, String str) {
    this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = 1;
    this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = context;
    this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = str;
  }

  public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(FirebaseApp firebaseApp, Context context) {
    this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = 0;
    this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = firebaseApp;
    this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = context;
  }

  @Override
  public final Object get() {
    switch (this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) {
      case 0:
        return FirebaseApp.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((FirebaseApp) Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww);
      default:
        Object obj = Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
        return DefaultHeartBeatController.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
            Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww,
            (String) obj);
    }
  }
}
