/*
 * Asset descriptor carrying a value string, which DataAsset copies when it wraps this descriptor.
 */
package com.moloco.sdk.internal.publisher.nativead.model;

public final class TextLinkAsset extends AssetHeader {
    public final String value;

    public TextLinkAsset(int i, String str, boolean z) {
        super(i, z);
        this.value = str;
    }
}
