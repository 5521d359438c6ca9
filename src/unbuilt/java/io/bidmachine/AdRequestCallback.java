/*
 * Forwards request outcomes to the owning ad, but only for the request the ad currently holds in
 * adRequest. A reference comparison drops callbacks from any other request. Expiry goes to the
 * ad's process callback, and failure and success go to the ad's own handlers.
 */
package io.bidmachine;

import errors.AdError;
import info.AdInfo;

public final class AdRequestCallback implements AdRequest.AdRequestListener {

    public final BidMachineAd ad;

    public AdRequestCallback(BidMachineAd ad) {
        this.ad = ad;
    }

    @Override
    public final void onRequestExpired(AdRequest request) {
        if (request == ad.adRequest) {
            ad.adProcessCallback.processExpired();
        }
    }

    @Override
    public final void onRequestFailed(AdRequest request, AdError error) {
        if (request == ad.adRequest) {
            ad.processRequestFail(error);
        }
    }

    @Override
    public final void onRequestSuccess(AdRequest request, AdInfo adInfo) {
        if (request == ad.adRequest) {
            ad.processRequestSuccess(request);
        }
    }
}
