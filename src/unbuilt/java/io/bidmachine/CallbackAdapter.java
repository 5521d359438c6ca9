/*
 * Routes callbacks from many sources to a single target object, whose runtime type must match the
 * callbacks actually used: InitRequestHandler for init results, AdView for ad events,
 * NetworkConfig for network params and mediation configs, NetworkAdapter for network init,
 * AdRequestHolder or AdRequest for auction results, and ViewAdObject for visibility. The mode
 * field picks the branch in onSuccess(Object), handleAuctionResult and handleAuctionFailure, so
 * one adapter instance serves one role. Shared state lives in the targets: the InitManager retry
 * delay and retry task, the NetworkAdapter flags and callback set, and the AdResponseManager
 * response cache, which is guarded by its lock. Calling a callback whose target cast does not fit
 * throws ClassCastException.
 */
package io.bidmachine;

import android.content.Context;

import com.android.installreferrer.api.InstallReferrerStateListener;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.OnSuccessListener;

import errors.BidMachineError;
import io.bidmachine.protobuf.AdCacheControl;
import io.bidmachine.protobuf.AdCachePlacementControl;
import io.bidmachine.protobuf.InitResponse;
import ads.events.EventParams;
import app.http.Logger;
import utils.MainThread;
import app.http.ResultCallback;
import render.visibility.VisibilityCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class CallbackAdapter implements AdListener,
        OnSuccessListener,
        ResultCallback,
        InstallReferrerStateListener,
        NetworkInitializationCallback,
        NetworkConfigParams,
        VisibilityCallback {

    /**
     * Branch selector: in onSuccess(Object), 3 means an app set id result and any other value an
     * init response; in the auction handlers, 0 means an AdRequestHolder target and any other
     * value an AdRequest.
     */
    public final int mode;
    /**
     * Object every callback casts and acts on; its type must match the callbacks invoked, since no
     * method checks it first.
     */
    public final Object target;

    public CallbackAdapter(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * Keeps the application context rather than the given one, and sets mode 5, which falls into
     * the default branch of every mode switch.
     */
    public CallbackAdapter(Context context) {
        this.mode = 5;
        this.target = context.getApplicationContext();
    }

    @Override
    public void onFailure(Object e) {
        // With no pending requests, the delay grows and the listener hears of the failure.
        // Otherwise the delay stays 0, the back-off is not advanced and the listener is not told.
        BidMachineError error = (BidMachineError) e;
        InitManager initManager = ((InitRequestHandler) target).initManager;
        boolean empty = initManager.pendingRequests.isEmpty();
        long delay = 0L;
        if (empty) {
            // Exponential back-off: start with the initial delay, then double up to the maximum
            long currentDelay = initManager.retryDelay;
            // A delay of 0 or less means no failure has happened since the last success, which
            // resets it to 0, so back-off restarts at the initial delay.
            if (currentDelay <= 0L) {
                initManager.retryDelay = InitManager.INITIAL_RETRY_DELAY;
            } else {
                long doubledDelay = initManager.retryDelay = currentDelay * 2L;
                long maxDelay = InitManager.MAX_RETRY_DELAY;
                // Clamps the doubled value, so a delay d becomes 2d on each failure until 2d
                // reaches MAX_RETRY_DELAY, after which it stays at that maximum.
                if (doubledDelay >= maxDelay) {
                    initManager.retryDelay = maxDelay;
                }
            }
            delay = initManager.retryDelay;
            Logger.log(new androidx.media3.common.Wwwwwwwwwwwwwwww_2(delay));
            InitListener listener = initManager.listener;
            if (listener != null) {
                listener.onInitFailed(error);
            }
        }
        InitRetryTask retryTask = initManager.retryTask;
        // The retry is posted in both cases; with pending requests the delay is 0, so it runs as
        // soon as the main handler gets to it.
        MainThread.handler.postDelayed(retryTask, delay);
        // Closes the InitLoading tracking event with the error so the failed attempt is recorded.
        initManager.tracker.eventFinish(TrackEventType.InitLoading, (AdsType) null,
                (EventParams) null, error);
    }

    @Override
    public void onSuccess(Object data) {
        switch (mode) {
            default:
                InitResponse response = (InitResponse) data;
                InitManager initManager = ((InitRequestHandler) target).initManager;
                // Resetting to 0 makes the next failure start back-off again from the initial
                // delay.
                initManager.retryDelay = 0L;
                InitRetryTask retryTask = initManager.retryTask;
                // Cancels any retry still queued on the main handler, so no further init request
                // follows this success.
                MainThread.handler.removeCallbacks(retryTask);
                InitListener listener = initManager.listener;
                if (listener != null) {
                    listener.onSuccess(response);
                }
                initManager.tracker.eventFinish(TrackEventType.InitLoading,
                        (AdsType) null, (EventParams) null,
                        (BidMachineError) null);
                break;
            case 3:
                AppSetIdInfo info = (AppSetIdInfo) data;
                // Only an id whose scope is 2 is stored; any other scope leaves the target's field
                // unchanged.
                if (info.getScope() == 2) {
                    ((coil3.request.Wwwwwwwwwwwwwwwwwww) target).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = info.getId();
                }
                break;
        }
    }

    /**
     * Delegates to the target's process callback, which does the actual impression handling.
     */
    @Override
    public void processVisibilityTrackerImpression() {
        ((ViewAdObject) target).getProcessCallback().processVisibilityTrackerImpression();
    }

    @Override
    public boolean isVisibilityTrackerShown() {
        return ((ViewAdObject) target).getProcessCallback().processVisibilityTrackerShown();
    }

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        // Handles the referrer result on a new thread, off the thread that delivered this
        // callback, passing this adapter and the response code.
        new Thread(new InstallReferrerTask(this, responseCode)).start();
    }

    @Override
    public void onInstallReferrerServiceDisconnected() {
        //do nothing
    }

    @Override
    public void onAdLoaded(IAd ad) {
        // Listener events receive the AdView, not the inner IAd. Every ad event is dropped when no
        // external listener is set.
        AdView adView = (AdView) target;
        if (adView.externalListener != null) {
            adView.externalListener.onAdLoaded(adView);
        }
        // Runs even when no external listener is set, so a loaded ad is always shown.
        adView.performShow();
    }

    @Override
    public void onAdLoadFailed(IAd ad, BidMachineError error) {
        AdView adView = (AdView) target;
        if (adView.externalListener != null) {
            adView.externalListener.onAdLoadFailed(adView, error);
        }
    }

    @Override
    public void onAdImpression(IAd ad) {
        AdView adView = (AdView) target;
        if (adView.externalListener != null) {
            adView.externalListener.onAdImpression(adView);
        }
    }

    @Override
    public void onAdClicked(IAd ad) {
        AdView adView = (AdView) target;
        if (adView.externalListener != null) {
            adView.externalListener.onAdClicked(adView);
        }
    }

    @Override
    public void onAdExpired(IAd ad) {
        AdView adView = (AdView) target;
        if (adView.externalListener != null) {
            adView.externalListener.onAdExpired(adView);
        }
    }

    @Override
    public void onAdShowFailed(IAd ad, BidMachineError error) {
        AdView adView = (AdView) target;
        if (adView.externalListener != null) {
            adView.externalListener.onAdShowFailed(adView, error);
        }
    }

    @Override
    public String removeFromNetworkParams(String key) {
        // Returns the removed value, or null when the key was absent.
        return ((NetworkConfig) target).networkParams.remove(key);
    }

    @Override
    public String getFromNetworkParams(String key) {
        return ((NetworkConfig) target).networkParams.get(key);
    }

    @Override
    public Map obtainNetworkMediationConfigs(String... restrictToSourceNames) {
        // A null or empty restriction yields null, not all configs; otherwise lookup is by source
        // name.
        return (restrictToSourceNames != null && restrictToSourceNames.length != 0)
                ? prepareMediationConfigs(Arrays.asList(restrictToSourceNames))
                : null;
    }

    @Override
    public Map obtainNetworkParams() {
        // Returns a copy, so callers that change the result do not alter the stored params.
        return new HashMap(((NetworkConfig) target).networkParams);
    }

    @Override
    public EnumMap obtainNetworkMediationConfigs(AdsFormat... restrictToAdFormats) {
        // Same contract as the source-name variant: a null or empty restriction returns null.
        if (restrictToAdFormats == null || restrictToAdFormats.length == 0) {
            return null;
        }
        List<String> remoteNameList = new ArrayList<>();
        // Formats are looked up by remote name, and the results are mapped back to AdsFormat keys
        // below.
        for (AdsFormat adsFormat : restrictToAdFormats) {
            remoteNameList.add(adsFormat.getRemoteName());
        }
        Map<String, List<Map<String, Object>>> result = prepareMediationConfigs(remoteNameList);
        if (result == null) {
            return null;
        }
        EnumMap<AdsFormat, List<Map<String, Object>>> enumResult = new EnumMap<>(AdsFormat.class);
        for (Map.Entry<String, List<Map<String, Object>>> entry : result.entrySet()) {
            AdsFormat adsFormat = AdsFormat.byRemoteName(entry.getKey());
            // A remote name that no AdsFormat maps back to is skipped instead of failing.
            if (adsFormat == null) {
                continue;
            }
            enumResult.put(adsFormat, entry.getValue());
        }
        return enumResult;
    }

    @Override
    public void onSuccess() {
        NetworkAdapter adapter = (NetworkAdapter) target;
        // The flags are set before the callbacks run, so callbacks see the adapter already
        // initialized.
        adapter.isInitialized.set(true);
        adapter.isInitializing.set(false);
        for (Iterator iterator = adapter.initializeCallbackSet.iterator(); iterator.hasNext();) {
            InternalNetworkInitializationCallback callback = (InternalNetworkInitializationCallback) iterator.next();
            callback.onSuccess(adapter);
        }
        // Clearing after notifying means each queued callback hears the result once; later
        // requests must register again.
        adapter.initializeCallbackSet.clear();
    }

    @Override
    public void onFail(String message) {
        NetworkAdapter adapter = (NetworkAdapter) target;
        // A failure leaves the adapter neither initialized nor initializing.
        adapter.isInitialized.set(false);
        adapter.isInitializing.set(false);
        for (Iterator iterator = adapter.initializeCallbackSet.iterator(); iterator.hasNext();) {
            InternalNetworkInitializationCallback callback = (InternalNetworkInitializationCallback) iterator.next();
            callback.onFail(adapter, message);
        }
        adapter.initializeCallbackSet.clear();
    }

    public void handleAuctionResult(AdTask task) {
        switch (mode) {
            case 0:
                AdRequestHolder holder = ((AdRequestHolder) target);
                // The request counts as expired once it is cancelled, finished or its request
                // reference is cleared. An expired response is cached as Idle, free for reuse, and
                // a live one as Busy, claimed by this request.
                boolean isExpired = holder.isCancelled.get() || holder.isFinished.get() || holder.request.get() == null;
                task.setStatus(isExpired ? AdResponseStatus.Idle : AdResponseStatus.Busy);
                AdResponseManager responseManager = AdResponseManager.getInstance();
                // Cache the response, evicting a surplus busy or the cheapest idle response once limits are reached
                cache:
                if (task.cacheControl == AdCacheControl.AD_CACHE_CONTROL_ENABLED) {
                    Logger.logWithTag("AdResponseManager", new LogMessageSupplier(task, 17));
                    synchronized (responseManager.lock) {
                        AdRequestParameters parameters = task.requestParameters;
                        ArrayList responses = responseManager.responses;
                        int size = responses.size();
                        AdTask evictCandidate = null;
                        AdTask cheapestIdle = null;
                        int busyCount = 0;
                        int matchedCount = 0;
                        int index = 0;
                        // Scans cached responses that match these parameters. It counts them,
                        // counts the Busy ones, records the first Busy one, and records the
                        // cheapest Idle one; a tie keeps the earlier entry.
                        while (index < size) {
                            Object item = responses.get(index);
                            index++;
                            AdTask cached = (AdTask) item;
                            if (!parameters.isParametersMatched(cached.requestParameters)) {
                                continue;
                            }
                            matchedCount++;
                            if (cached.getStatus() == AdResponseStatus.Idle) {
                                if (cheapestIdle != null && !(cheapestIdle.bid.price > cached.bid.price)) {
                                    continue;
                                }
                                cheapestIdle = cached;
                            } else if (cached.getStatus() == AdResponseStatus.Busy) {
                                busyCount++;
                                if (evictCandidate == null) {
                                    evictCandidate = cached;
                                }
                            }
                        }
                        // Caps Busy entries per ads type at maxRetainCount, defaulting to 2 when
                        // absent or not positive. Example: two Busy already and a limit of 2 gives
                        // 2 >= 2, so the first Busy is demoted to Idle. It stays the eviction
                        // candidate unless an Idle one is no dearer.
                        if (task.getStatus() == AdResponseStatus.Busy && evictCandidate != null) {
                            String adsTypeName = parameters.getAdsType().getName();
                            AdCachePlacementControl retainControl = (AdCachePlacementControl) AdResponseManager.placementControls.get(adsTypeName);
                            int maxRetainCount;
                            if (retainControl != null) {
                                maxRetainCount = retainControl.getMaxRetainCount();
                            } else {
                                maxRetainCount = 0;
                            }
                            if (busyCount >= (maxRetainCount <= 0 ? 2 : maxRetainCount)) {
                                evictCandidate.setStatus(AdResponseStatus.Idle);
                                if (cheapestIdle != null && !(cheapestIdle.bid.price > evictCandidate.bid.price)) {
                                    evictCandidate = cheapestIdle;
                                }
                            } else {
                                evictCandidate = cheapestIdle;
                            }
                        } else {
                            // Below the busy cap, or when the new task is Idle, only the cheapest
                            // Idle response may be evicted.
                            evictCandidate = cheapestIdle;
                        }
                        String adsTypeName = parameters.getAdsType().getName();
                        AdCachePlacementControl sizeControl = (AdCachePlacementControl) AdResponseManager.placementControls.get(adsTypeName);
                        int maxCacheSize;
                        if (sizeControl != null) {
                            maxCacheSize = sizeControl.getMaxCacheSize();
                        } else {
                            maxCacheSize = 0;
                        }
                        // Caps matching entries at maxCacheSize, defaulting to 8. Example: 8
                        // matched and the cheapest Idle is priced 1.0. A new task at 0.5 is not
                        // cached; at 1.5 the 1.0 entry is released and replaced. With no
                        // candidate, the task is added even at the limit.
                        if (matchedCount >= (maxCacheSize <= 0 ? 8 : maxCacheSize) && evictCandidate != null) {
                            if (!(task.bid.price >= evictCandidate.bid.price)) {
                                // Leaves the synchronized block without adding the task; any
                                // demotion done above still stands.
                                break cache;
                            }
                            evictCandidate.release(true);
                            responseManager.responses.remove(evictCandidate);
                        }
                        responseManager.responses.add(task);
                    }
                }
                // An expired request no longer wants the result, so the task starts on its own; a
                // live one gets the result delivered.
                if (isExpired) {
                    task.start();
                } else {
                    holder.networkAdUnitManager.notifyNetworkAuctionResult(task.result);
                    AdRequestTask requestTask = holder.getRequestTask();
                    if (requestTask != null) {
                        AdRequestTarget requestTarget = (AdRequestTarget) requestTask;
                        // The auction URL is set on the request before the success is processed.
                        requestTarget.request.setAuctionUrl(requestTarget.auctionUrl);
                        requestTarget.request.processApiRequestSuccess(task);
                    } else {
                        // No request task will consume the response, so it is marked Idle and
                        // becomes reusable from the cache.
                        task.setStatus(AdResponseStatus.Idle);
                    }
                    // Finishes the holder in both cases, once the result is handled.
                    holder.finish();
                }
                break;
            default:
                ((AdRequest) target).processApiRequestSuccess(task);
                break;
        }
    }

    public void handleAuctionFailure(BidMachineError error) {
        switch (mode) {
            case 0:
                AdRequestHolder holder = ((AdRequestHolder) target);
                // Tells the network ad unit manager that there is no result and clears its auction
                // state before the request is told of the failure.
                holder.networkAdUnitManager.notifyNetworkAuctionResult(null);
                holder.networkAdUnitManager.notifyNetworkClearAuction();
                AdRequestTask requestTask = holder.getRequestTask();
                if (requestTask != null) {
                    AdRequestTarget requestTarget = (AdRequestTarget) requestTask;
                    // Passes both the request target's stored error and the new auction error.
                    requestTarget.request.processApiRequestLoadedFail(requestTarget.error, error);
                }
                // The holder is finished even when no request task remains.
                holder.finish();
                break;
            default:
                ((AdRequest) target).processApiRequestFail(error);
                break;
        }
    }

    /**
     * For each name, prepares its non-null typed configs and keeps the non-null results, creating
     * lists and the map only when needed. Example: names [a, b], where a holds [m1, null] and m1
     * prepares to p1, and b is absent, give {a: [p1]}. When nothing survives, the result is null
     * rather than an empty map.
     */
    public HashMap<String, List<Map<String, Object>>> prepareMediationConfigs(List<String> names) {
        HashMap<String, List<Map<String, Object>>> result = null;
        NetworkConfig networkConfig = ((NetworkConfig) target);
        for (String name : names) {
            List<Map<String, Object>> sourceList = null;
            List<Map<String, Object>> networkConfigList = networkConfig.typedMediationConfigs.get(name);
            if (networkConfigList != null) {
                for (int i = 0; i < networkConfigList.size(); i++) {
                    Map<String, Object> typedMediation = networkConfigList.get(i);
                    Map<String, Object> typed = typedMediation != null ? networkConfig.prepareTypedMediationConfig(typedMediation) : null;
                    if (typed != null) {
                        if (sourceList == null) {
                            sourceList = new ArrayList<>();
                        }
                        sourceList.add(typed);
                    }
                }
            }
            if (sourceList != null) {
                if (result == null) {
                    result = new HashMap<>();
                }
                result.put(name, sourceList);
            }
        }
        return result;
    }
}
