/*
 * Wraps one winning bid from an OpenRTB response together with its ad, bid info, tracking object
 * and expiration timers. The constructor reads settings from the ad extension, registers the
 * winning network ad unit and starts the expiration timer last. Ad requests attach through weak
 * references. When the last request leaves, checkExpiration keeps the response idle only if it is
 * still in the manager, unshown and not closed. Otherwise it tears the response down through
 * destroy, which reports no-fill or destroy events and notifies the destroy listener on the main
 * thread.
 */
package io.bidmachine;

import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrero.protobuf.Struct;
import com.ralrero.protobuf.Value;
import com.ralrero.protobuf.adcom.Ad;
import com.ralrero.protobuf.openrtb.Response;
import com.ralrero.protobuf.openrtb.Response.Seatbid;
import com.ralrero.protobuf.openrtb.Response.Seatbid.Bid;

import io.bidmachine.protobuf.AdCacheControl;
import io.bidmachine.protobuf.AdExtension;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AdResponse implements ExpirationHandler.Listener {

    // Default expiration time in seconds
    public static final long DEFAULT_EXPIRATION_SECONDS = TimeUnit.MINUTES.toSeconds(29);

    public final Core.TaggedName tag = new Core.TaggedName("AdResponse");
    public final long createdAtMillis = System.currentTimeMillis();
    /**
     * Set by close; once true, checkExpiration always destroys instead of keeping the response.
     */
    public final AtomicBoolean closed = new AtomicBoolean(false);
    public final AtomicBoolean stopped = new AtomicBoolean(false);

    /**
     * Raw map from event type to tracking URLs; it is filled with the bid's win and loss URLs and
     * emptied on destroy.
     */
    public final EnumMap eventTrackers = new EnumMap<>(TrackEventType.class);
    public final AdCacheControl cacheControl;
    public final boolean cridMonitoringEnabled;

    public final AdRequestParameters requestParameters;
    public final NetworkAdUnitManager adUnitManager;
    /**
     * Weak so attached requests can still be collected; copy-on-write, so each loop walks a
     * snapshot even if the list changes meanwhile.
     */
    public final CopyOnWriteArrayList<WeakReference<AdRequest>> requestReferences = new CopyOnWriteArrayList<>();
    public final NetworkAdUnit networkAdUnit;
    public final ExpirationHandler expirationHandler;
    /**
     * Created only when the ad extension gives a positive creative loading timeout; destroy stops
     * it and sets it to null.
     */
    @Nullable
    public ExpirationHandler creativeLoadingTimeoutHandler;

    public final String requestId;
    public final String bidId;
    public final Struct seatExt;
    public final Ad ad;
    public final AdExtension.EventConfiguration eventConfiguration;
    public final BidInfo bidInfo;
    public volatile AdInfo.AdObject adObject;
    public final BidMachineTrackingObject trackingObject;
    public final AdProcessTracker adProcessTracker = new AdProcessTracker(this);
    // Read and written through the synchronized accessors
    public volatile AdResponseStatus status = AdResponseStatus.Idle;

    public final long expirationMillis;

    public AdResponse(@NonNull AdRequestParameters requestParameters,
               @NonNull NetworkAdUnitManager adUnitManager,
               @NonNull Response response,
               @NonNull Seatbid seatbid,
               @NonNull Bid bid,
               @NonNull Ad ad,
               @NonNull NetworkAdapter networkAdapter) {
        this.requestParameters = requestParameters;
        this.adUnitManager = adUnitManager;
        this.requestId = response.getId();
        this.seatExt = seatbid.getExt();
        this.bidId = bid.getId();
        this.ad = ad;

        AdExtension adExtension = Core.ProtoConverter.extractAdExtension(ad);
        bidInfo = new BidInfo(
                requestParameters.getAdsType(),
                seatbid,
                bid,
                ad,
                networkAdapter,
                adExtension);
        AdExtension.EventConfiguration configuration = adExtension != null ? adExtension.getEventConfiguration() : null;
        // An unset proto message comes back as the default instance, so this identity check leaves
        // the field null instead of holding an empty configuration.
        if (configuration == AdExtension.EventConfiguration.getDefaultInstance()) {
            configuration = null;
        }
        eventConfiguration = configuration;
        AdCacheControl adCacheControl = adExtension != null ? adExtension.getAdCacheControl() : null;
        // An enum value this build does not recognize is stored as null rather than as
        // UNRECOGNIZED.
        if (adCacheControl == AdCacheControl.UNRECOGNIZED) {
            adCacheControl = null;
        }
        cacheControl = adCacheControl;

        // A bid exp equal to the proto default of zero means none was sent, so 29 minutes apply.
        // For example, 1740 s gives expirationMillis 1,740,000, while exp 300 gives 300,000.
        long bidExp = bid.getExp() != Bid.getDefaultInstance().getExp()
                ? bid.getExp() : DEFAULT_EXPIRATION_SECONDS;
        Handler mainHandler = Platform.BackgroundExecutor.mainHandler;
        expirationMillis = bidExp * 1000;
        trackingObject = new BidMachineTrackingObject(bidInfo.adObject);
        trackingObject.setAdResponse(this);

        networkAdUnit = adUnitManager.findOrAddWinnerNetworkAdUnit(
                networkAdapter,
                this.requestParameters.getAdsFormat(),
                bidInfo.adUnit);

        expirationHandler = new ExpirationHandler(expirationMillis, this);

        // With no extension, or a zero or negative timeout, no creative timeout handler is made.
        int creativeLoadingTimeout = adExtension != null ? adExtension.getCreativeLoadingTimeout() : 0;
        creativeLoadingTimeoutHandler = creativeLoadingTimeout > 0 ? new ExpirationHandler(
                creativeLoadingTimeout,
                new CreativeTimeoutListener(adProcessTracker)) : null;

        cridMonitoringEnabled = (adExtension != null && adExtension.getCridMonitoringEnabled());

        Core.ProtoConverter.addEventUrl(eventTrackers, TrackEventType.MediationWin, bid.getPurl());
        Core.ProtoConverter.addEventUrl(eventTrackers, TrackEventType.MediationLoss, bid.getLurl());

        // Started only after every field is set, so an early onExpired sees a fully built
        // response.
        expirationHandler.start();
    }

    /**
     * Synchronized together with getStatus; null is accepted as a status.
     */
    public final synchronized void setStatus(@Nullable AdResponseStatus status) {
        this.status = status;
    }

    /**
     * Keeps the response only if it is unshown, not closed and still in the manager's list. In
     * that case it drops the requests, goes idle and reports NotShow with EXPIRED on the main
     * thread. Every other case destroys it.
     */
    public final void checkExpiration() {
        Logger.log(tag, () -> "Check AdResponse - " + this);
        AdResponseManager adResponseManager = AdResponseManager.getInstance();
        if (!adProcessTracker.showHandled.get() && !closed.get()) {
            boolean contains;
            // Membership is read under the manager's own lock, so it matches the list at that
            // moment.
            synchronized (adResponseManager.responsesLock) {
                contains = adResponseManager.responses.contains(this);
            }
            // Still held by the manager: keep the response, only drop the requests
            if (contains) {
                clearReferences();
                setStatus(AdResponseStatus.Idle);
                Platform.BackgroundExecutor.runOnMainThread(() ->
                        trackingObject.eventTrigger(TrackEventType.NotShow,
                                Core.AdError2.EXPIRED, null, null, null));
                return;
            }
        }
        destroy();
    }

    /**
     * Marks the response closed and stops its expiry timer. With nobid it is destroyed at once;
     * otherwise it is left for a later checkExpiration or destroy call.
     */
    public final void close(boolean nobid) {
        Platform.Logger.log(tag, () -> "Close AdResponse - " + this);
        closed.set(true);
        expirationHandler.stop();
        // Null matches no request, so every live attached request is told it expired.
        processExpiredRequests(null);
        if (nobid) {
            destroy();
        }
    }

    @Nullable
    public final synchronized AdResponseStatus getStatus() {
        return status;
    }

    /**
     * Tells each still-reachable attached request, except currentAdRequest, that it expired;
     * cleared references are skipped.
     */
    public final void processExpiredRequests(AdRequest currentAdRequest) {
        for (WeakReference<AdRequest> ref : requestReferences) {
            AdRequest adRequest = ref.get();
            if (adRequest != null && adRequest != currentAdRequest) {
                adRequest.processExpired();
            }
        }
    }

    public final void trackEvent(TrackEventType track,
                    @Nullable Core.AdError2 error,
                    @Nullable Map eventTrackers) {
        AdsType adsType = requestParameters.getAdsType();
        trackingObject.eventFinish(track, adsType, this, error, eventTrackers);
    }

    public final void removeRequest(@NonNull AdRequest adRequest) {
        Platform.Logger.log(tag, () -> "Destroy request - " + this);

        // Matches are gathered first and removed in one call; references whose request was already
        // collected are dropped too.
        ArrayList<WeakReference<AdRequest>> toRemove = new ArrayList<>();
        for (WeakReference<AdRequest> ref : requestReferences) {
            AdRequest referenceAdRequest = ref.get();
            if (referenceAdRequest == null || referenceAdRequest == adRequest) {
                toRemove.add(ref);
            }
        }
        requestReferences.removeAll(toRemove);

        // Once no request is left, the response is either kept idle or destroyed.
        if (requestReferences.isEmpty()) {
            checkExpiration();
        }
    }

    /**
     * Leaves the manager first, then stops both timers and clears requests, callbacks and tracker
     * URLs before the final events are sent, so those events go out with no tracker map.
     */
    public final void destroy() {
        Platform.Logger.log(tag, () -> "Destroy AdResponse - " + this);
        AdResponseManager.getInstance().remove(this);

        if (creativeLoadingTimeoutHandler != null) {
            creativeLoadingTimeoutHandler.stop();
        }
        creativeLoadingTimeoutHandler = null;
        clearReferences();
        expirationHandler.stop();
        adProcessTracker.callbacks.clear();
        synchronized (adProcessTracker.pendingCallbacksLock) {
            adProcessTracker.pendingCallbacks.clear();
        }
        eventTrackers.clear();
        adUnitManager.notifyNetworkClearAuction();

        // A response whose load was never handled is reported as a load with NO_FILL.
        if (!adProcessTracker.loadHandled.get()) {
            trackEvent(TrackEventType.Load, Core.AdError2.NO_FILL, null);
        }
        // Destroy is reported only when an ad object was set.
        if (adObject != null) {
            trackEvent(TrackEventType.Destroy, null, null);
        }

        trackingObject.clear();
        // The destroyed listener runs on the main thread, after tracking is cleared.
        Platform.BackgroundExecutor.runOnMainThread(() -> adProcessTracker.getOnAdWrapperDestroyedListener().onDestroy(this));
    }

    @Override
    public final String toString() {
        return bidInfo.toString();
    }

    public final Value toValue() {
        Struct.Builder builder = Struct.newBuilder()
                .putFields("price", Value.newBuilder().setNumberValue(bidInfo.price).build());

        // Remaining lifetime in milliseconds. With expirationMillis 1,740,000 and 60,000 ms since
        // creation it is 1,680,000; after expiry it turns negative.
        long expireIn = expirationMillis - (System.currentTimeMillis() - this.createdAtMillis);
        builder.putFields("exp", Value.newBuilder().setNumberValue(expireIn).build())
                .putFields("request_id", Value.newBuilder().setStringValue(requestId).build())
                .putFields("bid_id", Value.newBuilder().setStringValue(bidId).build());

        // The seat extension is added only when it has at least one field.
        if (seatExt.getFieldsCount() > 0) {
            builder.putFields("seat", Value.newBuilder().setStructValue(seatExt).build());
        }
        return Value.newBuilder().setStructValue(builder).build();
    }

    /**
     * Each weak reference is cleared before the list is emptied, so any other holder of the same
     * reference also stops reaching its request.
     */
    public final void clearReferences() {
        for (WeakReference<AdRequest> weakRequest : requestReferences) {
            weakRequest.clear();
        }
        requestReferences.clear();
    }

    @Override
    public final void onExpired() {
        adProcessTracker.processExpired();
    }

}
