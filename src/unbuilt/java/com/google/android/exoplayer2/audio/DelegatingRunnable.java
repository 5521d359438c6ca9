/*
 * Packs a switch key and two untyped values into one Runnable, so that many unrelated deferred
 * calls can share a single class. These calls span media playback, caching, crash metadata, ad
 * loading and showing, and logging code. The constructor only stores its arguments. Later, run
 * reads kind, casts target and arg to the types that branch expects, and forwards them. In most
 * branches they go to a static helper on another class. In a few branches a method is called
 * directly on target. Instances keep no state beyond the three final fields.
 */
package com.google.android.exoplayer2.audio;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.media.AudioTrack;
import android.widget.ImageView;

import androidx.core.util.Consumer;

import com.google.android.exoplayer2.util.ConditionVariable;
import com.google.android.exoplayer2.util.NetworkTypeObserver;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView;
import com.google.common.cache.RemovalListener;
import com.google.common.cache.RemovalListeners;
import com.google.common.cache.RemovalNotification;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;
import com.mbridge.msdk.config.component.wei.WeiCpt;
import com.mbridge.msdk.config.component.wei.model.a_2;
import com.mbridge.msdk.config.dynamic.utils.image.b_2;
import com.moloco.sdk.internal.unity_bridge.MolocoUnityShowCallback;
import com.moloco.sdk.publisher.MolocoAdError;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.UnityAdsImplementation;
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager;
import com.unity3d.services.ads.gmascar.models.BiddingSignals;
import com.unity3d.services.ads.operation.show.ShowOperationState;
import com.vungle.ads.BidTokenCallback;
import com.vungle.ads.internal.VungleInternal;
import com.vungle.ads.internal.load.BaseAdLoader;
import com.vungle.ads.internal.load.BaseAdLoader$assetDownloadListener$1;
import com.vungle.ads.internal.load.DefaultAdLoader;
import com.vungle.ads.internal.load.DefaultAdLoader$fetchAdMetadata$1;
import com.vungle.ads.internal.model.AdAsset;
import com.vungle.ads.internal.platform.AndroidPlatform;
import com.vungle.ads.internal.session.UnclosedAdDetector;
import com.vungle.ads.internal.ui.VungleWebClient;
import com.vungle.ads.internal.util.ImageLoader;

import io.privonor.logger.JoeLogger;
import io.privonor.protection.core.f_2;
import io.appmetrica.analytics.impl.N0_2;
import io.appmetrica.analytics.plugins.PluginErrorDetails;

import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.functions.Function1;

/** Runs one of several deferred calls, chosen by {@code kind}, on {@code target} with {@code arg}. */
public final class DelegatingRunnable implements Runnable {
    /**
     * Selects the branch in run. Values 0 to 28 each have their own case, and any other value,
     * negative included, goes to the default branch.
     */
    public final int kind;
    /**
     * Receiver or first argument of the chosen call. Its real type depends on kind: for example,
     * an AudioTrack for kind 0, a String for kind 25, and a bitmap array for kind 10.
     */
    public final Object target;
    /**
     * Second argument of the chosen call. Its type likewise depends on kind; in kind 12 it is the
     * String passed to the callback as the first argument.
     */
    public final Object arg;

    /**
     * Arguments come in the order kind, target, arg, unlike the two audio runnables, which take
     * kind last. Because target and arg are both Object, swapping them still compiles, but run
     * then fails at the casts.
     */
    public DelegatingRunnable(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        // Each branch casts without any check. A target or arg whose type does not match its kind
        // throws ClassCastException here when run executes, not at construction. A null passes
        // every cast, so how it is handled is left to the call each branch makes.
        switch (kind) {
            case 0:
                DefaultAudioSink.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        (AudioTrack) target, (ConditionVariable) arg);
                break;
            case 1:
                NetworkTypeObserver.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        (NetworkTypeObserver) target, (NetworkTypeObserver.Listener) arg);
                break;
            case 2:
                // Both futures are cast to raw types, so their value types are not checked at this
                // point.
                Util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        (SettableFuture) target, (ListenableFuture) arg);
                break;
            case 3:
                // Kinds 3, 4 and 5 share the same dispatcher target and differ only in the type of
                // arg: a video size, a string or an exception.
                VideoRendererEventListener.EventDispatcher.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        (VideoRendererEventListener.EventDispatcher) target,
                        (VideoSize) arg);
                break;
            case 4:
                VideoRendererEventListener.EventDispatcher.Wwwwwwwwwwwwwwwwwwwwwwwww(
                        (VideoRendererEventListener.EventDispatcher) target,
                        (String) arg);
                break;
            case 5:
                VideoRendererEventListener.EventDispatcher.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        (VideoRendererEventListener.EventDispatcher) target,
                        (Exception) arg);
                break;
            case 6:
                SphericalGLSurfaceView.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        (SphericalGLSurfaceView) target, (SurfaceTexture) arg);
                break;
            case 7:
                // The listener and the notification are cast to raw types, so their key and value
                // types are not checked here.
                RemovalListeners.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        (RemovalListener) target,
                        (RemovalNotification) arg);
                break;
            case 8:
                UserMetadata.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        (UserMetadata) target, (List) arg);
                break;
            case 9:
                WeiCpt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        (WeiCpt) target, (a_2) arg);
                break;
            case 10:
                // Here target is a bitmap array and the view is arg, the reverse of kind 11, where
                // the view is target.
                b_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        (Bitmap[]) target, (ImageView) arg);
                break;
            case 11:
                b_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        (ImageView) target, (com.mbridge.msdk.video.dynview.shape.a_2) arg);
                break;
            case 12:
                ((MolocoUnityShowCallback) target).onAdShowFailed((String) arg, "Ad cannot be shown as it was not loaded");
                break;
            case 13:
                ((MolocoUnityShowCallback) target).onAdShowFailed(((MolocoAdError) arg).getAdUnitId(), arg.toString());
                break;
            case 14:
                UnityAdsImplementation.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        (IUnityAdsLoadListener) target,
                        (String) arg);
                break;
            case 15:
                // Kinds 15 and 16 call two different helpers on the same manager, passing either
                // bidding signals or a string.
                BiddingBaseManager.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        (BiddingBaseManager) target,
                        (BiddingSignals) arg);
                break;
            case 16:
                BiddingBaseManager.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        (BiddingBaseManager) target,
                        (String) arg);
                break;
            case 17:
                // Kinds 17 and 18 call two different helpers on the same state object, passing
                // either a string or a completion state.
                ShowOperationState.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        (ShowOperationState) target,
                        (String) arg);
                break;
            case 18:
                ShowOperationState.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        (ShowOperationState) target,
                        (UnityAds.UnityAdsShowCompletionState) arg);
                break;
            case 19:
                // The Lazy is passed on as given; whether and when its value is computed is up to
                // the callee.
                VungleInternal.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        (BidTokenCallback) target,
                        (Lazy) arg);
                break;
            case 20:
                BaseAdLoader$assetDownloadListener$1.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        (BaseAdLoader) target, (AdAsset) arg);
                break;
            case 21:
                DefaultAdLoader$fetchAdMetadata$1.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        (DefaultAdLoader) target, (Throwable) arg);
                break;
            case 22:
                AndroidPlatform.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        (AndroidPlatform) target, (Consumer) arg);
                break;
            case 23:
                UnclosedAdDetector.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        (UnclosedAdDetector) target, (String) arg);
                break;
            case 24:
                VungleWebClient.Wwwwwwwwwwwwwwwwwwwwwwww(
                        (VungleWebClient) target,
                        (String) arg);
                break;
            case 25:
                // Unlike most branches, target here is a String, and arg is the one-argument
                // function passed along with it.
                ImageLoader.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        (String) target, (Function1) arg);
                break;
            case 26:
                // The log item is target and the logger is arg, the reverse of the receiver-first
                // order most branches use.
                JoeLogger.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((JoeLogger.LogItem) target, (JoeLogger) arg);
                break;
            case 27:
                ((f_2) target).a(arg);
                break;
            case 28:
                ((f_2) target).onFailure((Exception) arg);
                break;
            default:
                // Every kind outside 0 to 28 ends here. Unless target and arg have exactly these
                // two types, the casts throw instead of making the call.
                N0_2.a((N0_2) target, (PluginErrorDetails) arg);
                break;
        }
    }
}
