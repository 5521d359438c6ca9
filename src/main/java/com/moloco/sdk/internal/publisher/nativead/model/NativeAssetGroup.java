/*
 * Groups raw lists of videos, titles and images with a single rich text block, storing each as
 * passed.
 */
package com.moloco.sdk.internal.publisher.nativead.model;

import java.util.List;

public final class NativeAssetGroup {
    public final List images;
    public final List titles;
    public final RichText textBlock;
    public final List videos;

    /**
     * Parameters come in the order videos, text block, titles, images, which differs from the
     * field order.
     */
    public NativeAssetGroup(List arrayList, RichText richText, List arrayList2, List arrayList3) {
        this.videos = arrayList;
        this.textBlock = richText;
        this.titles = arrayList2;
        this.images = arrayList3;
    }
}
