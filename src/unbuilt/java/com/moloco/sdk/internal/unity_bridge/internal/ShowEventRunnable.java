/*
 * Runnable that routes one show event to the matching Unity callback method, passing the ad's unit
 * id. It is queued on a handler so the callback runs on that handler's thread.
 */
package com.moloco.sdk.internal.unity_bridge.internal;

import com.moloco.sdk.internal.unity_bridge.MolocoUnityShowCallback;
import com.moloco.sdk.publisher.MolocoAd;

public final class ShowEventRunnable implements Runnable {
    public static final int TYPE_HIDDEN = 0;
    public static final int TYPE_CLICKED = 1;
    public static final int TYPE_SUCCESS = 2;
    public final int eventType;
    public final MolocoUnityShowCallback callback;
    public final MolocoAd ad;

    public ShowEventRunnable(MolocoUnityShowCallback callback, MolocoAd ad, int eventType) {
        this.eventType = eventType;
        this.callback = callback;
        this.ad = ad;
    }

    @Override
    public void run() {
        // Only 0 and 1 have their own cases; TYPE_SUCCESS (2) and any other value, say 7, fall to
        // default and report a show success.
        switch (eventType) {
            case TYPE_HIDDEN:
                // The ad unit id is read when the runnable runs, not when it is created.
                callback.onAdHidden(ad.getAdUnitId());
                break;
            case TYPE_CLICKED:
                callback.onAdClicked(ad.getAdUnitId());
                break;
            default:
                callback.onAdShowSuccess(ad.getAdUnitId());
                break;
        }
    }
}
