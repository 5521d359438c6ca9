/*
 * Immutable width and height pair, both set once by the constructor.
 */
package com.moloco.sdk.internal;

public abstract class AdSize {

    public final int width;
    public final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
