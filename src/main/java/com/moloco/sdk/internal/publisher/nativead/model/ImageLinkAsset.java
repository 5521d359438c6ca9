/*
 * Asset descriptor that adds a link string to the inherited index and required flag.
 */
package com.moloco.sdk.internal.publisher.nativead.model;

public final class ImageLinkAsset extends AssetHeader {
    public final String link;

    public ImageLinkAsset(int i, String str, boolean z) {
        super(i, z);
        this.link = str;
    }
}
