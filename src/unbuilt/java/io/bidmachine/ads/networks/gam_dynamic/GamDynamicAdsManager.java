/*
 * Creates one per-format loader for each waterfall configuration whose format is recognized. The
 * loaders share a pool looked up by the ad parameters' key, plus one event config wrapper and one
 * tracking helper. requestLoad routes by format: the caller that flips the loader's loading flag
 * starts a fetch, and others may only flag a pending reload. notifyLoadFailed records the shown
 * state before invoking the failure callback.
 */
package io.bidmachine.ads.networks.gam_dynamic;

import android.content.Context;

import ad.iab.style.AdError2;
import ad.iab.style.TaggedName;
import params.AdContext;
import io.bidmachine.AdsFormat;
import io.bidmachine.protobuf.Waterfall;
import network.adapter.AdNetworkAdapter;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class GamDynamicAdsManager implements GamDynamicAdsContract {

    public static final HashMap<String, GamAdPool> cache = new HashMap<>();
    public static final Object cacheLock = new Object();

    public final TaggedName logger;
    public final AtomicBoolean started;
    public final AdNetworkAdapter listener;
    public final GamAdPool sharedState;
    public final EnumMap<AdsFormat, FormatAd> adsByFormat;

    public GamDynamicAdsManager(
            Context context,
            AdContext adParams,
            Waterfall.Context waterfallContext,
            AdNetworkAdapter adapter
    ) {
        String sharedKey = adParams.key;
        // One pool is shared by all managers with the same key.
        GamAdPool existing = cache.get(sharedKey);
        if (existing == null) {
            synchronized (cacheLock) {
                // The key is checked again under the lock so two constructors racing on a new key
                // end up with the same pool.
                existing = cache.get(sharedKey);
                if (existing == null) {
                    existing = new GamAdPool(sharedKey);
                    cache.put(sharedKey, existing);
                }
            }
        }
        this.logger = new TaggedName("GAMDynamicNetwork");
        this.started = new AtomicBoolean(false);
        this.listener = adapter;
        this.sharedState = existing;
        this.adsByFormat = new EnumMap<>(AdsFormat.class);
        EventConfigWrapper eventConfigWrapper =
                new EventConfigWrapper(waterfallContext.getEventConfig());
        TrackingHelper trackingHelper = new TrackingHelper();
        for (Waterfall.Configuration cfg : waterfallContext.getConfigurationsList()) {
            AdsFormat format = AdsFormat.byRemoteName(cfg.getFormat());
            // Configurations with unrecognized format names are skipped, so requestLoad later
            // returns false for those formats.
            if (format == null) continue;
            adsByFormat.put(format, new FormatAd(
                    context, adParams, format, cfg, adapter,
                    this, sharedState, eventConfigWrapper, trackingHelper));
        }
    }

    public static void notifyLoadFailed(
            LoadFailureListener payload,
            MemoryInfo info,
            AdError2 error
    ) {
        if (info != null) {
            InternalAd.Status status = info.adStatus;
            // Shown is true when the status is Shown or any constant declared after it; a null
            // status counts as not shown.
            info.setShown(status != null && status.ordinal() >= InternalAd.Status.Shown.ordinal());
        }
        payload.callback.onAdLoadFailed(error);
    }

    // Starts a load for the format, or marks a reload as pending when one is already running.
    public final boolean requestLoad(AdsFormat format, boolean allowQueue) {
        FormatAd ad = adsByFormat.get(format);
        if (ad == null) return false;
        AtomicBoolean loaderBusy = ad.loading;
        AtomicBoolean loadedNonce = ad.loaded;
        // Only one caller wins the false-to-true swap, so of two concurrent requests only one
        // starts a fetch.
        if (loaderBusy.compareAndSet(false, true)) {
            ad.loaded.set(false);
            ad.retryCount.set(0);
            ad.fetch();
        } else if (allowQueue && !loadedNonce.get()) {
            ad.pending.set(true);
        }
        return true;
    }

}
