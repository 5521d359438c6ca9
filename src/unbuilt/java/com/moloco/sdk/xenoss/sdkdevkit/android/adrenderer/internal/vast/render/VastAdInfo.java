/*
 * Immutable holder that bundles a parsed VAST ad with a count, an index, a title and two lists,
 * and does no checks or work of its own.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.VastAd2;

import java.util.ArrayList;
import java.util.List;

public final class VastAdInfo {
    public final VastAd2 vastAd;
    public final int count;
    public final int index;
    public final String title;
    public final List entries;
    public final ArrayList items;

    public VastAdInfo(VastAd2 vastAd, int count, int index, String title, List entries, ArrayList items) {
        this.vastAd = vastAd;
        this.count = count;
        this.index = index;
        this.title = title;
        // Both lists are kept by reference, so later changes through the caller's lists show up
        // here.
        this.entries = entries;
        this.items = items;
    }
}
