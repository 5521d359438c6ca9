/*
 * Receives the outcome of one auction request and routes it to a request holder that is held
 * weakly and handed out at most once. Each outcome first untracks the tag; success forwards the
 * response to ResponseProcessor with an InitTask continuation, failure falls back to a cached
 * response from AdResponseManager, and cancel notifies the request. After failure or cancel,
 * release stops any further claiming.
 */
package io.bidmachine;

import ad.iab.style.AdError2;
import app.http.CancelListener;
import app.http.ResultCallback;

import com.ralrero.protobuf.openrtb.Response;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AuctionRequestCallback implements ResultCallback<Response, AdError2>,
        CancelListener {

    public final WeakReference<ClaimableHolder> callbackRef;
    public final NetworkAdUnitManager networkManager;
    public final AdRequestParameters parameters;
    public final AtomicBoolean claimed;
    public final AtomicBoolean finished;
    public final String tag;
    public final String url;

    public AuctionRequestCallback(String tag, String url,
                                  AdRequestParameters parameters,
                                  NetworkAdUnitManager networkManager,
                                  AdRequestHolder holder) {
        this.tag = tag;
        this.url = url;
        this.parameters = parameters;
        this.networkManager = networkManager;
        // Held weakly so a pending network call does not keep the holder alive; once it is
        // collected, claimCallback returns null and the outcome reaches no request.
        this.callbackRef = new WeakReference<>(holder);
        claimed = new AtomicBoolean(false);
        finished = new AtomicBoolean(false);
    }

    /**
     * Records the url as a working auction url; this method neither claims nor releases, and the
     * InitTask passed on carries this callback.
     */
    @Override
    public final void onSuccess(Response result) {
        RequestTracker.getInstance().untrack(tag);
        UrlProvider.setAuctionUrlFromSuccessRequest(url);
        InitTask initCallback = new InitTask(this, 0);
        ResponseProcessor.process(parameters, networkManager, result, initCallback);
    }

    /**
     * Example: a failed auction with a matching idle cached response above the floor delivers that
     * response as a success using the holder's url; if no holder can be claimed, the response goes
     * back to Idle so it can be acquired again.
     */
    @Override
    public final void onFailure(AdError2 error) {
        RequestTracker.getInstance().untrack(tag);
        networkManager.notifyNetworkAuctionResult(null);
        networkManager.notifyNetworkClearAuction();
        // Fall back to a cached response if one matches the request
        AdResponse foundResponse = AdResponseManager.getInstance().acquireResponse(parameters);
        if (foundResponse != null) {
            ClaimableHolder holder = claimCallback();
            if (holder != null) {
                AdRequestHolder requestHolder = (AdRequestHolder) holder;
                AdRequest adRequest = requestHolder.request;
                adRequest.setAuctionUrl(requestHolder.url);
                adRequest.processApiRequestSuccess(foundResponse);
            } else {
                foundResponse.setStatus(AdResponseStatus.Idle);
            }
            release();
        } else {
            ClaimableHolder holder = claimCallback();
            if (holder != null) {
                AdRequestHolder requestHolder = (AdRequestHolder) holder;
                AdRequest adRequest = requestHolder.request;
                adRequest.processApiRequestLoadedFail(requestHolder.key, error);
            }
            release();
        }
    }

    @Override
    public final void onCanceled() {
        RequestTracker.getInstance().untrack(tag);
        networkManager.notifyNetworkClearAuction();
        ClaimableHolder holder = claimCallback();
        if (holder != null) {
            ((AdRequestHolder) holder).request.processApiRequestCancel();
        }
        release();
    }

    // Returns the holder at most once, and only while not released
    public final ClaimableHolder claimCallback() {
        // Once claimed, or after release sets finished, every call returns null, so later outcome
        // paths do not reach the request.
        if (!finished.get() && !claimed.get() && callbackRef.get() != null) {
            claimed.set(true);
            return callbackRef.get();
        } else {
            return null;
        }
    }

    /**
     * Sets finished before clearing the reference; either one alone makes claimCallback return
     * null.
     */
    public final void release() {
        finished.set(true);
        callbackRef.clear();
    }
}
