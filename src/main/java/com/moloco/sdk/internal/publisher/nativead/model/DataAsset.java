/*
 * Resolved data asset that keeps its TextLinkAsset as the header and copies that asset's value
 * string.
 */
package com.moloco.sdk.internal.publisher.nativead.model;

public final class DataAsset extends NativeAsset {
    public final String value;

    public DataAsset(TextLinkAsset textLinkAsset) {
        super(textLinkAsset);
        this.value = textLinkAsset.value;
    }
}
