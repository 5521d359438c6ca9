/*
 * Describes one ad as immutable fields: a skip offset, a duration, error and impression lists, a
 * media configuration and companions.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model;

import java.util.List;

public final class VastAd {
    public final VastOffset skipOffset;
    /**
     * The duration is a boxed Long in milliseconds, so it can be null when no duration is known.
     */
    public final Long durationMillis;
    public final List errors;
    public final List impressions;
    public final VastAdPod mediaConfig;
    public final List companions;

    public VastAd(VastOffset skipOffset, Long durationMillis, List errors, List impressions, VastAdPod mediaConfig, List companions) {
        this.skipOffset = skipOffset;
        this.durationMillis = durationMillis;
        this.errors = errors;
        this.impressions = impressions;
        this.mediaConfig = mediaConfig;
        this.companions = companions;
    }
}
