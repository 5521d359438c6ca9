/*
 * Holds a case number and two untyped arguments so that one Runnable can be passed to an executor
 * or handler and later forward those arguments to a matching static helper. run casts both
 * arguments to the types its case expects and calls that helper. Cases 22 to 27 do their work
 * inline instead: finishing token refreshes, queuing an app event and arranging a flush, saving a
 * bitmask of which optional classes are present, keeping a bounded pending list, and logging a
 * heartbeat bundle. Any throwable that escapes a case leaves run as it is, through an unchecked
 * rethrow. The three fields are set once in the constructor and are only read after that.
 */
package androidx.media3.common;

import android.app.job.JobParameters;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.SurfaceTexture;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;
import android.os.Bundle;
import android.util.Pair;
import android.view.MotionEvent;
import android.webkit.WebView;

import androidx.media3.common.audio.AudioManagerCompat;
import androidx.media3.common.util.ConditionVariable;
import androidx.media3.exoplayer.analytics.MediaMetricsListener;
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;
import androidx.room.TransactionExecutor;
import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewStartUpResult;
import androidx.window.embedding.ExtensionEmbeddingBackend;
import androidx.window.layout.WindowLayoutInfo;
import androidx.window.layout.adapter.sidecar.SidecarWindowBackend;
import androidx.work.impl.WorkerWrapper;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.utils.WorkForegroundRunnable;
import androidx.work.impl.utils.futures.SettableFuture;

import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.impl.adview.a_2;
import com.applovin.impl.n2_2;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.sdk.nativeAd.b_2;
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener;
import com.applovin.sdk.AppLovinAd;
import com.facebook.AccessToken;
import com.facebook.Wwwwwwww_2;
import com.facebook.Wwwwwwwww_2;
import com.facebook.Wwwwwwwwwwwwww_2;
import com.facebook.appevents.AccessTokenAppIdPair;
import com.facebook.appevents.AppEvent;
import com.facebook.appevents.AppEventsLogger$FlushBehavior;
import com.facebook.appevents.FlushReason;
import com.facebook.appevents.Wwwwwwwwwwwwwwwwwwwww;
import com.facebook.appevents.Wwwwwwwwwwwwwwwwwwwwwwww;
import com.facebook.appevents.cloudbridge.Wwwwwwwwwwwwwwwwwwwwwww;
import com.facebook.login.Wwwwwwwwwwwwwwwwwww;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.common.util.concurrent.ListenableFuture;

import guard.ExceptionGuard;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.collections.CollectionsKt;

// Runs one of several two-argument callbacks, selected by the case id.
public final class Wwwwwwwwwwwwwwwwwwwwwwwww implements Runnable {
    /**
     * Selects the branch in run. Any value outside 0 to 28, including a negative one, falls
     * through to the default branch.
     */
    public final int Wwwwwwwwwwww;
    /**
     * First argument. Its runtime type must match the cast made by the chosen case, or run throws
     * ClassCastException, which leaves run unwrapped.
     */
    public final Object Wwwwwwwwwww;
    /**
     * Second argument, under the same rule as the first. A null passes any cast, and the target
     * helper then receives it.
     */
    public final Object Wwwwwwwwww;

    /**
     * Stores the arguments without checking them, so a wrong type or wrong id only shows up when
     * run executes.
     */
    public Wwwwwwwwwwwwwwwwwwwwwwwww(int id, Object first, Object second) {
        this.Wwwwwwwwwwww = id;
        this.Wwwwwwwwwww = first;
        this.Wwwwwwwwww = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The whole switch sits in one catch so that the throwables rethrown as Throwable inside
        // case 22 can leave run, which by the language's rules could not otherwise throw them.
        try {
            int id = this.Wwwwwwwwwwww;
            Object first = this.Wwwwwwwwwww;
            Object second = this.Wwwwwwwwww;
            // Every case ends in return, so each call runs exactly one branch.
            switch (id) {
                // Cases that only delegate cast first and second to the helper's two parameter
                // types, in the helper's own order.
                case 0:
                    SimpleBasePlayer.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((SimpleBasePlayer) first, (ListenableFuture) second);
                    return;
                case 1:
                    AudioManagerCompat.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((Context) first, (ConditionVariable) second);
                    return;
                case 2:
                    MediaMetricsListener.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((MediaMetricsListener) first, (TrackChangeEvent) second);
                    return;
                case 3:
                    MediaMetricsListener.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((MediaMetricsListener) first, (NetworkEvent) second);
                    return;
                case 4:
                    MediaMetricsListener.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((MediaMetricsListener) first, (PlaybackErrorEvent) second);
                    return;
                case 5:
                    MediaMetricsListener.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((MediaMetricsListener) first, (PlaybackMetrics) second);
                    return;
                case 6:
                    MediaMetricsListener.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww((MediaMetricsListener) first, (PlaybackStateEvent) second);
                    return;
                case 7:
                    SphericalGLSurfaceView.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((SphericalGLSurfaceView) first, (SurfaceTexture) second);
                    return;
                case 8:
                    // Here the task comes first and the executor second, the reverse of most
                    // cases.
                    TransactionExecutor.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((Runnable) first, (TransactionExecutor) second);
                    return;
                case 9:
                    WebViewCompat.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((WebViewCompat.WebViewStartUpCallback) first, (WebViewStartUpResult) second);
                    return;
                case 10:
                    ExtensionEmbeddingBackend.SplitListenerWrapper.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((ExtensionEmbeddingBackend.SplitListenerWrapper) first, (ArrayList) second);
                    return;
                case 11:
                    SidecarWindowBackend.WindowLayoutChangeCallbackWrapper.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((SidecarWindowBackend.WindowLayoutChangeCallbackWrapper) first, (WindowLayoutInfo) second);
                    return;
                case 12:
                    WorkerWrapper.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((WorkerWrapper) first, (ListenableFuture) second);
                    return;
                case 13:
                    // The list is the first argument and the tracker the second.
                    ConstraintTracker.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((List) first, (ConstraintTracker) second);
                    return;
                case 14:
                    WorkForegroundRunnable.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((WorkForegroundRunnable) first, (SettableFuture) second);
                    return;
                case 15:
                    AppLovinFullscreenActivity.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((AppLovinFullscreenActivity) first, (Long) second);
                    return;
                case 16:
                    AppLovinFullscreenActivity.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((AppLovinFullscreenActivity) first, (n2_2) second);
                    return;
                case 17:
                    a_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((a_2) first, (MotionEvent) second);
                    return;
                case 18:
                    a_2.Wwwwwwwwwwwwwwwwwwwwwww((a_2) first, (WebView) second);
                    return;
                case 19:
                    a_2.Wwwwwwwwwwwwwwwwwwwwwwwwwww((a_2) first, (AppLovinAd) second);
                    return;
                case 20:
                    b_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((b_2) first, (AppLovinNativeAdImpl) second);
                    return;
                case 21:
                    AppLovinAdapterAdViewListener.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((AppLovinAdapterAdViewListener) first, (AppLovinAd) second);
                    return;
                // Case 22 makes two passes. It first calls every stored callback pair. It then
                // walks the batch's refresh records, rebuilding and storing a token when that
                // token is still current, and it clears each record's in-progress flag on every
                // path.
                case 22: {
                    ArrayList callbacks = (ArrayList) first;
                    Wwwwwwwww_2 batch = (Wwwwwwwww_2) second;
                    // The size is read once, so the loop does not visit callbacks appended while
                    // it runs.
                    int size = callbacks.size();
                    int i = 0;
                    while (i < size) {
                        Object item = callbacks.get(i);
                        i++;
                        // Each item must be a Pair whose first element is the callback and whose
                        // second is its argument. Any other type throws ClassCastException, which
                        // ends the whole run.
                        Pair pair = (Pair) item;
                        ((Wwwwwwwwwwwwww_2) pair.first).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((Wwwwwwww_2) pair.second);
                    }
                    // The second pass reads its records from the batch's list field.
                    ArrayList refreshes = batch.Wwwwwwwwww;
                    int refreshCount = refreshes.size();
                    int j = 0;
                    while (j < refreshCount) {
                        Object item = refreshes.get(j);
                        j++;
                        com.facebook.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww refresh = (com.facebook.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) item;
                        com.facebook.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 result = refresh.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                        AccessToken token = refresh.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                        AtomicBoolean flag = refresh.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                        Set firstSet = refresh.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                        Set secondSet = refresh.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                        Set thirdSet = refresh.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                        // This flag is shared with the refresh record's owner. Every exit from
                        // this record resets it to false, whether the exit is normal or
                        // exceptional.
                        AtomicBoolean inProgress = refresh.Wwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;
                        String newValue = result.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                        int code = result.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                        Long seconds = result.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                        String newLabel = result.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                        com.ralrero.protobuf.adcom.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww manager;
                        Throwable error;
                        try {
                            // Reading the shared manager can fail. The flag is cleared before the
                            // rethrow so that it does not stay set.
                            manager = com.facebook.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                        } catch (Throwable caught) {
                            error = caught;
                            inProgress.set(false);
                            throw error;
                        }
                        // Each break update lands on the reset just below the block. The
                        // no-rebuild path resets inside and continues. Either way the flag is
                        // cleared exactly once for each record.
                        update: {
                            try {
                                // There is no stored token, so there is nothing to update.
                                if (manager.Wwwwwwwwwwwwwwwwwwwwww().Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww == null) {
                                    break update;
                                }
                                AccessToken currentToken = manager.Wwwwwwwwwwwwwwwwwwwwww().Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                                // Skips the record when the current token's Wwww differs from the
                                // refreshed token's. A missing current token contributes null to
                                // that comparison.
                                if ((currentToken == null ? null : currentToken.Wwww) != token.Wwww) {
                                    break update;
                                }
                                // A token is rebuilt only when the flag is set, the result carried
                                // a new value, or the code is nonzero. Otherwise the stored token
                                // is left untouched.
                                if (flag.get() || newValue != null || code != 0) {
                                    // The expiry keeps the old date unless the result gives an
                                    // absolute epoch-seconds value, or failing that a relative
                                    // seconds offset from now. Example: absolute 0 and relative
                                    // 3600 give now plus 3,600,000 ms. The 1000L literal makes
                                    // both products long, so an int such as 2,000,000,000 does not
                                    // overflow.
                                    Date date = token.Wwwwwwwwwwww;
                                    if (result.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww != 0) {
                                        date = new Date(result.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww * 1000L);
                                    } else if (result.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww != 0) {
                                        long time = new Date().getTime();
                                        date = new Date(result.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww * 1000L + time);
                                    }
                                    // Each field the result does not supply falls back to the old
                                    // token's value. The three sets come from the record only when
                                    // the flag is set. The last-refresh date is always now, and a
                                    // non-null seconds value becomes a Date at seconds times 1000
                                    // ms.
                                    AccessToken refreshedToken = new AccessToken(newValue = newValue == null ? token.Wwwwwwww : newValue,
                                            token.Wwwww, token.Wwww,
                                            (Collection) (firstSet = !flag.get() ? token.Wwwwwwwwwww : firstSet),
                                            (Collection) (secondSet = !flag.get() ? token.Wwwwwwwwww : secondSet),
                                            (Collection) (thirdSet = !flag.get() ? token.Wwwwwwwww : thirdSet), token.Wwwwwww,
                                            date, new Date(),
                                            seconds != null ? new Date(seconds.longValue() * 1000L) : token.Www,
                                            newLabel == null ? token.Kkkkkkkkkkkkkkkkkkkkkkkkkk : newLabel);
                                    // Passes the rebuilt token to the manager's holder with true,
                                    // then breaks to the flag reset.
                                    manager.Wwwwwwwwwwwwwwwwwwwwww().Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(refreshedToken, true);
                                    break update;
                                }
                            } catch (Throwable caught) {
                                // A failure while checking or storing clears the flag and
                                // propagates. The records not yet visited are then skipped,
                                // because run exits.
                                error = caught;
                                inProgress.set(false);
                                throw error;
                            }
                            // Reached only when the condition for a rebuild was false. The flag is
                            // cleared here and the loop moves on to the next record.
                            inProgress.set(false);
                            continue;
                        }
                        inProgress.set(false);
                    }
                    return;
                }
                // Case 23 appends the event to its pair's batch under the store's lock, then
                // either flushes at once or schedules one delayed flush.
                case 23: {
                    AccessTokenAppIdPair pair = (AccessTokenAppIdPair) first;
                    AppEvent event = (AppEvent) second;
                    // When ExceptionGuard lists this class as disabled, the event is dropped
                    // without any work.
                    if (!ExceptionGuard.disabledClasses.contains(com.facebook.appevents.Wwwwwwwwwwwwwwwwwwwwwwwww.class)) {
                        try {
                            com.facebook.appevents.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 lock;
                            com.facebook.appevents.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 store = lock = com.facebook.appevents.Wwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                            // Synchronizing on the store keeps the lookup and the append together
                            // when other threads add to the same store.
                            synchronized (lock) {
                                com.facebook.appevents.Wwwwwwwwwwwwww_2 eventBatch = store.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(pair);
                                // A null batch means the event is discarded.
                                if (eventBatch != null) {
                                    eventBatch.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(event);
                                }
                            }
                            ScheduledThreadPoolExecutor executor = Wwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;
                            // An immediate flush happens only when the flush behavior is not
                            // EXPLICIT_ONLY and the count exceeds 100. For example, 101 queued
                            // events trigger it, while exactly 100 does not.
                            if (com.ralrero.protobuf.adcom.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwww()
                                    != AppEventsLogger$FlushBehavior.EXPLICIT_ONLY
                                    && com.facebook.appevents.Wwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
                                    > 100) {
                                com.facebook.appevents.Wwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(FlushReason.EVENT_THRESHOLD);
                            } else if (com.facebook.appevents.Wwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 == null) {
                                com.facebook.appevents.Wwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 = com.facebook.appevents.Wwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.schedule(com.facebook.appevents.Wwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2,
                                        15L, TimeUnit.SECONDS);
                            }
                        } catch (Throwable e) {
                            // A failure here is passed to ExceptionGuard rather than propagated,
                            // so run returns normally.
                            ExceptionGuard.handleThrowable(com.facebook.appevents.Wwwwwwwwwwwwwwwwwwwwwwwww.class, e);
                        }
                    }
                    return;
                }
                // Case 24 hands the pair and batch to a static helper, with the same
                // disabled-class check and error reporting as case 23.
                case 24: {
                    AccessTokenAppIdPair pair = (AccessTokenAppIdPair) first;
                    com.facebook.appevents.Wwwwwwwwwwwwww_2 eventBatch = (com.facebook.appevents.Wwwwwwwwwwwwww_2) second;
                    if (!ExceptionGuard.disabledClasses.contains(com.facebook.appevents.Wwwwwwwwwwwwwwwwwwwwwwwww.class)) {
                        try {
                            Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwww(pair, eventBatch);
                        } catch (Throwable e) {
                            ExceptionGuard.handleThrowable(com.facebook.appevents.Wwwwwwwwwwwwwwwwwwwwwwwww.class, e);
                        }
                    }
                    return;
                }
                // Case 25 probes for optional classes and logs an initialization event only when
                // the set found differs from the last one saved.
                case 25: {
                    Context context = (Context) first;
                    Wwwwwwwwwwwwwwwwwwwww eventLogger = (Wwwwwwwwwwwwwwwwwwwww) second;
                    Bundle bundle = new Bundle();
                    // The two arrays are parallel: index i pairs a class name with its bundle key
                    // and with bit i of the mask.
                    String[] classNames = {"com.facebook.core.Core", "com.facebook.login.Login", "com.facebook.share.Share", "com.facebook.places.Places", "com.facebook.messenger.Messenger", "com.facebook.applinks.AppLinks", "com.facebook.marketing.Marketing", "com.facebook.gamingservices.GamingServices", "com.facebook.all.All", "com.android.billingclient.api.BillingClient", "com.android.vending.billing.IInAppBillingService"};
                    String[] flagKeys = {"core_lib_included", "login_lib_included", "share_lib_included", "places_lib_included", "messenger_lib_included", "applinks_lib_included", "marketing_lib_included", "gamingservices_lib_included", "all_lib_included", "billing_client_lib_included", "billing_service_lib_included"};
                    int bitmask = 0;
                    // The bound of 10 covers all 11 entries. Example: if only the first two
                    // classes load, the mask is binary 11, that is 3, and two bundle keys are set
                    // to 1.
                    for (int index = 0; index <= 10; index++) {
                        try {
                            // A class that is missing just leaves its bit and key unset. One that
                            // is found is also initialized by Class.forName.
                            Class.forName(classNames[index]);
                            bundle.putInt(flagKeys[index], 1);
                            bitmask |= 1 << index;
                        } catch (ClassNotFoundException ignored) {
                        }
                    }
                    // Mode 0 is Context.MODE_PRIVATE.
                    SharedPreferences sharedPreferences = context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0);
                    // The stored default is 0, so a first run that finds no classes logs nothing.
                    // apply updates the in-memory preferences at once, before the event is logged.
                    if (sharedPreferences.getInt("kitsBitmask", 0) != bitmask) {
                        sharedPreferences.edit().putInt("kitsBitmask", bitmask).apply();
                        eventLogger.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(bundle, "fb_sdk_initialize");
                        return;
                    }
                    return;
                }
                // Case 26 acts only on a value that is absent from the first static list and
                // present in the second.
                case 26: {
                    Integer value = (Integer) first;
                    List items = (List) second;
                    if (!CollectionsKt.contains(Wwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, value)
                            && CollectionsKt.contains(Wwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, value)) {
                        // The counter bounds growth. Below 5, the items are added and the counter
                        // goes up. At 5, the list is cleared and the counter reset. Example: a
                        // counter of 4 adds and becomes 5, and the next qualifying call clears the
                        // list and sets the counter to 0.
                        if (Wwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww >= 5) {
                            List pending = Wwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                            pending.clear();
                            Wwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww = 0;
                        } else {
                            List pending = Wwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                            // Inserting at index 0 puts the newest items ahead of earlier ones
                            // while keeping their own order.
                            pending.addAll(0, (Collection) items);
                            Wwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww++;
                        }
                    }
                    return;
                }
                // Case 27 logs the bundle as a heartbeat event through the logger's field, guarded
                // and reported like case 23.
                case 27: {
                    Wwwwwwwwwwwwwwwwwww loginLogger = (Wwwwwwwwwwwwwwwwwww) first;
                    Bundle bundle = (Bundle) second;
                    if (!ExceptionGuard.disabledClasses.contains(Wwwwwwwwwwwwwwwwwww.class)) {
                        try {
                            loginLogger.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(bundle, "fb_mobile_login_heartbeat");
                        } catch (Throwable e) {
                            ExceptionGuard.handleThrowable(Wwwwwwwwwwwwwwwwwww.class, e);
                        }
                    }
                    return;
                }
                case 28:
                    JobInfoSchedulerService.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((JobInfoSchedulerService) first, (JobParameters) second);
                    return;
                // Any id not listed, such as 29 or -1, ends up here and must carry an event
                // dispatcher and a String.
                default:
                    AudioRendererEventListener.EventDispatcher.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((AudioRendererEventListener.EventDispatcher) first, (String) second);
                    return;
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns. The throw keyword only satisfies the language's flow
            // rules. The caught throwable leaves run with its own type, not wrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so it never fails and the throwable is thrown
        // unchanged. At the call site, T is inferred as RuntimeException.
        throw (T) thrown;
    }
}
