/*
 * Base for resolved assets, each keeping the descriptor it was built from as its header.
 */
package com.moloco.sdk.internal.publisher.nativead.model;

public abstract class NativeAsset {
    public final AssetHeader header;

    public NativeAsset(AssetHeader assetHeader) {
        this.header = assetHeader;
    }
}
