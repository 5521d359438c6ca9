/*
 * Starts loading a rewarded ad from a context, an ad unit id and a listener. The static load
 * method runs three WebViewSupport lookups on the listener. It then registers the context with
 * AppForegroundTracker and builds a manager around the application context and a rewarded-format
 * AdErrorInfo. Loading goes through the manager's controller, which receives a RewardedLoadTask
 * linking the listener to the new manager before its load() is called.
 */
package ads.rewarded.manager;

import app.dispatch.RewardedLoadTask;

import app.tasks.TaskHolder;

import ads.config.AdErrorInfo;
import ads.config.WebViewSupport;

import ads.sizes.AdSizes;

import app.ads.fullscreen.RewardedAd2;
import app.ads.fullscreen.YandexBannerAd;

import app.ads.lifecycle.AppForegroundTracker;

import android.content.Context;

import com.opera.ads.AdFormat;
import com.opera.ads.config.a_2;

@SuppressWarnings("unused")
public final class RewardedAdManager extends RewardedAd2 {

    /**
     * Creates a rewarded ad for {@code adUnitId} and starts loading it;
     * returns early when any of the listener lookups yields null.
     */
    public static final void load(Context context,
                                  String adUnitId,
                                  RewardedAdApi loader) {

        final a_2 callbackType = a_2.REGULAR;
        final Object payload = WebViewSupport.getJson(loader);
        if (payload == null) {
            return;
        }
        final Object versionName = WebViewSupport.isWebViewVersionSupported(loader, context);
        if (versionName == null) {
            return;
        }
        final Object useragent = WebViewSupport.getUserAgent(loader, adUnitId);
        if (useragent == null) {
            return;
        }

        final AppForegroundTracker tracker = AppForegroundTracker.INSTANCE;
        AppForegroundTracker.attachContext(context);

        RewardedAdManager loader2 =
                new RewardedAdManager(
                        context.getApplicationContext(),
                        new AdErrorInfo(adUnitId, AdFormat.REWARDED, AdSizes.AdSize2, callbackType)
                );
        // The controller value is cast to YandexBannerAd, so any other type here throws
        // ClassCastException.
        YandexBannerAd controller = (YandexBannerAd) loader2.controller.getValue();
        RewardedLoadTask task = new RewardedLoadTask(
                23, loader, loader2
        );
        // The task holder is assigned before load() is called, so the task is already on the
        // controller when loading starts.
        controller.taskHolder = new TaskHolder(task);
        controller.load();
    }

    public RewardedAdManager(Context context,
                             AdErrorInfo errorInfo) {
        super(context, errorInfo);
    }
}
