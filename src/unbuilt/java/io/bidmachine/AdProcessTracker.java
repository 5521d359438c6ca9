package io.bidmachine;

import io.bidmachine.core.VisibilitySource;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Tracks the lifecycle of a single ad instance.
 *
 * <p>On every ad-lifecycle event it:
 * <ol>
 *   <li>Logs the event.</li>
 *   <li>Notifies the {@link AdInfo.Ad} callback of the response (shown, click, show-fail…).</li>
 *   <li>Fires the corresponding tracking event.</li>
 *   <li>Forwards the event to every registered {@link AdProcessCallback}.</li>
 * </ol>
 *
 * <p>The weak reference to the {@link AdResponse} ensures the tracker does not prevent GC of the ad
 * object. All callback methods are safe to call after the ad has been released — they guard with
 * a null check and skip the response-related work.
 *
 * <p>The current {@link VisibilitySource} determines whether the SHOW event should be delayed until
 * the creative is actually visible on screen.
 *
 * @see AdProcessCallback
 * @see VisibilitySource
 */
public final class AdProcessTracker implements AdProcessCallback {

    public final WeakReference<AdResponse> adReference;
    /**
     * Weak keys let registered callbacks be collected without explicit unregistering. The values
     * are unused, so the map acts as a weak set guarded by lock.
     */
    public final WeakHashMap<AdProcessCallback, Object> callbacks;
    public final Object lock;

    public final AtomicBoolean showing = new AtomicBoolean(false);
    public final AtomicBoolean loadHandled = new AtomicBoolean(false);
    public final AtomicBoolean pendingLoad = new AtomicBoolean(false);
    public final AtomicBoolean loaded = new AtomicBoolean(false);
    public final AtomicBoolean impressionSent = new AtomicBoolean(false);
    public final AtomicBoolean visibilityStarted = new AtomicBoolean(false);
    public final AtomicBoolean visibilityShown = new AtomicBoolean(false);
    public final AtomicBoolean shown = new AtomicBoolean(false);

    /**
     * Volatile, since callbacks may arrive on different threads. It is read by processClosed.
     */
    public volatile boolean finished = false;
    /**
     * Defaults to Network, so by default SHOW waits only for the network's processShown.
     */
    public volatile VisibilitySource visibilitySource = VisibilitySource.Network;

    /**
     * Creates a tracker bound to {@code response}.
     *
     * @param response The ad response this tracker attaches to and forwards calls to.
     */
    public AdProcessTracker(AdResponse response) {
        this.adReference = new WeakReference<>(response);
        this.callbacks = new WeakHashMap<>();
        this.lock = new Object();
    }

    /**
     * Fires the broken-creative detector tracking event. Skips the response-related work if the
     * response has already been released.
     *
     * @param data Optional diagnostic parameters forwarded with the tracking event.
     */
    @Override
    public void onJalveRexEvent(Map data) {
        AdResponse adResponse = getAdResponse();
        if (adResponse != null) {
            Logger.INSTANCE.log(adResponse.tag, () -> adResponse + ": broken creative detected");
            adResponse.trackEvent(TrackEventType.JalveRexDetector, null, data);
        }
    }

    /**
     * Notifies the {@link AdInfo.Ad} callback, fires the click tracking event, then forwards
     * {@link AdProcessCallback#processClicked()} to all registered callbacks.
     */
    @Override
    public void processClicked() {
        AdResponse adResponse = getAdResponse();
        if (adResponse != null) {
            Logger.INSTANCE.log(adResponse.tag, () -> adResponse + ": clicked");
            AdInfo.Ad impressionAd = adResponse.impressionAdObject;
            if (impressionAd != null) {
                impressionAd.onClicked();
            }
            adResponse.trackEvent(TrackEventType.Click, null, null);
        }
        forEachCallback(AdProcessCallback::processClicked);
    }

    /**
     * Notifies the {@link AdInfo.Ad} callback via {@link AdInfo.Ad#onClosed(boolean)}, forwarding
     * the current finished state, fires the close tracking event, then forwards
     * {@link AdProcessCallback#processClosed()} to all registered callbacks.
     */
    @Override
    public void processClosed() {
        AdResponse adResponse = getAdResponse();
        if (adResponse != null) {
            Logger.INSTANCE.log(adResponse.tag, () -> adResponse + ": closed, finished - " + finished);
            AdInfo.Ad impressionAd = adResponse.impressionAdObject;
            if (impressionAd != null) {
                // Passes whether processFinished ran earlier, which tells the ad if playback
                // completed before it was closed.
                impressionAd.onClosed(finished);
            }
            adResponse.trackEvent(TrackEventType.Close, null, null);
        }
        forEachCallback(AdProcessCallback::processClosed);
    }

    /** Forwards the destroy event to all registered callbacks, then destroys the response. */
    @Override
    public void processDestroy() {
        // Callbacks receive destroy while the response is still alive, before its own destroy()
        // runs.
        forEachCallback(AdProcessCallback::processDestroy);
        AdResponse adResponse = getAdResponse();
        if (adResponse != null) {
            Logger.INSTANCE.log(adResponse.tag, () -> adResponse + ": destroyed");
            adResponse.destroy();
        }
    }

    @Override
    public void processExpired() {
        AdResponse adResponse = getAdResponse();
        if (adResponse != null) {
            Logger.INSTANCE.log(adResponse.tag, () -> adResponse + ": expired");
            AdInfo.Ad impressionAd = adResponse.impressionAdObject;
            if (impressionAd != null) {
                impressionAd.onExpired();
            }
            adResponse.trackEvent(TrackEventType.Expired, null, null);
        }
        // Callbacks hear about expiry before the loaded flag is cleared and before the destroy
        // cascade, which forwards processDestroy to them again.
        forEachCallback(AdProcessCallback::processExpired);
        if (adResponse != null) {
            adResponse.setLoaded(false);
        }
        // Expiry always ends in destroy, even if the response was already collected, so callbacks
        // still receive processDestroy.
        processDestroy();
    }

    /**
     * If the ad is full-screen, stops the response timer and registers the response in
     * {@link ActiveAdHolder}; fires the fill tracking event, then forwards
     * {@link AdProcessCallback#processFillAd()} to all registered callbacks.
     */
    @Override
    public void processFillAd() {
        AdResponse adResponse = getAdResponse();
        if (adResponse != null) {
            Logger.INSTANCE.log(adResponse.tag, () -> adResponse + ": fill ad");
            // Full-screen ads count as active from fill onward, so the timer stops and
            // ActiveAdHolder registers them here instead of waiting for show().
            if (adResponse.adObject.getAdsType().isFullscreen()) {
                adResponse.timer.stop();
                ActiveAdHolder.getInstance().start(adResponse);
            }
            adResponse.trackEvent(TrackEventType.FillAd, null, null);
        }
        forEachCallback(AdProcessCallback::processFillAd);
    }

    /**
     * Notifies the {@link AdInfo.Ad} completion callback via {@link AdInfo.Ad#onFinished()},
     * sets the {@link #finished} flag, then forwards {@link AdProcessCallback#processFinished()}.
     */
    @Override
    public void processFinished() {
        AdResponse adResponse = getAdResponse();
        if (adResponse != null) {
            Logger.INSTANCE.log(adResponse.tag, () -> adResponse + ": finished");
            AdInfo.Ad impressionAd = adResponse.impressionAdObject;
            if (impressionAd != null) {
                impressionAd.onFinished();
            }
            // Set only while the response is still reachable; processClosed later passes this
            // value to onClosed, so a close before finish reports false.
            finished = true;
        }
        forEachCallback(AdProcessCallback::processFinished);
    }

    @Override
    public void processLoadFail(AdErrors.AdError2 adError) {
        // Success and failure share this flag, so whichever arrives first wins and any later load
        // result, of either kind, is dropped. A late failure can therefore never destroy an ad
        // that already loaded.
        if (loadHandled.getAndSet(true)) {
            return;
        }
        loaded.set(false);
        pendingLoad.set(false);
        AdResponse adResponse = getAdResponse();
        if (adResponse != null) {
            Logger.INSTANCE.log(adResponse.tag, () -> "load failed: " + adError);
            ExpirationHandler expirationHandler = adResponse.expirationHandler;
            if (expirationHandler != null) {
                expirationHandler.stop();
            }
            // Cleared after stopping, so the handler cannot fire later against an ad whose load
            // outcome is already settled.
            adResponse.expirationHandler = null;
            adResponse.trackEvent(TrackEventType.Load, adError, null);
        }
        forEachCallback(callback -> callback.processLoadFail(adError));
        // A failed load is terminal: callbacks are told of the failure first, then of the destroy.
        processDestroy();
    }

    @Override
    public void processLoadSuccess() {
        // Shares loadHandled with processLoadFail; only the first load outcome is processed.
        if (loadHandled.getAndSet(true)) {
            return;
        }
        loaded.set(true);
        pendingLoad.set(false);
        AdResponse adResponse = getAdResponse();
        if (adResponse != null) {
            Logger.INSTANCE.log(adResponse.tag, () -> adResponse + ": loaded");
            ExpirationHandler expirationHandler = adResponse.expirationHandler;
            if (expirationHandler != null) {
                expirationHandler.stop();
            }
            adResponse.expirationHandler = null;
            adResponse.trackEvent(TrackEventType.Load, null, null);
        }
        UserAgentManager.updateWebViewUserAgent();
        forEachCallback(AdProcessCallback::processLoadSuccess);
    }

    @Override
    public void processShowFail(AdErrors.AdError2 adError) {
        AdResponse adResponse = getAdResponse();
        if (adResponse != null) {
            Logger.INSTANCE.log(adResponse.tag, () -> "show failed: " + adError);
            AdInfo.Ad impressionAd = adResponse.impressionAdObject;
            if (impressionAd != null) {
                impressionAd.onShowFailed();
            }
            adResponse.trackEvent(TrackEventType.Show, adError, null);
        }
        forEachCallback(callback -> callback.processShowFail(adError));
    }

    @Override
    public void processShown() {
        shown.set(true);
        // Under the Network source this alone satisfies the condition; under BidMachine or All it
        // may stay deferred until visibility is confirmed.
        if (isVisibilityConditionMet()) {
            show();
        }
    }

    @Override
    public void processStartVisibilityTracker() {
        visibilityStarted.set(true);
    }

    /**
     * On the first visibility impression only: notifies the {@link AdInfo.Ad} impression callback
     * via {@link AdInfo.Ad#onImpression()}, fires the impression tracking event and forwards
     * {@link AdProcessCallback#processVisibilityTrackerImpression()} to registered callbacks.
     */
    @Override
    public void processVisibilityTrackerImpression() {
        // The visibility tracker may report impressions repeatedly; getAndSet keeps onImpression
        // and the Impression event to one per tracker.
        if (impressionSent.getAndSet(true)) {
            return;
        }
        AdResponse adResponse = getAdResponse();
        if (adResponse != null) {
            Logger.INSTANCE.log(adResponse.tag, () -> adResponse + ": impression");
            AdInfo.Ad impressionAd = adResponse.impressionAdObject;
            if (impressionAd != null) {
                impressionAd.onImpression();
            }
            adResponse.trackEvent(TrackEventType.Impression, null, null);
        }
        forEachCallback(AdProcessCallback::processVisibilityTrackerImpression);
    }

    @Override
    public boolean processVisibilityTrackerShown() {
        visibilityShown.set(true);
        if (isVisibilityConditionMet()) {
            show();
            return true;
        }
        return false;
    }

    @Override
    public void setVisibilitySource(VisibilitySource visibilitySource) {
        // Only affects later checks. A condition already evaluated false is not re-checked here,
        // so SHOW waits for the next processShown or processVisibilityTrackerShown.
        this.visibilitySource = visibilitySource;
    }

    /**
     * Transitions the tracker into the "showing" state at most once (subsequent calls are no-ops).
     * On first call: stops the response timer, registers the response in {@link ActiveAdHolder},
     * notifies the {@link AdInfo.Ad} callback via {@link AdInfo.Ad#onShown()}, fires the show
     * tracking event, then forwards {@link AdProcessCallback#processShown()} to registered callbacks.
     * Called from {@link #processVisibilityTrackerShown()} or {@link #processShown()}.
     */
    public void show() {
        // Both processShown and processVisibilityTrackerShown can pass the visibility check,
        // possibly on different threads; the compare-and-set lets only the first caller run the
        // show work, so onShown and the Show tracking event fire at most once.
        if (!showing.compareAndSet(false, true)) {
            return;
        }
        AdResponse adResponse = getAdResponse();
        if (adResponse != null) {
            Logger.INSTANCE.log(adResponse.tag, () -> adResponse + ": shown");
            adResponse.timer.stop();
            ActiveAdHolder.getInstance().start(adResponse);
            AdInfo.Ad impressionAd = adResponse.impressionAdObject;
            if (impressionAd != null) {
                impressionAd.onShown();
            }
            adResponse.trackEvent(TrackEventType.Show, null, null);
        }
        forEachCallback(AdProcessCallback::processShown);
    }

    /**
     * Returns {@code true} when the visibility condition for the current {@link #visibilitySource}
     * is satisfied and the SHOW event may be fired. The condition depends on the source:
     * <ul>
     *   <li>{@code BidMachine} — always met unless {@code visibilityStarted} is {@code true} but
     *       {@code visibilityShown} is {@code false} (i.e. waiting for the BM tracker to confirm
     *       on-screen visibility).</li>
     *   <li>{@code Network} — met only when {@code shown} is {@code true}.</li>
     *   <li>{@code All} — met when the network has reported the ad as shown ({@code shown = true})
     *       <em>and</em> the BM visibility tracker is either not started or has confirmed
     *       on-screen visibility.</li>
     * </ul>
     *
     * @return {@code true} if SHOW may be fired now, {@code false} if it must be deferred.
     */
    public boolean isVisibilityConditionMet() {
        switch (visibilitySource) {
            case BidMachine: {
                // With visibility tracking started but not yet confirmed, SHOW waits for
                // processVisibilityTrackerShown; if tracking never started, SHOW may fire as soon
                // as either processShown or processVisibilityTrackerShown asks.
                if (visibilityStarted.get() && !visibilityShown.get()) {
                    return false;
                }
                return true;
            }
            case Network: {
                return shown.get();
            }
            // Both gates must hold here: a started visibility tracker must have confirmed
            // on-screen visibility, and the network must have reported shown. Either event can
            // arrive first; whichever arrives second triggers show().
            case All: {
                if (visibilityStarted.get() && !visibilityShown.get()) {
                    return false;
                }
                if (shown.get()) {
                    return true;
                }
            }
        }
        // Reached by All when shown is still false, and by any other source value, so SHOW stays
        // deferred.
        return false;
    }

    public void forEachCallback(Executable executable) {
        // Callbacks run while holding the lock, so a callback that blocks on another thread which
        // needs this lock can deadlock.
        synchronized (lock) {
            // The key set is copied so a callback that registers or removes listeners during
            // dispatch does not cause a ConcurrentModificationException. The null check covers
            // keys cleared by the WeakHashMap between copy and use.
            ArrayList<AdProcessCallback> listeners = new ArrayList<>(callbacks.keySet());
            for (AdProcessCallback listener : listeners) {
                if (listener != null) {
                    executable.execute(listener);
                }
            }
        }
    }

    public AdResponse getAdResponse() {
        return adReference.get();
    }

}
