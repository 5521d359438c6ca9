/*
 * Resolved text asset that wraps a TitleAsset and exposes that asset's label as its text.
 */
package com.moloco.sdk.internal.publisher.nativead.model;

public final class TextAsset extends NativeAsset {
    public final String text;

    public TextAsset(TitleAsset titleAsset) {
        super(titleAsset);
        this.text = titleAsset.label;
    }
}
