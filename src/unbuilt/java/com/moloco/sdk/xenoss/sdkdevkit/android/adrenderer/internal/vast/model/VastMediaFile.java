/*
 * Wraps one VastMediaText as a VastAd2 subtype.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model;

public final class VastMediaFile extends VastAd2 {
    public final VastMediaText text;

    public VastMediaFile(VastMediaText text) {
        this.text = text;
    }
}
