/*
 * Pairs an image Uri, which may be null, with its drawable; the constructor stores both as given
 * and exposes them as final fields.
 */
package app.ads.nativead;

import imaging.ImageDrawable;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.webkit.URLUtil;

/**
 * An image asset for native ad assets
 */
public final class ImageAsset {

    public final Uri uri;
    public final Drawable drawable;

    public ImageAsset(Uri uri, ImageDrawable drawable) {
        this.uri = uri;
        this.drawable = drawable;

        if (uri != null) {
            URLUtil.isNetworkUrl(uri.toString());
        }
    }
}
