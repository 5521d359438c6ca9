/*
 * Base class holding the shared state and lifecycle of one ad unit's ad. Status starts Idle.
 * AdTask sets it to Loading and Showing, markLoaded sets Loaded, trackShown sets Shown and
 * onExpired sets Expired. markLoaded starts an expiration timer using the ad unit's expiration
 * time, and trackShown or a final destroy stops it. Load and paid events log through a
 * LogMessageSupplier and store the estimated price in extras as base64 of its protobuf bytes.
 * Shown, paid and expired events go to the AdStateManager held in objectAdapter, and the ad object
 * is only weakly referenced, so getAd may return null.
 */
package io.bidmachine.ads.networks.gam_dynamic;

import android.content.Context;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.internal.Wwwwwww_2;

import ad.iab.style.TaggedName;

import io.bidmachine.AdsFormat;
import io.bidmachine.ExpirationHandler;
import io.bidmachine.TrackEventType;
import io.bidmachine.protobuf.Waterfall;

import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentHashMap;

import sdk.AdContext;

import util.BackgroundExecutor;
import util.TaskRunner;

public abstract class InternalAd implements ExpirationHandler.Listener {
    @NonNull public final TaggedName logger = new TaggedName("GAMDynamicAd");
    @NonNull public final AdRequest2 sdkContext;
    @NonNull public final AdsFormat format;
    @NonNull public final Waterfall.Configuration.AdUnit adUnit;
    @NonNull public final Wwwwwww_2 objectAdapter;
    /**
     * Volatile so writes are visible across threads; onExpired compares its ordinal with Shown, so
     * the enum's declaration order is part of the logic.
     */
    public volatile InternalAd$Status status = InternalAd$Status.Idle;
    public AdPriceInfo loadResult;
    /**
     * Referent is cast to AdPayload by getAd; destroy clears and nulls this field.
     */
    public WeakReference adRef;
    public final ExpirationHandler expirationHandler;
    @NonNull
    public final ConcurrentHashMap extras;

    public InternalAd(@NonNull AdContext adContext,
               @NonNull AdRequest2 sdkContext, @NonNull AdsFormat format,
               @NonNull Waterfall.Configuration.AdUnit adUnit, @NonNull Wwwwwww_2 objectAdapter) {
        this.sdkContext = sdkContext;
        this.format = format;
        this.adUnit = adUnit;
        this.objectAdapter = objectAdapter;
        // The handler calls back onExpired when the ad unit's expiration time runs out; markLoaded
        // starts it, while trackShown and a final destroy stop it.
        expirationHandler = new ExpirationHandler(adUnit.getExpirationTime(), this);

        extras = new ConcurrentHashMap();
    }


    public abstract void load(@NonNull Context context, @NonNull AdLoadCallback loadListener);

    public abstract void show();

    //region AdObject lifecycle
    public final void markLoaded(@Nullable AdPriceInfo loadResult) {
        // The load result may be null, in which case only the status change and timer start below
        // take effect.
        this.loadResult = loadResult;
        Waterfall.Result.EstimatedPrice estimatedPrice = loadResult != null ? loadResult.estimatedPrice : null;
        // Mode 1 selects the onAdLoaded text in LogMessageSupplier.
        BackgroundExecutor.runTagged(logger, new LogMessageSupplier(this, estimatedPrice, 1));

        // Encoding errors are swallowed, so a bad price never prevents the status change and timer
        // start that follow.
        try {
            if (estimatedPrice != null) {
                // The estimated price travels in the extras as base64 of its protobuf bytes
                String estimatedPriceEncodedData = Base64.encodeToString(estimatedPrice.toByteArray(), Base64.NO_WRAP);
                // ConcurrentHashMap rejects null values, so only a non-null encoding is stored.
                if (estimatedPriceEncodedData != null) {
                    extras.put("gam_estimated_price", estimatedPriceEncodedData);
                }
            }
        } catch (Exception ignore) {

        }

        // Extras are filled before status becomes Loaded, so a thread that reads Loaded through
        // the volatile field also sees the price.
        status = InternalAd$Status.Loaded;
        expirationHandler.start();
    }

    /**
     * Logs with mode 0 and overwrites any load-time gam_estimated_price with this price. It then
     * reports AdUnitPaidEvent; a null price skips only the extras update.
     */
    public final void trackPaidEvent(Waterfall.Result.EstimatedPrice estimatedPrice) {
        BackgroundExecutor.runTagged(logger, new LogMessageSupplier(this, estimatedPrice, 0));

        try {
            if (estimatedPrice != null) {
                String estimatedPriceEncodedData = Base64.encodeToString(estimatedPrice.toByteArray(), Base64.NO_WRAP);
                if (estimatedPriceEncodedData != null) {
                    extras.put("gam_estimated_price", estimatedPriceEncodedData);
                }
            }
        } catch (Exception ignore) {

        }

        ((AdStateManager) objectAdapter.Wwwwwwwwwwww)
                .eventTrigger(TrackEventType.AdUnitPaidEvent, adUnit, this, null);
    }

    /**
     * Zero delay; sdkContext must be a SdkExecutor for the cast to succeed.
     */
    public final void postTask(Runnable runnable) {
        ((SdkExecutor) sdkContext).schedule(0L, runnable);
    }

    /**
     * Runs the mode 4 tagged log task and fires AdUnitShown. Stopping the timer and setting Shown
     * also make any later onExpired call do nothing.
     */
    public final void trackShown() {
        BackgroundExecutor.runTagged(logger, new InternalAdTask(this, 4));
        AdStateManager manager = (AdStateManager) objectAdapter.Wwwwwwwwwwww;
        // Only an ad still held in the ad cache marks its format available on the availability
        // tracker.
        if (manager.adCache.containsAd(this)) {
            ((DefaultAdAvailability) manager.availability).markAdAvailable(format, true);
        }
        manager.eventTrigger(TrackEventType.AdUnitShown, adUnit, this, null);
        status = InternalAd$Status.Shown;
        expirationHandler.stop();
    }

    @Nullable
    public final AdPayload getAd() {
        // Reads the field once, so a concurrent destroy that nulls adRef between the check and get
        // cannot cause a NullPointerException.
        WeakReference ref = adRef;
        return ref != null ? (AdPayload) ref.get() : null;
    }

    /**
     * With isFinal, it stops the timer, runs a background task, and leaves the ad in the cache
     * while marking its format available. Without isFinal, it releases the ad from the cache. An
     * error before the manager is read is logged and skips the cache step.
     */
    public final void destroy(boolean isFinal) {
        AdStateManager manager;
        try {
            BackgroundExecutor.runTagged(logger, new InternalAdTask(this, 3));
            if (adRef != null) {
                adRef.clear();
            }
            adRef = null;
            if (isFinal) {
                expirationHandler.stop();
                TaskRunner.runOnBackgroundThread(
                        new com.google.android.material.bottomappbar.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(this, 27));
            }
            manager = (AdStateManager) objectAdapter.Wwwwwwwwwwww;
        } catch (Throwable t) {
            BackgroundExecutor.logError(t);
            return;
        }
        // Runs outside the try above, so its own errors are caught and logged inside destroyImpl.
        destroyImpl(manager, isFinal);
    }

    private void destroyImpl(AdStateManager manager, boolean isFinal) {
        AdCache adCache = manager.adCache;
        try {
            if (isFinal) {
                if (adCache.containsAd(this)) {
                    ((DefaultAdAvailability) manager.availability).markAdAvailable(format, true);
                }
            } else adCache.releaseAd(this);
        } catch (Throwable t) {
            BackgroundExecutor.logError(t);
        }
    }

    @Override
    public final void onExpired() {
        // Acts only while status is null or its ordinal is below Shown; an ad already shown is
        // left alone.
        if (status == null || status.ordinal() < InternalAd$Status.Shown.ordinal()) {
            BackgroundExecutor.runTagged(logger, new InternalAdTask(this, 2));
            ((AdStateManager) objectAdapter.Wwwwwwwwwwww)
                    .eventTrigger(TrackEventType.AdUnitExpired, adUnit, this, null);
            status = InternalAd$Status.Expired;
            AdPayload ad = getAd();
            // The payload may already be collected; when present it must be a LoadFailureListener,
            // whose adCallback receives onAdExpired.
            if (ad != null) {
                ((LoadFailureListener) ad).adCallback.onAdExpired();
            }
            // Final destroy stops the timer and drops the payload reference once the ad has
            // expired.
            destroy(true);
        }
    }

    @Override
    public final String toString() {
        // Combines the logger's text with the formatted ad unit for log lines.
        return logger + ", " + LogFormatter.formatAdUnit(adUnit);
    }

}
