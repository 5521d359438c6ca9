/*
 * Value type for a video's width, height and pixel aspect ratio, with DEFAULT as the 0 by 0 size
 * at ratio 1.0. Two sizes are equal when all three fields match, and hashCode mixes the same three
 * fields.
 */
package io.bidmachine.media3.common;

import util.LoadIdGenerator;

public final class VideoSize2 {

    public static final VideoSize2 DEFAULT = new VideoSize2(0, 0, 1.0F);

    public final int width;
    public final int height;
    public final float pixelWidthHeightRatio;

    public VideoSize2(int width, int height, float pixelWidthHeightRatio) {
        this.width = width;
        this.height = height;
        this.pixelWidthHeightRatio = pixelWidthHeightRatio;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            if (obj instanceof VideoSize2) {
                VideoSize2 videoSize = (VideoSize2) obj;
                if (width == videoSize.width) {
                    if (height == videoSize.height) {
                        // Compared with ==, so 0.0F and -0.0F count as equal here.
                        if (pixelWidthHeightRatio == videoSize.pixelWidthHeightRatio) {
                            return true;
                        }
                    }
                }
                return false;
            } else {
                return false;
            }
        }
    }

    @Override
    public final int hashCode() {
        // For DEFAULT: (0 + 217) * 31 + 0 = 6727, times 31 gives 208537, plus the raw bits of 1.0F
        // (1065353216) gives 1065561753.
        return Float.floatToRawIntBits(pixelWidthHeightRatio) + ((width + 217) * 31 + height) * 31;
    }

    static {
        LoadIdGenerator.generate(0);
        LoadIdGenerator.generate(1);
        LoadIdGenerator.generate(3);
    }
}
