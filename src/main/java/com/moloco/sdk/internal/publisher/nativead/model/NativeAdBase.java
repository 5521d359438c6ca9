/*
 * Base for native ad models, fixing an integer type code and a clickable flag once at
 * construction.
 */
package com.moloco.sdk.internal.publisher.nativead.model;

public abstract class NativeAdBase {

    public final int type;

    public final boolean clickable;

    public NativeAdBase(int type, boolean clickable) {
        this.type = type;
        this.clickable = clickable;
    }
}
