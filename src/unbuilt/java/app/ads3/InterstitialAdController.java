/*
 * Entry point for loading an interstitial ad: it validates the listener, context and placement,
 * updates foreground tracking from the caller's context, builds the ad with an interstitial
 * config, attaches a load task wrapping the listener, and starts loading.
 */
package app.ads3;

import app.dispatch.RewardedLoadTask;

import app.tasks.TaskHolder;

import app.ads.AdController;

import app.ads.lifecycle.AppForegroundTracker;

import app.ads.fullscreen.FullscreenAd;
import app.ads.fullscreen.InterstitialAdBase;

import ads.config.WebViewSupport;
import ads.config.AdErrorInfo;

import ads.size.AdSize2;

import android.content.Context;

import com.opera.ads.AdFormat;
import com.opera.ads.config.a_2;

import kotlin.Lazy;

public final class InterstitialAdController extends InterstitialAdBase {

    public static final void showInterstitial(Context context, String placementId, InterstitialListener listener) {
        // A null from any resolver ends the call without creating or loading an ad.
        if (WebViewSupport.resolveListener(listener) == null) {
            return;
        }
        if (WebViewSupport.resolveContext(listener, context) == null) {
            return;
        }
        if (WebViewSupport.resolvePlacement(listener, placementId) == null) {
            return;
        }

        AppForegroundTracker.attachContext(context);

        AdErrorInfo adConfig = new AdErrorInfo(placementId, AdFormat.INTERSTITIAL, AdSize2.INTERSTITIAL, a_2.REGULAR);
        InterstitialAdBase ad = new InterstitialAdController(context.getApplicationContext(), adConfig);

        Lazy lazy = ad.fullscreenAd;
        // Kotlin Lazy yields the same instance on each getValue, so the callback is set on the
        // same FullscreenAd that load is later called on.
        AdController controller = (FullscreenAd) lazy.getValue();
        RewardedLoadTask loadTask = new RewardedLoadTask(23, listener, ad);
        // The load callback is assigned before load so the listener is wired when loading starts.
        controller.loadCallback = new TaskHolder(loadTask);

        ((FullscreenAd) lazy.getValue()).load();
    }

    public InterstitialAdController(Context context, AdErrorInfo adConfig) {
        super(context, adConfig);
    }
}
