/*
 * Supplies one of six values on demand, chosen by the index fixed at construction. Indices 0 to 3
 * call four different ExecutorsRegistrar helpers, index 4 calls one FirebaseMessaging helper, and
 * any other index calls a second FirebaseMessaging helper. Each get() repeats the call, since
 * nothing is cached here.
 */
package com.google.firebase.concurrent;

import com.google.firebase.inject.Provider;
import com.google.firebase.messaging.FirebaseMessaging;

/** Provider whose value is chosen by the index given at construction. */
public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwww implements Provider {
    public final int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

    @Override
    public final Object get() {
        switch (Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) {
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
            // Covers 5 and every index outside 0 to 4, including negatives.
            default:
                return FirebaseMessaging.Wwwwwwwwwwwwwwwwwwwwwwwwwww();
        }
    }

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwww(int type) {
        this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = type;
    }
}
