/*
 * Holds a media item's width, height and url as final fields.
 */
package com.moloco.sdk.internal.publisher.nativead.model;

public final class MediaInfo {
    public final int height;
    public final int width;
    public final String url;

    /**
     * Arguments come in the order width, height, url.
     */
    public MediaInfo(int i, int i2, String str) {
        this.width = i;
        this.height = i2;
        this.url = str;
    }
}
