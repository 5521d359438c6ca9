/*
 * Wraps one VastKeyValue as a VastAd2 subtype.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model;

public final class VastTrackingNode extends VastAd2 {
    public final VastKeyValue keyValue;

    public VastTrackingNode(VastKeyValue keyValue) {
        this.keyValue = keyValue;
    }
}
