/*
 * Base for one GAM ad's lifecycle. Subclasses load and prepare the ad, while this class tracks its
 * status, holds the ad object only through a weak reference, and starts an ExpirationHandler once
 * loaded. Showing or destroying stops the timer and tells GAMAdConfig whether the ad was consumed
 * or released. Expiry before showing marks the ad Expired, notifies its listener, destroys it as
 * finished, and reports the format as expired.
 */
package io.bidmachine.ads.networks.gam;

import android.content.Context;

import com.facebook.internal.Wwwwwww_2;

import io.bidmachine.AdsFormat;
import io.bidmachine.ExpirationHandler;

import java.lang.ref.WeakReference;

import ad.iab.style.TaggedName;
import app.http.Logger;
import utils.TaskRunner;

public abstract class InternalGAMAd implements ExpirationHandler.Listener {

    public WeakReference<? extends GamAdObject> adRef;
    /**
     * Volatile so a status written on one thread is visible to others, since onExpired reads it
     * before deciding whether to act.
     */
    public volatile InternalGAMAd$Status status = InternalGAMAd$Status.Idle;
    public final TaggedName taggedName;
    public final GAMAdConfig config;
    public final AdsFormat format;
    public final AdResponse callback;
    public final ExpirationHandler expirationHandler;

    public InternalGAMAd(GAMAdConfig config,
                         AdsFormat adsFormat,
                         AdResponse forwarder) {
        this.taggedName = new TaggedName(config.name + "Ad");
        this.config = config;
        this.format = adsFormat;
        this.callback = forwarder;
        this.expirationHandler = new ExpirationHandler(
                config.expirationTime,
                this
        );
    }

    public abstract void prepareAd();

    public final void onShown() {
        Logger.log(taggedName, new GAMAdLogMessage(this, 1));
        config.onAdConsumed(this);
        status = InternalGAMAd$Status.Shown;
        expirationHandler.stop();
    }

    public abstract void loadAd(Context context, Wwwwwww_2 networksParams);

    public final void onLoaded() {
        Logger.log(taggedName, new GAMAdLogMessage(this, 5));
        status = InternalGAMAd$Status.Loaded;
        // The expiry countdown begins at load; onShown and destroy stop it.
        expirationHandler.start();
    }

    public final GamAdObject getAd() {
        WeakReference<? extends GamAdObject> adRef = this.adRef;
        if (adRef != null) {
            return adRef.get();
        }
        return null;
    }

    public final void destroy(boolean isFinished) {
        Logger.log(taggedName, new GAMAdLogMessage(this, 3));
        if (adRef != null) {
            // Clearing and nulling the reference makes getAd return null afterwards.
            adRef.clear();
            adRef = null;
        }
        expirationHandler.stop();
        // True reports the ad as consumed after queuing a task on TaskRunner; false hands it back
        // to the config as released.
        if (isFinished) {
            TaskRunner.execute(new com.google.android.material.bottomappbar.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(this, 26));
            config.onAdConsumed(this);
        } else {
            config.onAdReleased(this);
        }
    }

    @Override
    public final String toString() {
        return taggedName + ", " + callback;
    }

    @Override
    public final void onExpired() {
        InternalGAMAd$Status currentStatus = status;
        // This relies on the enum's declaration order: Shown and every later constant block
        // expiry, so an already shown ad is left alone.
        if (currentStatus != null &&
                currentStatus.ordinal() >= InternalGAMAd$Status.Shown.ordinal()) {
            return;
        }
        Logger.log(taggedName, new GAMAdLogMessage(this, 2));
        status = InternalGAMAd$Status.Expired;
        GamAdObject ad = getAd();
        if (ad != null) {
            ((GAMAdHolder) ad).listener.onAdExpired();
        }
        destroy(true);
        // This runs after destroy(true), so the config hears of the consumption before the format
        // expiry.
        config.onFormatExpired(format);
    }
}
