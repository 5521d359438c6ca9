/*
 * Asset descriptor that adds a VAST tag string to the inherited index and required flag.
 */
package com.moloco.sdk.internal.publisher.nativead.model;

public final class VideoLinkAsset extends AssetHeader {
    public final String vastTag;

    public VideoLinkAsset(int i, String str, boolean z) {
        super(i, z);
        this.vastTag = str;
    }
}
