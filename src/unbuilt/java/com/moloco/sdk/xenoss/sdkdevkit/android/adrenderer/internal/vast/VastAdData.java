/*
 * Bundles a VastAdPod with three ArrayLists into one holder. The lists are kept by reference, so
 * later changes the caller makes to them show through this object.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.VastAdPod;

import java.util.ArrayList;

public final class VastAdData {
    public final ArrayList trackers;
    public final VastAdPod adPod;
    public final ArrayList errors;
    public final ArrayList impressions;

    public VastAdData(ArrayList trackers, VastAdPod adPod, ArrayList errors, ArrayList impressions) {
        this.trackers = trackers;
        this.adPod = adPod;
        this.errors = errors;
        this.impressions = impressions;
    }
}
