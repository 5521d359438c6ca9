// Stand-in for the TradPlus ad SDK (not served; an ad service is not rebuilt): native ads of one ad
// unit; each load that fills puts one ad in the cache, getNativeAd takes one out.
package com.tradplus.ads.open.nativead;

import android.content.Context;
import com.tradplus.ads.base.AdNetwork;
import com.tradplus.ads.mgr.nativead.TPCustomNativeAd;
import java.util.ArrayList;
import java.util.List;

public class TPNative {
    private final String adUnitId;
    private final List<TPCustomNativeAd> loaded = new ArrayList<>();
    private NativeAdListener listener;
    private boolean destroyed;

    public TPNative(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        load(0);
    }

    public void reloadAd() {
        load(AdNetwork.RELOAD_DELAY_MS);
    }

    private void load(long delayMs) {
        AdNetwork.load(adUnitId, delayMs, (info, ad, error) -> {
            if (destroyed) {
                return;
            }
            if (ad == null) {
                if (listener != null) {
                    listener.onAdLoadFailed(error);
                }
                return;
            }
            loaded.add(new TPCustomNativeAd(ad));
            if (listener != null) {
                listener.onAdLoaded(info, ad);
            }
        });
    }

    public int getLoadedCount() {
        return loaded.size();
    }

    /** Takes a loaded ad out of the cache; null when none is loaded. */
    public TPCustomNativeAd getNativeAd() {
        return loaded.isEmpty() ? null : loaded.remove(0);
    }

    public void onDestroy() {
        destroyed = true;
        loaded.clear();
    }
}
