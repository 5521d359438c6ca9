package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad;

/**
 * State of one ad part: its view model and whether it is the last part of the ad.
 */
public abstract class AdPartState {
    /**
     * True when this part is the final part shown for the ad.
     */
    public abstract boolean isLastAdPart();
}
