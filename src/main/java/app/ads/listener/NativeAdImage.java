/*
 * A native ad image that carries an optional Uri, which getUri returns when set and otherwise
 * falls back to the parent's value.
 */
package app.ads.listener;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.applovin.mediation.nativeAds.MaxNativeAd;

public final class NativeAdImage extends MaxNativeAd.MaxNativeAdImage {
	public final Uri uri;

	public NativeAdImage(Drawable drawable, Uri uri) {
		super(drawable);
		this.uri = uri;
	}

	@Override
	public Uri getUri() {
		Uri uri = this.uri;
		return uri != null ? uri : super.getUri();
	}
}
