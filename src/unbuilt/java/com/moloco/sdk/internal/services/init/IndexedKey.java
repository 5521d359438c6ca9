/*
 * Wraps a single int as an immutable ServiceKey subtype, set once at construction.
 */
package com.moloco.sdk.internal.services.init;

public final class IndexedKey extends ServiceKey {
    public final int value;

    public IndexedKey(int i) {
        value = i;
    }
}
