/*
 * Restarts an ad request on whatever thread runs it. It first cancels the previous attempt, drops
 * its timeout and detaches any earlier response, then resets both status flags and re-arms the
 * timeout. After logging and starting auction tracking, it either processes a bid payload already
 * on the parameters or builds a request from the context.
 */
package io.bidmachine;

import android.content.Context;

import app.http.Logger;
import ad.iab.style.AdError2;

import com.yandex.div2.pj;

import io.bidmachine.protobuf.ResponsePayload;

public final class AdRequestLoader implements Runnable {

    public final AdRequest request;
    public final Context context;

    public AdRequestLoader(AdRequest request, Context context) {
        this.request = request;
        this.context = context;
    }

    @Override
    public final void run() {
        AdRequest request = this.request;
        try {
            // Cancel and unsubscribe come first, so work or a timeout left from an earlier attempt
            // cannot act on this new load.
            request.cancel();
            request.unsubscribeTimeOut();
            AdResponse adResponse = request.adResponse;
            if (adResponse != null) {
                // The old response is detached before the field is cleared, so neither side still
                // refers to the other.
                adResponse.detachRequest(request);
                request.adResponse = null;
            }
            request.isApiRequestCanceled.set(false);
            request.isApiRequestCompleted.set(false);
            // The timeout is re-armed only after both flags are cleared, so the new attempt starts
            // as neither canceled nor completed.
            request.subscribeTimeOut();
            request.log(new pj(28));
            request.trackingObject.eventStart(TrackEventType.AuctionRequest);
            ResponsePayload bidPayload = request.adRequestParameters.getBidPayload();
            if (bidPayload != null) {
                request.processBidPayload(bidPayload);
            } else {
                request.processRequestObject(context);
            }
        } catch (Throwable t) {
            Logger.logError(t);
            request.processRequestFail(AdError2.fromThrowable("Exception loading ad request", t));
        }
    }
}
