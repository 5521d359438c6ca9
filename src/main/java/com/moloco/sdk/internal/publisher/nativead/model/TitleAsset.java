/*
 * Asset descriptor carrying a label string, which TextAsset copies into its text.
 */
package com.moloco.sdk.internal.publisher.nativead.model;

public final class TitleAsset extends AssetHeader {
    public final String label;

    public TitleAsset(int i, String str, boolean z) {
        super(i, z);
        this.label = str;
    }
}
