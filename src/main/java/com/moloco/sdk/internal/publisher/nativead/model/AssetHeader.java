/*
 * Base for asset descriptors: holds an index and a required flag, both fixed at construction.
 */
package com.moloco.sdk.internal.publisher.nativead.model;

public abstract class AssetHeader {
    public final int index;
    public final boolean required;

    public AssetHeader(int i, boolean z) {
        this.index = i;
        this.required = z;
    }
}
