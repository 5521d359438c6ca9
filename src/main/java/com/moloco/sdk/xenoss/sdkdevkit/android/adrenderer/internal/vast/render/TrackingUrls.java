/*
 * Immutable bundle of tracking URL lists, one list per ad event kind. The constructor stores each
 * list reference as given, with no copy and no null check, so a caller that later changes a list
 * changes what this object holds.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render;

import java.util.List;

public final class TrackingUrls {

    public final List<String> close;

    public final List<String> click;

    public final List<String> complete;

    public final List<String> error;

    public final List<String> firstQuartile;

    public final List<String> impression;

    public final List<String> midpoint;

    public final List<String> mute;

    public final List<String> pause;

    public final List<String> progress;

    public final List<String> resume;

    public final List<String> skip;

    public final List<String> start;

    public final List<String> thirdQuartile;

    public final List<String> unmute;

    /**
     * All fifteen parameters share one type and follow the field order, so two swapped arguments
     * still compile; keep call sites in exactly this order.
     */
    public TrackingUrls(List<String> close, List<String> click, List<String> complete, List<String> error,
            List<String> firstQuartile, List<String> impression, List<String> midpoint, List<String> mute,
            List<String> pause, List<String> progress, List<String> resume, List<String> skip, List<String> start,
            List<String> thirdQuartile, List<String> unmute) {
        this.close = close;
        this.click = click;
        this.complete = complete;
        this.error = error;
        this.firstQuartile = firstQuartile;
        this.impression = impression;
        this.midpoint = midpoint;
        this.mute = mute;
        this.pause = pause;
        this.progress = progress;
        this.resume = resume;
        this.skip = skip;
        this.start = start;
        this.thirdQuartile = thirdQuartile;
        this.unmute = unmute;
    }

}
