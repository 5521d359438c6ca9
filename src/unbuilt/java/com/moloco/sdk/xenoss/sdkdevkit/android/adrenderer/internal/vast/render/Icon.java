/*
 * Immutable description of an icon within a VAST ad. It holds a pixel size, a program string,
 * click and view tracker URL lists, and its offset kept both as a VastOffset and as an optional
 * millisecond count.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.VastAd2;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.VastOffset;

import java.util.List;

public final class Icon {

    public final List<String> clickTrackers;

    public final VastOffset offset;

    /**
     * Boxed Long, so unlike the primitive width and height it can be null.
     */
    public final Long offsetMillis;

    public final String program;

    public final int height;

    public final int width;

    public final List<String> viewTrackers;

    public final VastAd2 vastAd;

    /**
     * The parameter order differs from the field order, with offsetMillis and offset last, so
     * check positions when calling.
     */
    public Icon(VastAd2 vastAd, int width, int height, String program, List<String> clickTrackers,
            List<String> viewTrackers, Long offsetMillis, VastOffset offset) {
        this.vastAd = vastAd;
        this.width = width;
        this.height = height;
        this.program = program;
        this.clickTrackers = clickTrackers;
        this.viewTrackers = viewTrackers;
        this.offsetMillis = offsetMillis;
        this.offset = offset;
    }

}
