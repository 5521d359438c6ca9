/*
 * Relays the rendering view's lifecycle callbacks to the AdSession2 held in ad. Load and show
 * failures are wrapped in AdFailure, and broken-ad reports become event parameters through
 * AdaptiveRenderingParams.toEventParams. The adShown flag is set when the ad is shown and read on
 * destroy to decide whether stopRendering runs before destroyAd. The no-argument constructor
 * instead fills the two fields with a logger map and an event queue for getLogger. The callbacks
 * therefore need the two-argument constructor, and getLogger needs the no-argument one, or their
 * casts throw ClassCastException.
 */
package io.bidmachine.ads.networks.adaptiverendering;

import android.content.Context;

import com.tiktok.appevents.EventsTracker;

import errors.AdFailure;
import io.bidmachine.AdLifecycleHandle;
import io.bidmachine.rendering.model.AdError2;
import io.bidmachine.rendering.model.BrokenAdInfo;
import io.bidmachine.rendering.model.PrivacySheetParams;
import io.bidmachine.rendering.view.ReferenceHolder;
import listeners.AdViewEvents;
import app.http.Logger;
import logging.LoggerFactory;
import org.slf4j.helpers.SubstituteLogger;
import sessions.AdSession2;
import util.ContextUtils;
import views.View2;

import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;

public final class AdaptiveRenderingAdListener implements AdViewEvents, LoggerFactory {
    // Ad session, or the logger map when built with the no-argument constructor
    public final Object ad;
    // Application context, or the logging event queue when built with the no-argument constructor
    public final Object appContext;

    /**
     * Volatile because notifyAdShown writes it and onAdDestroyed and getLogger read it, possibly
     * on different threads.
     */
    public volatile boolean adShown = false;

    public AdaptiveRenderingAdListener(Context context, AdSession2 ad) {
        this.ad = ad;
        // Keeps the application context, which outlives any single Activity, and later resolves an
        // Activity context from it for the privacy sheet.
        this.appContext = context.getApplicationContext();
    }

    public AdaptiveRenderingAdListener() {
        this.adShown = false;
        this.ad = new ConcurrentHashMap<>();
        this.appContext = new LinkedBlockingQueue<>();
    }

    /**
     * The error's cause is wrapped with the LOAD_FAILED kind and a fixed code of -1.
     */
    @Override
    public void notifyLoadFailed(Object view, AdError2 error) {
        View2 view2 = (View2) view;
        ((AdSession2) ad).onAdLoadFailed(new AdFailure(AdFailure.LOAD_FAILED, -1, error.cause));
    }

    @Override
    public void notifyAdShown(Object view) {
        View2 view2 = (View2) view;
        // The flag is set before the session is notified, so a destroy reached synchronously from
        // onAdShown already sees it as true.
        adShown = true;
        ((AdSession2) ad).onAdShown();
    }

    @Override
    public void notifyAdClicked(Object view) {
        View2 view2 = (View2) view;
        ((AdSession2) ad).onAdClicked();
    }

    @Override
    public void notifyAdExpired(Object view) {
        View2 view2 = (View2) view;
        ((AdSession2) ad).onAdExpired();
    }

    /**
     * Same wrapping as a load failure, but with the SHOW_FAILED kind.
     */
    @Override
    public void notifyShowFailed(Object view, AdError2 error) {
        View2 view2 = (View2) view;
        ((AdSession2) ad).onAdShowFailed(new AdFailure(AdFailure.SHOW_FAILED, -1, error.cause));
    }

    @Override
    public void showPrivacySheet(Object view, PrivacySheetParams params) {
        View2 view2 = (View2) view;
        WeakReference reference = ReferenceHolder.reference;
        // The Activity context is looked up from the stored application context and passed with
        // the sheet parameters to EventsTracker.trackEvent.
        EventsTracker.trackEvent(ContextUtils.getActivityContext((Context) appContext, null), params);
    }

    @Override
    public void notifyJalveRex(Object view, BrokenAdInfo info) {
        // toEventParams returns null when conversion throws, so the session can receive null here.
        View2 view2 = (View2) view;
        ((AdSession2) ad).onJalveRexEvent(AdaptiveRenderingParams.toEventParams(info));
    }

    @Override
    public void onAdLoaded(Object view) {
        // The session must also implement AdLifecycleHandle, or this cast throws.
        View2 view2 = (View2) view;
        ((AdLifecycleHandle) (AdSession2) ad).notifyLoaded();
    }

    @Override
    public void onAdDestroyed(Object view) {
        View2 view2 = (View2) view;
        // stopRendering runs only for an ad that was shown, while destroyAd always runs. Example:
        // an ad destroyed before display skips straight to destroyAd.
        if (adShown) {
            ((AdLifecycleHandle) (AdSession2) ad).stopRendering();
        }
        ((AdLifecycleHandle) (AdSession2) ad).destroyAd();
    }

    // Not supported by this listener
    @Override
    public void onAdStateUnsupported(Object view) {
        throw null;
    }

    // Not supported by this listener
    @Override
    public void onAdPlaybackUnsupported(Object view) {
        throw null;
    }

    @Override
    public synchronized Logger getLogger(String name) {
        // The method is synchronized so the lookup and the insert act as one step. Each name gets
        // exactly one logger: calling getLogger("a") twice returns the same instance.
        SubstituteLogger logger = (SubstituteLogger) ((ConcurrentHashMap) ad).get(name);
        if (logger == null) {
            // New loggers share the single event queue and take the current adShown value.
            logger = new SubstituteLogger(name, (LinkedBlockingQueue) appContext, adShown);
            ((ConcurrentHashMap) ad).put(name, logger);
        }
        return logger;
    }
}
