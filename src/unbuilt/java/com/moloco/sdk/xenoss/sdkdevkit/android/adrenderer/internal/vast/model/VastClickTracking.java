/*
 * Wraps one VastCompanionText as a VastAd2 subtype.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model;

public final class VastClickTracking extends VastAd2 {
    public final VastCompanionText value;

    public VastClickTracking(VastCompanionText value) {
        this.value = value;
    }
}
