/*
 * Holds a component registrar and defers work on it until get() is called. Index 0 passes the
 * registrar to a ComponentRuntime helper, and any other index passes it to a
 * ComponentRuntime.Builder helper.
 */
package com.google.firebase.components;

import com.google.firebase.inject.Provider;

/** Provider that hands the registrar to one of two factories, chosen by index. */
public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements Provider {
    public final int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

    @Override
    public final Object get() {
        switch (Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) {
            case 0:
                return ComponentRuntime.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww);
            default:
                return ComponentRuntime.Builder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww);
        }
    }

    /**
     * Set once in the constructor. get() reads it on every call and keeps no result, so repeated
     * calls repeat the helper call.
     */
    public final ComponentRegistrar Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(ComponentRegistrar componentRegistrar, int type) {
        this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = type;
        this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = componentRegistrar;
    }
}
