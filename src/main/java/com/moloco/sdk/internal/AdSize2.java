/*
 * Base type holding two ints set once by the constructor, in argument order.
 */
package com.moloco.sdk.internal;

public abstract class AdSize2 {
    public final int transportVersion;
    public final int accessCount;

    public AdSize2(int i, int i2) {
        this.transportVersion = i;
        this.accessCount = i2;
    }
}
