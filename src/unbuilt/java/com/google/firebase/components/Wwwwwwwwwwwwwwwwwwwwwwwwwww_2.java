/*
 * Supplies one of two values on demand: index 0 returns whatever the OptionalProvider helper
 * yields, and any other index returns the immutable shared empty set from Collections.emptySet().
 */
package com.google.firebase.components;

import com.google.firebase.inject.Provider;

import java.util.Collections;

/** Provider whose value is chosen by the index given at construction. */
public final class Wwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements Provider {
    public final int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

    @Override
    public final Object get() {
        // Any value but 0 falls to the default branch, including negatives; for example, type 7
        // yields the empty set.
        switch (Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) {
            case 0:
                return OptionalProvider.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
            default:
                return Collections.emptySet();
        }
    }

    public Wwwwwwwwwwwwwwwwwwwwwwwwwww_2(int type) {
        this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = type;
    }
}
