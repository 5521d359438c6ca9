/*
 * Forwards interstitial show events to a Unity show callback, each posted through the handler so
 * the callback runs on that handler's thread. Clicked, hidden and success events become a
 * ShowEventRunnable with the matching type code. A failure is posted as another runnable carrying
 * the number 13, the callback and the error.
 */
package com.moloco.sdk.internal.unity_bridge.internal;

import android.os.Handler;

import com.moloco.sdk.internal.unity_bridge.MolocoUnityShowCallback;
import com.moloco.sdk.publisher.InterstitialAdShowListener;
import com.moloco.sdk.publisher.MolocoAd;
import com.moloco.sdk.publisher.MolocoAdError;

public final class ShowListenerBridge implements InterstitialAdShowListener {
    public final Handler handler;
    public final MolocoUnityShowCallback callback;

    public ShowListenerBridge(Handler handler, MolocoUnityShowCallback callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void onAdClicked(MolocoAd molocoAd) {
        handler.post(new ShowEventRunnable(callback, molocoAd, ShowEventRunnable.TYPE_CLICKED));
    }

    @Override
    public void onAdHidden(MolocoAd molocoAd) {
        handler.post(new ShowEventRunnable(callback, molocoAd, ShowEventRunnable.TYPE_HIDDEN));
    }

    @Override
    public void onAdShowFailed(MolocoAdError molocoAdError) {
        // The failure has no MolocoAd, so it cannot go through ShowEventRunnable, which reads the
        // ad unit id from the ad.
        handler.post(new com.google.android.exoplayer2.audio.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(13, callback, molocoAdError));
    }

    @Override
    public void onAdShowSuccess(MolocoAd molocoAd) {
        handler.post(new ShowEventRunnable(callback, molocoAd, ShowEventRunnable.TYPE_SUCCESS));
    }
}
