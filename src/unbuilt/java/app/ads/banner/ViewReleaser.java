/*
 * Puts a banner view into its container and starts loading it. The ad unit comes from the
 * inherited adUnit's payload, the listener from the host, and the size from the two public int
 * fields.
 */
package app.ads.banner;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;

import ads.scar.binding.ScarBannerBinding;
import app.ads.display.AdSignalData;

/**
 * Loads a banner ad into a container layout.
 */
public final class ViewReleaser extends ScarBannerBinding {

    public AdView adView;
    public RelativeLayout container;
    public int adHeight;
    public int adWidth;

    public ViewReleaser(
            Context context,
            AdSignalData data,
            Object host,
            com.unity3d.scar.adapter.common.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 adapter,
            int listenerId) {
        super(context, data, host, adapter, listenerId);
    }

    @Override
    public final void loadAd(final AdRequest request) {
        // Both fields are read once into locals, so the null check and every later call use the
        // same two objects; if either is still null, nothing is added and nothing is loaded.
        final BaseAdView adView = this.adView;
        final ViewGroup container = this.container;
        if (container != null && adView != null) {
            container.addView(adView);
            // adWidth and adHeight are plain ints that stay 0 unless assigned before this call.
            adView.setAdSize(new AdSize(adWidth, adHeight));
            adView.setAdUnitId(this.adUnit.payload);
            // The host must be a BannerAdListener, or this cast throws ClassCastException after
            // the view has already been added to the container.
            adView.setAdListener(((BannerAdListener) this.host).adListener);
            adView.loadAd(request);
        }
    }
}
