/*
 * Holds a single ad id string, fixed at construction in a public final field, with no other
 * behavior.
 */
package com.moloco.sdk.internal.publisher;

/**
 * Wrapper class for adId.
 */
public final class AdIdWrapper {

    @org.jetbrains.annotations.NotNull()
    public final java.lang.String adId;

    public AdIdWrapper(@org.jetbrains.annotations.NotNull()
    java.lang.String adId) {
        super();
        this.adId = adId;
    }
}
