/*
 * Holds the attributes of one media entry as final fields that are set once in the constructor and
 * never changed. Text fields and boxed numbers are stored as passed without validation, so any of
 * them may be null.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model;

public final class VastMediaAttributes {
    public final String apiFramework;
    public final boolean scalable;
    public final String mimeType;
    /**
     * Width, height and the three bitrate values are boxed Integers, so a missing value can be
     * null rather than zero.
     */
    public final Integer width;
    public final Integer height;
    public final Integer bitrate;
    public final Integer minBitrate;
    public final Integer maxBitrate;
    public final String codec;

    public VastMediaAttributes(String apiFramework, boolean scalable, String mimeType, Integer width, Integer height, Integer bitrate, Integer minBitrate, Integer maxBitrate, String codec) {
        this.apiFramework = apiFramework;
        this.scalable = scalable;
        this.mimeType = mimeType;
        this.width = width;
        this.height = height;
        this.bitrate = bitrate;
        this.minBitrate = minBitrate;
        this.maxBitrate = maxBitrate;
        this.codec = codec;
    }
}
