// Stand-in for the TradPlus ad SDK (not served; an ad service is not rebuilt): what the full-screen
// ad types (reward, interstitial, splash) share: one ad at a time, loaded through AdNetwork.
package com.tradplus.ads.base;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.base.bean.TPBaseAd;

public abstract class AdUnit {
    private static final String TAG = "TradPlus";
    protected final String adUnitId;
    /** The loaded ad and its info; null while no ad is ready. */
    private TPBaseAd loadedAd;
    private TPAdInfo loaded;
    private boolean destroyed;

    protected AdUnit(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    protected void load(long delayMs) {
        AdNetwork.load(adUnitId, delayMs, (info, ad, error) -> {
            if (destroyed) {
                return;
            }
            if (ad == null) {
                onLoadFailed(error);
            } else {
                loadedAd = ad;
                loaded = info;
                onLoaded(info, ad);
            }
        });
    }

    public void reloadAd() {
        load(AdNetwork.RELOAD_DELAY_MS);
    }

    public boolean isReady() {
        return loaded != null;
    }

    /** The scene the user has reached, where an ad may show (reported with the ad's statistics). */
    public void entryAdScenario(String sceneId) {
        Log.i(TAG, adUnitId + " entered scene " + sceneId);
    }

    /**
     * Shows the loaded ad, which the user watches to its end and closes, and returns it; without one
     * nothing shows.
     */
    protected TPBaseAd show() {
        TPAdInfo shown = loaded;
        TPBaseAd ad = loadedAd;
        if (shown == null) {
            Log.w(TAG, adUnitId + ": no ad ready to show");
            return null;
        }
        loaded = null;
        new Handler(Looper.getMainLooper()).post(() -> onShown(shown));
        return ad;
    }

    public void clearCacheAd() {
        loaded = null;
    }

    public void onDestroy() {
        loaded = null;
        destroyed = true;
    }

    protected abstract void onLoaded(TPAdInfo info, TPBaseAd ad);

    protected abstract void onLoadFailed(TPAdError error);

    protected abstract void onShown(TPAdInfo info);
}
