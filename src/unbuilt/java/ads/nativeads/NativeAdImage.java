package ads.nativeads;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.google.android.gms.ads.formats.NativeAd;

/**
 * A {@link NativeAd.Image} backed by a fixed {@link Drawable} and {@link Uri}, with a scale of 1.
 */
@SuppressWarnings("unused")
public final class NativeAdImage extends NativeAd.Image {
    public final Drawable drawable;
    public final Uri uri;

    /**
     * Constructs {@link NativeAdImage} with the specified {@link Drawable} and {@link Uri} objects.
     * @param drawable image {@link Drawable}.
     * @param uri Image {@link Uri}.
     */
    public NativeAdImage(final Drawable drawable,
                         final Uri uri) {
        this.drawable = drawable;
        this.uri = uri;
    }

    @Override
    public final Drawable getDrawable() {
        return drawable;
    }

    @Override
    public final Uri getUri() {
        return uri;
    }

    /**
     * Always reports a scale of 1, so the image is used at its drawable's native size.
     */
    @Override
    public final double getScale() {
        return 1.0;
    }
}
