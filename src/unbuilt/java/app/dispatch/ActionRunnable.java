/*
 * Runs one deferred action, picked by an integer code, against a stored target object, so one
 * Runnable class can stand in for many small tasks posted to an executor or handler. The
 * constructor fixes the code and the target, and each run() call casts the target to the type its
 * case expects before acting on it. Most cases forward to one method on the target. The others
 * drain a task list, count down pending events under a lock, scan an activity's views, release a
 * GL surface, cancel or detach held state, or attach price data to a loaded banner before
 * reporting it.
 */
package app.dispatch;

import ads.analytics.TouchTracker;
import app.ads.AdController;
import app.ads.ResultHandler;
import app.ads.gam.AdEventRouter;
import app.ads2.BannerAdView2;
import app.ads2.WaterfallUtils;
import app.ads5.AdManagerUtils;
import app.ads5.GamBannerAd;
import adapter.gam.GamWaterfallMapper;
import adapter.gam.AdManagerBannerAd;
import callback.PageCallback;
import events.EventQueue;
import filter.ViewFilter;
import jobs.GuardedJob;
import loader.LoadTask;
import observing.ObserverEntry;
import observing.ObserverHolder;
import queue.TaskQueue;
import safety.CrashGuard;
import task.QueuedTask;
import viewscan.ViewClickTracker;
import viewscan.ViewRegistry;
import viewscan.ViewScanUtils;
import viewscan.ViewScanner;
import com.opera.ads.a.a_2;
import com.opera.ads.webview.h_2;

import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.View;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.tormelin.component.widgets.dialog.SimpleProgressDialog;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.ResponseInfo;
import com.inmobi.ads.InMobiAudio;
import com.inmobi.media.A0_2;
import com.inmobi.media.F4;
import com.inmobi.media.O8;
import com.inmobi.media.S5;
import com.inmobi.media.W1_2;
import com.inmobi.media.Xn;
import com.inmobi.media.gi;
import com.inmobi.media.li;
import com.inmobi.media.ro;
import com.inmobi.media.z2_2;

import io.privonor.sdk.internal.PrivonorActivity;
import io.bidmachine.media3.exoplayer.video.spherical.SphericalGLSurfaceView;
import io.bidmachine.media3.ui.DefaultTimeBar;
import io.bidmachine.media3.ui.PlayerControlView;
import io.bidmachine.media3.ui.PlayerView;
import io.bidmachine.protobuf.Waterfall;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Result;

/**
 * Both fields are final, so one instance always repeats the same action on the same object each
 * time it runs.
 */
public final class ActionRunnable implements Runnable {
    /**
     * Codes 0 through 28 have their own case, and any other value, negative ones included, goes to
     * the default branch.
     */
    public final int code;
    /**
     * Each case casts this to the type it expects, so a target of the wrong type for its code
     * throws ClassCastException when run.
     */
    public final Object target;

    /**
     * Takes the target first and the code second, which is the reverse of the field order.
     */
    public ActionRunnable(Object target, int code) {
        this.code = code;
        this.target = target;
    }

    // Runs the action selected by code against target.
    @Override
    public final void run() {
        // Declared outside the switch so the three banner cases, 26 to 28, can share it as their
        // price result.
        io.bidmachine.ads.networks.gam_dynamic.Wwwwwwwwwwwwwwwww_2 priceInfo;
        int code = this.code;
        switch(code) {
            case 0: {
                DefaultTimeBar timeBar = (DefaultTimeBar)this.target;
                int timeBarConstant = DefaultTimeBar.Illllllllllllllllllllll;
                timeBar.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(false);
                return;
            }
            case 1: {
                PlayerControlView controlView = (PlayerControlView)this.target;
                float[] speeds = PlayerControlView.O00000000;
                controlView.Wwwwwwwwwwwwwwwwwwww();
                return;
            }
            case 2: {
                ((PlayerView)this.target).invalidate();
                return;
            }
            case 3: {
                TaskQueue taskQueue = (TaskQueue)this.target;
                ArrayList arrayList = taskQueue.pendingTasks;
                // Each task runs before it is removed, and the blocker is checked again before the
                // next one. If a task sets the blocker, the tasks after it stay queued. With three
                // tasks where the second sets it, the first two run and the third stays. A task
                // that throws is never removed.
                while(!arrayList.isEmpty() && taskQueue.blocker == null) {
                    ((QueuedTask)arrayList.get(0)).action.run();
                    arrayList.remove(0);
                }
                return;
            }
            case 4: {
                EventQueue eventQueue = (EventQueue)this.target;
                Object lock = eventQueue.lock;
                // The count is decremented and checked under the queue's lock. Once the queue is
                // shut down the decrement is skipped entirely.
                synchronized(lock) {
                    if(!eventQueue.shutDown) {
                        long remaining = eventQueue.pendingCount - 1L;
                        eventQueue.pendingCount = remaining;
                        // From 3 the count becomes 2 and nothing more happens. From 1 it becomes 0
                        // and the pending events are flushed. From 0 it becomes -1, and an
                        // IllegalStateException is stored as the pending error with no flush.
                        if(remaining <= 0L) {
                            if(remaining < 0L) {
                                IllegalStateException exception = new IllegalStateException();
                                synchronized(eventQueue.lock) {
                                    eventQueue.pendingError = exception;
                                    return;
                                }
                            }
                            eventQueue.flushPending();
                        }
                    }
                }
                return;
            }
            case 5: {
                SimpleProgressDialog.runScheduled(((SimpleProgressDialog)this.target));
                return;
            }
            case 6: {
                ((PageCallback)this.target).bridge.sendEvent("closePage", null, null);
                return;
            }
            case 7: {
                ((PrivonorActivity)this.target).d();
                return;
            }
            case 8: {
                GuardedJob job = (GuardedJob)this.target;
                Class jobClass = GuardedJob.class;
                // The job is skipped when its class is already in the crash set, and anything it
                // throws goes to the crash handler rather than to the caller.
                if(!CrashGuard.crashingClasses.contains(jobClass)) {
                    try {
                        job.execute();
                    }
                    catch(Throwable throwable) {
                        CrashGuard.handleThrowable(jobClass, throwable);
                    }
                }
                return;
            }
            case 9: {
                // Reference.get() returns null once the referent has been cleared. The activity is
                // read again after the root view is found, and scanning goes on only if neither
                // value is null.
                Reference reference = ((ViewScanner)this.target).activityReference;
                Class scannerClass = ViewScanner.class;
                if(!CrashGuard.crashingClasses.contains(scannerClass)) {
                    try {
                        View rootView = com.facebook.appevents.internal.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(((Activity)reference.get()));
                        Activity activity = (Activity)reference.get();
                        if(rootView != null && activity != null) {
                            // Views are collected from the root, then each one is either skipped
                            // by the filter or has its text read.
                            ArrayList views = ViewScanUtils.collectViews(rootView);
                            int size = views.size();
                            for(int index = 0; index < size; ++index) {
                                View view = (View)views.get(index);
                                if(ViewFilter.shouldSkip(view)) {
                                    continue;
                                }
                                String text = ViewScanUtils.getViewText(view);
                                // Only views whose text is 1 to 300 characters long get a
                                // listener. Empty labels and, say, a 301-character label are both
                                // passed over.
                                if(text.length() > 0 && text.length() <= 300) {
                                    HashSet trackedViews = ViewRegistry.trackedViews;
                                    // The listener is given the root view and the activity's local
                                    // class name along with the view itself.
                                    ViewClickTracker.attachListener(view, rootView, activity.getLocalClassName());
                                }
                            }
                        }
                    }
                    catch(Exception e) {
                        // Scanning failures are ignored.
                    }
                    catch(Throwable throwable) {
                        // Ordinary Exceptions are caught and ignored by the clause above. Only
                        // other Throwables, such as Errors, reach the crash handler.
                        CrashGuard.handleThrowable(scannerClass, throwable);
                    }
                }
                return;
            }
            case 10: {
                // Cases 10 to 19 each hand the target to a single static method. Case 12 casts its
                // target to S5 but calls the method on O8.
                A0_2.a(((A0_2)this.target));
                return;
            }
            case 11: {
                F4.a(((F4)this.target));
                return;
            }
            case 12: {
                O8.a(((S5)this.target));
                return;
            }
            case 13: {
                W1_2.a(((W1_2)this.target));
                return;
            }
            case 14: {
                Xn.c(((Xn)this.target));
                return;
            }
            case 15: {
                gi.a(((gi)this.target));
                return;
            }
            case 16: {
                li.a(((li)this.target));
                return;
            }
            case 17: {
                ro.a(((ro)this.target));
                return;
            }
            case 18: {
                z2_2.a(((z2_2)this.target));
                return;
            }
            case 19: {
                InMobiAudio.a(((InMobiAudio)this.target));
                return;
            }
            case 20: {
                SphericalGLSurfaceView glSurfaceView = (SphericalGLSurfaceView)this.target;
                Surface surface = glSurfaceView.Wwwww;
                if(surface != null) {
                    // Listeners get null while the old surface is still valid, so they can stop
                    // drawing into it before it is released below.
                    for(io.bidmachine.media3.exoplayer.Wwwwwwwwwwwwwww_2 listener: (CopyOnWriteArrayList<io.bidmachine.media3.exoplayer.Wwwwwwwwwwwwwww_2>)glSurfaceView.Wwwwwwwwwwww) {
                        listener.Wwwwwwwwwwww.Illlllllllllllllllllllll(null);
                    }
                }
                // The texture is released before the surface, and each is released only when it is
                // present.
                SurfaceTexture surfaceTexture = glSurfaceView.Wwwwww;
                if(surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if(surface != null) {
                    surface.release();
                }
                // Clearing both fields makes a second run of this case skip the listener calls and
                // both release calls.
                glSurfaceView.Wwwwww = null;
                glSurfaceView.Wwwww = null;
                return;
            }
            case 21: {
                ((TouchTracker)this.target).flushEvent();
                return;
            }
            case 22: {
                // Reports a failed load to the handler as a boxed failed Result carrying error
                // code 103 and a fixed message about initialization.
                Result.Companion companion = Result.Companion;
                ((ResultHandler)this.target).invoke(Result.box_impl(Result.constructor_impl(new Result.Failure(new a_2(103, "Can't load ad due to unsuccessful initialization.")))));
                return;
            }
            case 23: {
                AdController adController = (AdController)this.target;
                LoadTask pendingLoad = adController.pendingLoad;
                // The pending load is cancelled only when one exists, and the field is cleared
                // either way, so running this twice is harmless.
                if(pendingLoad != null) {
                    pendingLoad.cancel();
                }
                adController.pendingLoad = null;
                return;
            }
            case 24: {
                ObserverHolder observerHolder = (ObserverHolder)this.target;
                ObserverEntry activeObserver = observerHolder.activeObserver;
                // Removes the active observer from the observer list, then clears it, so the list
                // no longer holds the entry this holder tracked.
                if(activeObserver != null) {
                    observerHolder.observers.remove(activeObserver);
                }
                observerHolder.activeObserver = null;
                return;
            }
            case 25: {
                // Forwards the worker to a static method on the worker class.
                ConstraintTrackingWorker.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(((ConstraintTrackingWorker)this.target));
                return;
            }
            case 26: {
                AdEventRouter adEventRouter = (AdEventRouter)this.target;
                // The router's ad is cast to this case's banner type, so the ad stored in the
                // router must match the code chosen.
                BannerAdView2 bannerAd = (BannerAdView2)adEventRouter.ad;
                BaseAdView baseAdView = bannerAd.adView;
                // A banner with no view gets a null price.
                if(baseAdView == null) {
                    priceInfo = null;
                }
                else {
                    // The helper is passed the view and a fixed array of names, which is the same
                    // in all three banner cases.
                    Waterfall.Result.EstimatedPrice estimatedPrice = WaterfallUtils.readEstimatedPrice(baseAdView, new String[]{"zza", "zzj", "zza", "a", "a", "k", "ae"});
                    ResponseInfo responseInfo = baseAdView.getResponseInfo();
                    String responseText = responseInfo == null ? null : responseInfo.toString();
                    // Price info is created when at least one of the estimate or the response text
                    // exists, and either field may still be null inside it. With no estimate but a
                    // response present, it holds null and the response string.
                    if(estimatedPrice == null && responseText == null) {
                        priceInfo = null;
                    }
                    else {
                        priceInfo = new io.bidmachine.ads.networks.gam_dynamic.Wwwwwwwwwwwwwwwww_2(estimatedPrice, responseText);
                    }
                }
                // The price is stored on the ad before the callback runs, so the callback sees the
                // ad already carrying the value it is passed.
                bannerAd.setPriceInfo(priceInfo);
                ((io.bidmachine.ads.networks.gam_dynamic.Wwww_2)adEventRouter.callback).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(bannerAd, priceInfo);
                return;
            }
            case 27: {
                AdEventRouter adEventRouter = (AdEventRouter)this.target;
                // Same steps as case 26, but for this banner type and with a different
                // price-reading helper.
                AdManagerBannerAd adManagerBannerAd = (AdManagerBannerAd)adEventRouter.ad;
                BaseAdView baseAdView = adManagerBannerAd.adView;
                if(baseAdView == null) {
                    priceInfo = null;
                }
                else {
                    Waterfall.Result.EstimatedPrice estimatedPrice = GamWaterfallMapper.readEstimatedPrice(baseAdView, new String[]{"zza", "zzj", "zza", "a", "a", "k", "ae"});
                    ResponseInfo responseInfo = baseAdView.getResponseInfo();
                    String responseText = responseInfo == null ? null : responseInfo.toString();
                    if(estimatedPrice == null && responseText == null) {
                        priceInfo = null;
                    }
                    else {
                        priceInfo = new io.bidmachine.ads.networks.gam_dynamic.Wwwwwwwwwwwwwwwww_2(estimatedPrice, responseText);
                    }
                }
                adManagerBannerAd.setPriceInfo(priceInfo);
                ((io.bidmachine.ads.networks.gam_dynamic.Wwww_2)adEventRouter.callback).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(adManagerBannerAd, priceInfo);
                return;
            }
            case 28: {
                AdEventRouter adEventRouter = (AdEventRouter)this.target;
                // Same steps as case 26, but for this banner type and with its own price-parsing
                // helper.
                GamBannerAd gamBannerAd = (GamBannerAd)adEventRouter.ad;
                BaseAdView baseAdView = gamBannerAd.adView;
                if(baseAdView == null) {
                    priceInfo = null;
                }
                else {
                    Waterfall.Result.EstimatedPrice estimatedPrice = AdManagerUtils.parseEstimatedPrice(baseAdView, new String[]{"zza", "zzj", "zza", "a", "a", "k", "ae"});
                    ResponseInfo responseInfo = baseAdView.getResponseInfo();
                    String responseText = responseInfo == null ? null : responseInfo.toString();
                    if(estimatedPrice == null && responseText == null) {
                        priceInfo = null;
                    }
                    else {
                        priceInfo = new io.bidmachine.ads.networks.gam_dynamic.Wwwwwwwwwwwwwwwww_2(estimatedPrice, responseText);
                    }
                }
                gamBannerAd.setPriceInfo(priceInfo);
                ((io.bidmachine.ads.networks.gam_dynamic.Wwww_2)adEventRouter.callback).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(gamBannerAd, priceInfo);
                return;
            }
            default: {
                // Any code other than 0 to 28 lands here and casts the target to h_2.b_2.
                h_2.b_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(((h_2.b_2)this.target));
            }
        }
    }
}
