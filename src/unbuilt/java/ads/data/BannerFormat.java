/*
 * Holds a banner's width and height as an immutable serializable value with value equality.
 * BannerFormatSerializer reads and writes it as the elements w and h, and builds decoded instances
 * through the three-argument constructor, which rejects input that lacks either field.
 */
package ads.data;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class BannerFormat {
    public final int width;
    public final int height;

    public BannerFormat(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BannerFormat)) {
            return false;
        }
        BannerFormat bannerFormat = (BannerFormat) other;
        return this.width == bannerFormat.width && this.height == bannerFormat.height;
    }

    @Override
    public int hashCode() {
        // Combines the sides as 31 * width + height, so 320x50 hashes to 320 * 31 + 50 = 9970.
        return Integer.hashCode(this.height) + (Integer.hashCode(this.width) * 31);
    }

    @Override
    public String toString() {
        return StringHelpers.PathStringUtils.appendIntAndChar(new StringBuilder("BannerFormat(w=").append(this.width).append(", h="), this.height, ')');
    }

    /**
     * seen is the decoder's bitmask of present fields, with bit 0 for width and bit 1 for height;
     * seen 1 (only width) gives 1 & 3 = 1, which is not 3, so construction fails.
     */
    public BannerFormat(int seen, int width, int height) {
        if (3 != (seen & 3)) {
            // Reports the missing required fields; does not return normally.
            PluginExceptionsKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(BannerFormatSerializer.descriptor, seen, 3);
            throw null;
        }
        this.width = width;
        this.height = height;
    }
}
