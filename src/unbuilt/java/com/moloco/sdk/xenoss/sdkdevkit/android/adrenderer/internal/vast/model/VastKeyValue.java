/*
 * Pairs a String key with an IconType value stored in trackingConfig.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model;

public final class VastKeyValue {
    public final String key;
    public final IconType trackingConfig;

    public VastKeyValue(String str, IconType iconType) {
        this.key = str;
        this.trackingConfig = iconType;
    }
}
