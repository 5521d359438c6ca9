/*
 * Base for full-screen ads that delegates to a FullscreenAdController, created lazily from the
 * request on first use. show first records the caller's context with AppForegroundTracker and
 * rejects an invalid or expired ad with error 103. Otherwise it wraps the controller, context,
 * options and listener in a DispatchTask that either runs immediately or is posted to the main
 * thread. resetState replaces the controller's state with a transformed one.
 */
package app.ads.fullscreen;

import ads.config.AdErrorInfo;
import app.dispatch.DispatchTask;
import errors.AdError;
import app.ads.lifecycle.AppForegroundTracker;
import ads.network.MainThreadHelper;
import tracker.ShowOptions;

import android.content.Context;

import com.opera.ads.internal.fullscreenad.FullscreenAd$a;
import com.opera.ads.internal.fullscreenad.b$a;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class FullscreenAd {
    public final Context appContext;
    public final Lazy controller;

    public FullscreenAd(Context context, AdErrorInfo request) {
        // Holding the application context avoids keeping the constructing activity alive.
        this.appContext = context.getApplicationContext();
        this.controller = LazyKt.lazy(new FullscreenAd$a(this, request));
    }

    public final void resetState() {
        FullscreenAdController value = (FullscreenAdController) this.controller.getValue();
        // Calling this creates the controller if show has not already done so.
        value.state = value.state.transform(new b$a(value));
    }

    public final void show(Context context, FullscreenAdListener listener) {
        AppForegroundTracker appForegroundTracker = AppForegroundTracker.INSTANCE;
        AppForegroundTracker.attachContext(context);
        Lazy lazy = this.controller;
        if (((FullscreenAdController) lazy.getValue()).isInvalidOrExpired()) {
            listener.onAdError(new AdError(103, "Ad is invalid or expired!"));
            return;
        }
        // Only RewardedAd2 instances get show options, and other ads dispatch with null.
        ShowOptions showOptions = this instanceof RewardedAd2 ? new ShowOptions(11) : null;
        FullscreenAdController value = (FullscreenAdController) lazy.getValue();
        DispatchTask dispatchTask = new DispatchTask(value, context, showOptions, listener);
        // Run right away when the flag is set, otherwise hand the task to the main thread
        if (AppForegroundTracker.isForeground) {
            dispatchTask.run();
        } else {
            MainThreadHelper.postToMainThread(dispatchTask);
        }
    }
}
