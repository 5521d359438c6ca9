/*
 * Runs one of three jobs, chosen by type. For an AdRequest, it completes the request with a
 * response found for its parameters, or fails it as a timeout and cancels it. For an AdResponse,
 * it destroys the ad object and clears it. Otherwise it starts init-loading tracking and runs an
 * Image2 on a background thread.
 */
package io.bidmachine;

import java.lang.ref.WeakReference;

import ad.iab.style.AdError2;

import app.http.AppUtils;
import app.http.Logger;

public final class AdTask implements Runnable {

    // 0: AdRequest, 1: AdResponse, 2: WeakReference to an ImageSerializer
    public final int type;
    /**
     * run casts this by type, so the object must match the type given to the constructor, or run
     * throws ClassCastException.
     */
    public final Object target;

    public AdTask(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    public AdTask(ImageSerializer imageSerializer) {
        type = 2;
        // The serializer is held weakly so a queued task does not keep it alive; if it has been
        // collected by run time, the task does nothing.
        target = new WeakReference<>(imageSerializer);
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                NetworkInfoSignal networkInfoSignal = NetworkInfoSignal.getInstance();
                AdRequest request = (AdRequest) target;
                AdResponse adResponse = networkInfoSignal.findResponse(request.adRequestParameters);
                if (adResponse != null) {
                    request.processApiRequestSuccess(adResponse);
                } else {
                    // When no response is found, the request is failed as a timeout and is
                    // canceled afterwards.
                    request.processApiRequestFail(AdError2.TIMEOUT, false);
                    request.cancel();
                }
            }
            break;
            case 1: {
                try {
                    AdInfo.AdObject adObject = ((AdResponse) target).adObject;
                    if (adObject != null) {
                        adObject.onDestroy();
                    }
                } catch (Throwable t) {
                    Logger.logError(t);
                }
                ((AdResponse) target).adObject = null;
            }
            break;
            // Type 2 and any other value besides 0 and 1 land here and expect a WeakReference.
            default: {
                ImageSerializer imageSerializer = ((WeakReference<ImageSerializer>) target).get();
                if (imageSerializer != null) {
                    imageSerializer.trackingObject.eventStart(TrackEventType.InitLoading, null);
                    AppUtils.runOnBackgroundThread(new Image2(imageSerializer));
                }
            }
            break;
        }
    }
}
