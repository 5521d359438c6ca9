/*
 * Runnable that, when run, calls the load callback's success method with the stored ad unit id. It
 * carries an event-type code alongside the callback and id.
 */
package com.moloco.sdk.internal.unity_bridge.internal;

import com.moloco.sdk.internal.unity_bridge.MolocoUnityLoadCallback;

public final class LoadEventRunnable implements Runnable {
    public static final int TYPE_SUCCESS = 0;
    public final int eventType;
    public final MolocoUnityLoadCallback callback;
    public final String adUnitId;

    public LoadEventRunnable(MolocoUnityLoadCallback callback, String adUnitId, int eventType) {
        this.eventType = eventType;
        this.callback = callback;
        this.adUnitId = adUnitId;
    }

    @Override
    public void run() {
        // Both branches make the same call, so every eventType value reaches onAdLoadSuccess.
        if (eventType == TYPE_SUCCESS) {
            callback.onAdLoadSuccess(adUnitId);
        } else {
            callback.onAdLoadSuccess(adUnitId);
        }
    }
}
