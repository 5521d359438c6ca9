/*
 * Adapts an ImageAsset to the NativeAd.Image shape that the Google Mobile Ads native mapper
 * expects, reading the drawable and uri from the held asset on each call.
 */
package ads.bidmachine.init;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import app.ads.nativead.ImageAsset;

import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeImage extends NativeAd.Image {
    public final ImageAsset holder;

    public NativeImage(ImageAsset holder) {
        this.holder = holder;
    }

    @Override
    public final Drawable getDrawable() {
        return holder.drawable;
    }

    @Override
    public final double getScale() {
        // Always reports a scale of 1.0, whatever the asset holds.
        return 1.0;
    }

    @Override
    public final Uri getUri() {
        return holder.uri;
    }
}
