/*
 * Holds three arguments and a kind selector so that run() can later make one of thirty calls. Each
 * call goes to a different target drawn from the mediation code or from bundled libraries such as
 * the Facebook login handlers, the ExoPlayer event dispatchers, Crashlytics, Remote Config, Unity
 * Ads and Vungle. Most branches hand the three fields straight to one static method. The two login
 * branches and the two Moloco branches do their work inline. The type and role of each field
 * change with kind, and nothing checks them until run() casts.
 */
package com.applovin.impl.mediation.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.ImageView;

import com.applovin.impl.c3_2;
import com.applovin.impl.d5;
import com.applovin.impl.e5;
import com.applovin.impl.i_2;
import com.applovin.impl.p8;
import com.applovin.impl.q5;
import com.applovin.impl.sdk.k_2;
import com.applovin.impl.sdk.network.d_2;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.impl.t2_2;
import com.applovin.impl.t4;
import com.applovin.impl.v0_2;
import com.applovin.impl.w1_2;
import com.applovin.impl.z0_2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdReviewListener;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinPostbackListener;
import com.appsflyer.internal.AFa1ySDK;
import com.appsflyer.internal.AFd1ySDK;
import com.appsflyer.internal.AFi1cSDK;
import com.appsflyer.internal.AFj1sSDK;
import com.facebook.FacebookException;
import com.facebook.FacebookRequestError;
import com.facebook.FacebookServiceException;
import com.facebook.login.CustomTabLoginMethodHandler;
import com.facebook.login.LoginClient;
import com.facebook.login.NativeAppLoginMethodHandler;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.android.gms.common.util.BiConsumer;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;
import com.moloco.sdk.internal.unity_bridge.MolocoUnityLoadCallback;
import com.moloco.sdk.publisher.MolocoAdError;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.operation.load.LoadOperationState;
import com.unity3d.services.core.properties.SdkProperties;
import com.vungle.ads.AnalyticsClient;
import com.vungle.ads.internal.downloader.AssetDownloadListener;
import com.vungle.ads.internal.downloader.AssetDownloader;
import com.vungle.ads.internal.downloader.DownloadRequest;
import com.vungle.ads.internal.load.DefaultAdLoader;
import com.vungle.ads.internal.load.DefaultAdLoader$fetchAdMetadata$1;
import com.vungle.ads.internal.model.Placement;
import com.vungle.ads.internal.network.Response;
import com.vungle.ads.internal.protos.Sdk;
import com.vungle.ads.internal.util.LogEntry;

import java.util.Map;
import java.util.concurrent.Executor;

public final class AdEventTask implements Runnable {

    // Selects which deferred call run() performs.
    public final int kind;

    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * kind sits second in this parameter list. A kind that does not match the three values is not
     * detected here, only by the casts in run().
     */
    public AdEventTask(final Object first, final int kind, final Object second, final Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        // Each case casts all three fields to that branch's types, so a value built for another
        // kind throws ClassCastException at run time. The owning object is not always in first.
        // The default branch serves kind 29 and any other unmatched value.
        switch (kind) {
            case 0:
                MaxAdViewImpl.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((MaxAdViewImpl) first, (com.applovin.impl.mediation.ads.a_2.a_3) second, (i_2) third);
                break;
            case 1:
                MaxFullscreenAdImpl.b_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((MaxFullscreenAdImpl.b_2) first, (c3_2) second, (MaxAd) third);
                break;
            case 2:
                MaxFullscreenAdImpl.b_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((MaxFullscreenAdImpl.b_2) first, (String) second, (MaxError) third);
                break;
            case 3:
                // Here first holds a WebView and third a t4, in the order the called method takes
                // them.
                p8.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((WebView) first, (String) second, (t4) third);
                break;
            case 4:
                q5.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((q5) first, (e5) second, (d5.a_2) third);
                break;
            case 5:
                com.applovin.impl.sdk.network.b_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((com.applovin.impl.sdk.network.b_2) first, (d_2) second, (AppLovinPostbackListener) third);
                break;
            case 6:
                ImageViewUtils.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww((k_2) first, (Bitmap) second, (ImageView) third);
                break;
            case 7:
                t2_2.Wwwwww((MaxAdReviewListener) first, (String) second, (MaxAd) third);
                break;
            case 8:
                t4.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((t4) first, (Executor) second, (t4.b_2) third);
                break;
            case 9:
                w1_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww((w1_2) first, (com.applovin.impl.b_2) second, (t4) third);
                break;
            case 10:
                z0_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((z0_2) first, (v0_2) second, (Activity) third);
                break;
            case 11:
                AFa1ySDK.Wwwwwwwwwwwwwwwwwwwwwwwwwww((AFa1ySDK) first, (Context) second, (Intent) third);
                break;
            case 12:
                AFd1ySDK.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((AFd1ySDK) first, (Throwable) second, (String) third);
                break;
            case 13:
                AFj1sSDK.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((AFj1sSDK) first, (AFi1cSDK) second, (Runnable) third);
                break;
            case 14:
                // The handler, the login request and the result bundle arrive in first, second and
                // third.
                final CustomTabLoginMethodHandler customTabLoginMethodHandler = (CustomTabLoginMethodHandler) first;
                final LoginClient.Request customTabRequest = (LoginClient.Request) second;
                final Bundle customTabBundle = (Bundle) third;
                // If the first call throws, the success call is skipped. The success call passes a
                // null error, and the failure call passes a null bundle with the caught exception,
                // so one of the two values is null in each call. If the success call itself throws
                // FacebookException, the same method runs again with that exception.
                try {
                    customTabLoginMethodHandler.Wwwwwwwwwwwwwwwwwwwwwwwwww(customTabRequest, customTabBundle);
                    customTabLoginMethodHandler.Wwwwwwwwwwwwwwwwwwwww(customTabRequest, customTabBundle, null);
                } catch (final FacebookException exception) {
                    customTabLoginMethodHandler.Wwwwwwwwwwwwwwwwwwwww(customTabRequest, null, exception);
                }
                break;
            case 15:
                final NativeAppLoginMethodHandler nativeAppLoginMethodHandler = (NativeAppLoginMethodHandler) first;
                final LoginClient.Request nativeAppRequest = (LoginClient.Request) second;
                final Bundle nativeAppBundle = (Bundle) third;
                // Both calls must complete for the request to be reported through the success
                // path. A throw from either one moves control to the matching catch below.
                try {
                    nativeAppLoginMethodHandler.Wwwwwwwwwwwwwwwwwwwwwwwwww(nativeAppRequest, nativeAppBundle);
                    nativeAppLoginMethodHandler.Wwwwwwwwwwwwwwwwwwww(nativeAppRequest, nativeAppBundle);
                } catch (final FacebookServiceException serviceException) {
                    final FacebookRequestError requestError = serviceException.getRequestError();
                    // The last field of the request error is converted with String.valueOf so it
                    // can be passed as text.
                    nativeAppLoginMethodHandler.Wwwwwwwwwwwwwwwwwwwww(nativeAppRequest, requestError.Wwwwwwwww, requestError.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(), String.valueOf(requestError.Wwwwwwwwwww));
                } catch (final FacebookException exception) {
                    nativeAppLoginMethodHandler.Wwwwwwwwwwwwwwwwwwwww(nativeAppRequest, null, exception.getMessage(), null);
                }
                break;
            case 16:
                // Audio and video (case 19) take the same Format and DecoderReuseEvaluation pair
                // but go to different dispatchers, so the kind must match the renderer.
                AudioRendererEventListener.EventDispatcher.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((AudioRendererEventListener.EventDispatcher) first, (Format) second, (DecoderReuseEvaluation) third);
                break;
            case 17:
                // The listener arrives in second and the exception in third, after the dispatcher
                // in first.
                DrmSessionEventListener.EventDispatcher.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww((DrmSessionEventListener.EventDispatcher) first, (DrmSessionEventListener) second, (Exception) third);
                break;
            case 18:
                MediaSourceEventListener.EventDispatcher.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww((MediaSourceEventListener.EventDispatcher) first, (MediaSourceEventListener) second, (MediaLoadData) third);
                break;
            case 19:
                VideoRendererEventListener.EventDispatcher.Wwwwwwwwwwwwwwwwwwwwwwwwww((VideoRendererEventListener.EventDispatcher) first, (Format) second, (DecoderReuseEvaluation) third);
                break;
            case 20:
                // third is cast to a raw Map, so the key and value types are not checked at this
                // point.
                CrashlyticsCore.Wwwwwwwwwwwwwwwwwwwwwwwwww((CrashlyticsCore) first, (Throwable) second, (Map) third);
                break;
            case 21:
                // first holds the BiConsumer rather than the handler; the handler's static method
                // receives it along with the String and the ConfigContainer.
                ConfigGetParameterHandler.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((BiConsumer) first, (String) second, (ConfigContainer) third);
                break;
            case 22:
                ((MolocoUnityLoadCallback) first).onAdLoadFailed((String) second, ((MolocoAdError.AdCreateError) third).toString());
                break;
            case 23:
                ((MolocoUnityLoadCallback) first).onAdLoadFailed((String) second, ((MolocoAdError) third).toString());
                break;
            case 24:
                // The load error sits in second and its message String in third, after the
                // operation state.
                LoadOperationState.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((LoadOperationState) first, (UnityAds.UnityAdsLoadError) second, (String) third);
                break;
            case 25:
                // first is the initialization listener itself; the error and its message follow in
                // second and third.
                SdkProperties.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((IUnityAdsInitializationListener) first, (UnityAds.UnityAdsInitializationError) second, (String) third);
                break;
            case 26:
                // The String in second and the ValueCallback in third go to the static method on
                // the Unity Ads WebView class, not the platform WebView used in case 3.
                com.unity3d.services.core.webview.WebView.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((com.unity3d.services.core.webview.WebView) first, (String) second, (ValueCallback) third);
                break;
            case 27:
                // first is the error reason value, not an owning object.
                AnalyticsClient.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((Sdk.SDKError.Reason) first, (String) second, (LogEntry) third);
                break;
            case 28:
                // The download request comes before the downloader here, and the listener is
                // third.
                AssetDownloader.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((DownloadRequest) first, (AssetDownloader) second, (AssetDownloadListener) third);
                break;
            default:
                // DefaultAdLoader is passed in first, while the called static method lives on the
                // nested fetchAdMetadata class.
                DefaultAdLoader$fetchAdMetadata$1.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((DefaultAdLoader) first, (Placement) second, (Response) third);
                break;
        }
    }
}
