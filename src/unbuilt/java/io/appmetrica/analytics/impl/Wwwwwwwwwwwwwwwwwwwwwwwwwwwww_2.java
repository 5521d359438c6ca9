/*
 * A Runnable that stores an integer code and two untyped arguments, then on run casts the
 * arguments to the types that code implies and acts on them. Most codes only hand both values to
 * one handler. Codes 5, 7, 8 and 9 to 13 carry their own logic: SDK startup, loading one waterfall
 * ad unit, applying a playback update, refreshing an HLS playlist, forwarding view events, ending
 * an animation and resuming a coroutine. All three fields are final and set once in a constructor.
 * The second constructor builds a code 1 task with its arguments in the order that branch casts
 * them.
 */
package io.appmetrica.analytics.impl;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import adnetwork.AdErrors;
import adnetwork.LoadCallback;
import app.http.AppUtils;
import app.http.Logger;
import concurrency.DefaultTaskExecutor;
import concurrency.TaskExecutor;
import events.EventQueue;
import io.bidmachine.AdsFormat;
import io.bidmachine.Debugger;
import io.bidmachine.Illlllllllllllll;
import io.bidmachine.Illllllllllllllllll;
import io.bidmachine.Kkkkkk_2;
import io.bidmachine.Kkkkkkkkkkk_2;
import io.bidmachine.NetworkRegistry;
import io.bidmachine.SessionManager;
import io.bidmachine.TrackEventType;
import io.bidmachine.Wwwwwww_2;
import io.bidmachine.ads.networks.gam_dynamic.Www;
import io.bidmachine.ads.networks.gam_dynamic.Wwww_2;
import io.bidmachine.ads.networks.gam_dynamic.Wwwww_2;
import io.bidmachine.ads.networks.gam_dynamic.Wwwwwwwwwwwwwwwwww_2;
import io.bidmachine.media3.common.Kkkkkkkkkkkkkkkkkkkkk;
import io.bidmachine.media3.common.Kkkkkkkkkkkkkkkkkkkkkkk;
import io.bidmachine.media3.exoplayer.Kkkkkkkkk_2;
import io.bidmachine.media3.exoplayer.Kkkkkkkkkkkkkk_2;
import io.bidmachine.media3.exoplayer.Wwwwwwwww_2;
import io.bidmachine.media3.exoplayer.Wwwwwwwwwwww_2;
import io.bidmachine.media3.exoplayer.Wwwwwwwwwwwww_2;
import io.bidmachine.media3.exoplayer.hls.Wwwwwwwwwwwwwwwwwwwwwwwww;
import io.bidmachine.protobuf.Waterfall;
import io.bidmachine.rendering.ad.view.AdView;
import io.bidmachine.rendering.model.Kkkkkkkk_2;
import io.bidmachine.rendering.model.Wwwwwwwwwwwwww_2;
import io.bidmachine.util.Wwwwwwwwwwwwwwwwwwwwwwww;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.android.HandlerContext;

import listeners.AdViewListener;
import media.PeriodId;
import playlist.PlaylistBundle;
import prefs.AppIdentity;
import util.Checks;
import yads.b92;
import yads.bj3;
import yads.d92;
import yads.fo0;
import yads.hb1;
import yads.if2;
import yads.ik2;
import yads.k02;
import yads.k32;
import yads.kk3;
import yads.kr2;
import yads.l12;
import yads.mj3;
import yads.mx2;

/**
 * Runnable, выполняющий одно из действий в зависимости от кода типа, с двумя аргументами.
 */
public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements Runnable {
    /**
     * Selects the branch in run. Codes 0 to 28 have their own cases, and any other value, negative
     * ones included, runs the default branch.
     */
    public final int Wwwwwwwwwwww;
    /**
     * First argument. Its runtime type must match the cast of the chosen branch, or run throws
     * ClassCastException, except inside the caught blocks of codes 5 and 7.
     */
    public final Object Wwwwwwwwwww;
    /**
     * Second argument, under the same typing rule as the first. Codes 12 and 13 read it too, and
     * code 12 accepts null here.
     */
    public final Object Wwwwwwwwww;

    /**
     * General constructor. The caller must pair the code with arguments of the types that branch
     * expects, because nothing is checked until run casts them.
     */
    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(int type, Object first, Object second) {
        this.Wwwwwwwwwwww = type;
        this.Wwwwwwwwwww = first;
        this.Wwwwwwwwww = second;
    }

    @Override
    public final void run() {
        // Used only by code 8. It starts true and is cleared when no discontinuity is pending, or
        // when the update keeps the same period and position.
        boolean positionDiscontinuity = true;
        switch (this.Wwwwwwwwwwww) {
            case 0: {
                T9.a((xg) this.Wwwwwwwwwww, (Eg) this.Wwwwwwwwww);
                return;
            }
            case 1: {
                T9.a((T9) this.Wwwwwwwwww, (xg) this.Wwwwwwwwwww);
                return;
            }
            case 2: {
                Ya.a((xg) this.Wwwwwwwwwww, (Ya) this.Wwwwwwwwww);
                return;
            }
            case 3: {
                Zb.a((Zb) this.Wwwwwwwwwww, (X_2) this.Wwwwwwwwww);
                return;
            }

            case 4: {
                wd.a((wd) this.Wwwwwwwwwww, (List) this.Wwwwwwwwww);
                return;
            }

            case 5: {
                Kkkkkkkkkkk_2 controller = (Kkkkkkkkkkk_2) this.Wwwwwwwwwww;
                Context context = (Context) this.Wwwwwwwwww;

                // Every step below shares one catch that logs any Throwable. A failure in an early
                // step skips all later steps, and no error reaches the caller.
                try {
                    Debugger.setup(context);
                    Illllllllllllllllll preferenceListener = controller.Wwwwwwwwwwwwwwwwwwwwwwww_2;
                    SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
                    // The listener is registered before the current values are read, so a change
                    // made after this point is still delivered to it.
                    defaultSharedPreferences.registerOnSharedPreferenceChangeListener(preferenceListener.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww);
                    String[] keys = Illllllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwwww;
                    // Reads exactly seven keys, so the key array must hold at least seven entries.
                    // A shorter array throws ArrayIndexOutOfBoundsException, which aborts the rest
                    // of the setup.
                    for (int index = 0; index < 7; index++) {
                        preferenceListener.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(defaultSharedPreferences, keys[index]);
                    }
                    coil3.request.Wwwwwwwwwwwwwwwwwww initState =
                        controller.Wwwwwwwwwwwwwwwwwwwww;
                    // The compareAndSet from false to true lets only one run submit the background
                    // init task for this state object, even if code 5 runs again or on several
                    // threads.
                    if (((AtomicBoolean) initState.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww).compareAndSet(false, true)) {
                        TaskExecutor taskExecutor = Kkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwww();
                        Wwwwwww_2 initTask = new Wwwwwww_2(0, context, initState);
                        // This cast sits outside the inner try. If the executor is not a
                        // DefaultTaskExecutor, the outer catch ends the whole setup here.
                        DefaultTaskExecutor defaultExecutor = (DefaultTaskExecutor) taskExecutor;
                        try {
                            // A failed submission is swallowed, and the flag stays true, so no
                            // later run submits the task again.
                            defaultExecutor.executor.execute(initTask);
                        } catch (Throwable ignored) {
                            // ошибка запуска фоновой задачи игнорируется
                        }
                    }
                    EventQueue eventQueue = controller.Wwwwwwww;
                    io.bidmachine.Wwwwwwwwwwwwwwwwwww queueOwner =
                        (io.bidmachine.Wwwwwwwwwwwwwwwwwww) eventQueue.owner;
                    eventQueue.enqueue(new Illlllllllllllll(queueOwner, 0));
                    // Zero means the first-launch time is not yet known, so the preferences are
                    // read only until the field holds a value.
                    if (controller.Wwwwwwwww == 0L) {
                        SharedPreferences preferences = AppIdentity.getPreferences(context);
                        // A stored 0 counts as absent. On the first run the current time is
                        // written back, and later runs read that same value. For example, a stored
                        // 1000 is copied into the field unchanged.
                        long firstLaunchMs = Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwww(preferences, "first_app_launch_ms", 0L);
                        if (firstLaunchMs == 0L) {
                            firstLaunchMs = System.currentTimeMillis();
                            Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwww(preferences, "first_app_launch_ms", firstLaunchMs);
                        }
                        controller.Wwwwwwwww = firstLaunchMs;
                    }
                    controller.Wwwwwwwwwwwwwwwwww.initialize(context);
                    // Core networks are registered before initializeNetworksAsync runs, so that
                    // call sees them. The event queue is started only after network setup.
                    NetworkRegistry.registerCoreNetworks();
                    NetworkRegistry.initializeNetworksAsync(context, null);
                    controller.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
                    controller.Wwwwwwww.start();
                    io.bidmachine.internal.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
                } catch (Throwable th2) {
                    Logger.log(th2);
                }
                return;
            }

            case 6: {
                SessionManager.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((SessionManager) this.Wwwwwwwwwww, (Context) this.Wwwwwwwwww);
                return;
            }
            case 7: {
                Www loader = (Www) this.Wwwwwwwwwww;
                Waterfall.Configuration.AdUnit adUnit = (Waterfall.Configuration.AdUnit) this.Wwwwwwwwww;
                // The waterfall id, callback, cache and format are read from the loader once and
                // used across both paths below.
                String waterfallId = loader.Www;
                LoadCallback callback = loader.Wwwwwwwwwwww;
                io.bidmachine.ads.networks.gam_dynamic.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                    adCache = loader.Wwwwwww;
                AdsFormat format = loader.Wwwwwwwww;
                Wwwwwwwwwwwwwwwwww_2 cachedAd = adCache.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(format);
                // если в кэше уже есть не более дешёвое объявление, остальные юниты пропускаются
                if (cachedAd != null
                        && adUnit.getPrice() <= cachedAd.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.getPrice()
                        && adCache.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(format) >= loader.Kkkkkkkkkkkkkkkkkkkkkkkk) {
                    // Skip path example: a cached price of 2.0 and a unit price of 1.5, with the
                    // cache count at or above the loader threshold, skips the unit. A unit price
                    // of 2.5 goes on to load.
                    Runnable skipTask = new Wwwww_2(loader, 2);
                    Logger.dispatch(callback, skipTask);

                    // The current unit is reported as skipped first, then every unit still in the
                    // loader queue. The loop reads the queue but does not remove anything from it.
                    loader.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(adUnit, Waterfall.Result.AdUnit.Status.STATUS_SKIPPED, null, null);
                    for (Waterfall.Configuration.AdUnit queuedUnit : (ConcurrentLinkedQueue<Waterfall.Configuration.AdUnit>) loader.Kkkkkkkkkkkkkkkkkkkkkkkkkk) {
                        loader.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                            queuedUnit,
                            Waterfall.Result.AdUnit.Status.STATUS_SKIPPED,
                            null,
                            null
                        );
                    }
                    // Called only after all skip reports are recorded, and this path returns
                    // without creating an ad.
                    loader.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
                    return;
                }
                try {
                    // Builds the ad from the loader's stored values and this unit, and passes a
                    // callback object that wraps the loader.
                    Wwwwwwwwwwwwwwwwww_2 internalAd = loader.Wwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                            loader.Wwwwwwwwww,
                            loader.Wwww,
                            loader.Wwwwwwwww,
                            adUnit,
                            new com.facebook.internal.Wwwwwww_2(loader)
                    );
                    // A null result counts as a skip with an error message. The fail callback is
                    // dispatched and the loader method is called with null, just as in the
                    // exception path.
                    if (internalAd == null) {
                        Runnable failTask = new Wwwww_2(loader, 3);
                        Logger.dispatch(callback, failTask);
                        loader.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(adUnit, Waterfall.Result.AdUnit.Status.STATUS_SKIPPED, null, AdErrors.withMessage("Can't create InternalAd"));
                        loader.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(null);
                        return;
                    }
                    ConcurrentHashMap concurrentHashMap = internalAd.Wwwwwwwwwwwwwwwwwwwwwwwwwwww;
                    // TextUtils.isEmpty is true for both null and "", so the two GAM ids are added
                    // to the ad's map only when a waterfall id exists.
                    if (!TextUtils.isEmpty(waterfallId)) {
                        concurrentHashMap.put("gam_waterfall_id", waterfallId);
                        concurrentHashMap.put("gam_ad_unit_id", adUnit.getAdUnitId());
                    }
                    Context context2 = loader.Wwwwwwwwwww;
                    Wwww_2 loadListener = new Wwww_2(loader);
                    Runnable prepareTask = new io.bidmachine.ads.networks.gam_dynamic.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                       internalAd, 1);
                    // Preparation is dispatched through the ad's own dispatch target. The load
                    // itself goes through AppUtils.execute and gets the application context rather
                    // than the stored context.
                    Logger.dispatch(internalAd.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, prepareTask);
                    Context applicationContext = context2.getApplicationContext();
                    Runnable runnable = new io.bidmachine.ads.networks.gam_dynamic.Wwwwwwwwwwwwwwwwwwww_2(internalAd, applicationContext, loadListener, 0);
                    AppUtils.execute(runnable);
                    // Load start is tracked after the load was submitted, so the load may already
                    // be running or done when this event is recorded.
                    loader.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(TrackEventType.AdUnitLoadStart, internalAd.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, internalAd, null);
                    return;
                } catch (Throwable loadError) {
                    Logger.log(loadError);
                    loader.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(adUnit, Waterfall.Result.AdUnit.Status.STATUS_SKIPPED, null, AdErrors.withCause("Exception loading InternalAd object", loadError));
                    loader.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(null);
                    return;
                }
            }
            case 8: {
                Wwwwwwwwwwww_2 player = (Wwwwwwwwwwww_2) this.Wwwwwwwwwww;
                Wwwwwwwww_2 playbackUpdate = (Wwwwwwwww_2) this.Wwwwwwwwww;
                // The pending counter is reduced by the count in the update, and real work is done
                // only when it reaches zero. Example: a counter of 3 and an update of 2 leaves 1
                // and returns, and a later update of 1 reaches 0 and proceeds.
                int pendingOperations = player.Illllllllllllllllllllllllllll -= playbackUpdate.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                // A flagged update records its discontinuity reason and marks a discontinuity as
                // pending. Several updates can set it before the counter reaches zero, and the
                // last reason stored is the one used.
                if (playbackUpdate.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) {
                    player.Illlllllllllllllllllllllllll = playbackUpdate.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                    player.Illllllllllllllllllllllllll = true;
                }
                if (pendingOperations == 0) {
                    Kkkkkkkkkkkkkkkkkkkkk timeline = ((Kkkkkkkkkkkkkk_2) playbackUpdate.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                    // This reset to -1 and 0 happens only when the player's current timeline test
                    // and the new timeline's test give opposite results: false for the old one,
                    // true for the new one.
                    if (!player.Illl.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwww()
                            && timeline.Wwwwwwwwwwwwwwwwwww()) {
                        player.Ill = -1;
                        player.Il = 0L;
                    }
                    // checkState requires the new timeline to list exactly one entry per tracked
                    // holder. Entries are then assigned by index, so their order must match.
                    if (!timeline.Wwwwwwwwwwwwwwwwwww()) {
                        List asList = Arrays.asList(((Kkkkkkkkk_2) timeline).Wwwwwwwwwwwwwwwwwwwwwwwwwww);
                        Checks.checkState(asList.size() == player.Kkkkkkkkkkkkkkkkkkkk.size());
                        for (int i = 0; i < asList.size(); i++) {
                            ((Wwwwwwwwwwwww_2) player.Kkkkkkkkkkkkkkkkkkkk.get(i)).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = (Kkkkkkkkkkkkkkkkkkkkk) asList.get(i);
                        }
                    }
                    boolean discontinuityPending = player.Illllllllllllllllllllllllll;
                    // This equals Long.MIN_VALUE + 1. It is passed on unchanged whenever no
                    // position discontinuity is reported.
                    long startPositionUs = -9223372036854775807L;
                    if (discontinuityPending) {
                        // A pending discontinuity is dropped when both the period id and the
                        // position equal the player's current ones.
                        if (((Kkkkkkkkkkkkkk_2) playbackUpdate.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                                .equals(player.Illl.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww)
                                && ((Kkkkkkkkkkkkkk_2) playbackUpdate.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                                == player.Illl.Wwwwwwwwwwwwwwww) {
                            positionDiscontinuity = false;
                        }
                        if (positionDiscontinuity) {
                            if (!timeline.Wwwwwwwwwwwwwwwwwww()
                                    && !((Kkkkkkkkkkkkkk_2) playbackUpdate.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                                    .isAd()) {
                                Kkkkkkkkkkkkkk_2 playbackInfo = (Kkkkkkkkkkkkkk_2) playbackUpdate.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                                PeriodId periodId = playbackInfo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                                long positionUs = playbackInfo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                                Object periodUid = periodId.uid;
                                Kkkkkkkkkkkkkkkkkkkkkkk period = player.Kkkkkkkkkkkkkkkkkkkkk;
                                timeline.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(periodUid, period);
                                // The position is shifted by the period's offset field after the
                                // timeline fills the shared period object. Example: a position of
                                // 5000000 with an offset of 1000000 gives 6000000. Ad periods and
                                // the other timeline case use the raw position.
                                startPositionUs = positionUs + period.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                            } else {
                                startPositionUs = ((Kkkkkkkkkkkkkk_2) playbackUpdate.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                            }
                        }
                    } else {
                        positionDiscontinuity = false;
                    }
                    // The pending flag is cleared before the player is notified, so the next batch
                    // of updates starts from no pending discontinuity.
                    player.Illllllllllllllllllllllllll = false;
                    player.Illlllllllllllllllll((Kkkkkkkkkkkkkk_2) playbackUpdate.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww, 1, positionDiscontinuity, player.Illlllllllllllllllllllllllll, startPositionUs, -1, false);
                    return;
                }
                return;
            }
            case 9: {
                io.bidmachine.media3.exoplayer.hls.Wwwwwwwwwwwwwwwwww_2 hlsSource = (io.bidmachine.media3.exoplayer.hls.Wwwwwwwwwwwwwwwwww_2) this.Wwwwwwwwwww;
                Wwwwwwwwwwwwwwwwwwwwwwwww playlistEntry = (Wwwwwwwwwwwwwwwwwwwwwwwww) this.Wwwwwwwwww;
                com.facebook.internal.Wwwwwww_2 trackerHolder = hlsSource.Wwwwwwwwww;
                Uri uri = playlistEntry.Kkkkkkkkkkkkkkkkkkkkkkkk;
                ((PlaylistBundle) ((io.bidmachine.media3.exoplayer.hls.Wwwwwwwwwwwwwwwwwwwwwwww) trackerHolder.Wwwwwwwwwwww).Wwwwwwwwwww.Wwwwwwwww.get(uri)).refresh(true);
                return;
            }
            case 10: {
                AdView view = (AdView) this.Wwwwwwwwwww;
                Wwwwwwwwwwwwww_2 wwwwwwwwwwwwww_2 = (Wwwwwwwwwwwwww_2) this.Wwwwwwwwww;

                // The listener is read when the task runs, not when it was built. If none is set
                // at that time, the model event is dropped.
                AdViewListener listener = view.Www;
                if (listener != null) {
                    listener.onModelEvent(view, wwwwwwwwwwwwww_2);
                    return;
                }
                return;
            }
            case 11: {
                AdView view = (AdView) this.Wwwwwwwwwww;
                Kkkkkkkk_2 kkkkkkkk_2 = (Kkkkkkkk_2) this.Wwwwwwwwww;
                // This follows the same rule as code 10, but delivers a state event instead of a
                // model event.
                AdViewListener listener = view.Www;
                if (listener != null) {
                    listener.onStateEvent(view, kkkkkkkk_2);
                    return;
                }
                return;
            }
            case 12: {
                io.bidmachine.rendering.internal.animation.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 animation = (io.bidmachine.rendering.internal.animation.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) this.Wwwwwwwwwww;
                Runnable runnable = (Runnable) this.Wwwwwwwwww;
                // The animation's flag is cleared before the optional callback runs, so the
                // callback already sees it as false.
                animation.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww.set(false);
                if (runnable != null) {
                    runnable.run();
                    return;
                }
                return;
            }
            case 13: {
                CancellableContinuationImpl cancellableContinuationImpl = (CancellableContinuationImpl) this.Wwwwwwwwwww;
                HandlerContext handlerContext = (HandlerContext) this.Wwwwwwwwww;
                int handlerFlag = HandlerContext.Wwwwwwww;
                // Resumes the continuation with Unit through the given handler context.
                cancellableContinuationImpl.Wwwww(handlerContext, Unit.INSTANCE);
                return;
            }
            // Codes 14 to 28 only cast both arguments and hand them to one handler. Several
            // handlers appear more than once, chosen by the type of the second argument.
            case 14:
                ((yads.ak) this.Wwwwwwwwwww).b((String) this.Wwwwwwwwww);
                return;
            case 15:
                ((bj3) this.Wwwwwwwwwww).b((String) this.Wwwwwwwwww);
                return;
            case 16:
                ((bj3) this.Wwwwwwwwwww).a((mj3) this.Wwwwwwwwww);
                return;
            case 17:
                ((bj3) this.Wwwwwwwwwww).a((Exception) this.Wwwwwwwwww);
                return;
            case 18:
                ((d92) this.Wwwwwwwwwww).a((b92) this.Wwwwwwwwww);
                return;
            case 19:
                yads.el.a((yads.el) this.Wwwwwwwwwww, (yads.d4) this.Wwwwwwwwww);
                return;
            case 20:
                yads.el.a((yads.el) this.Wwwwwwwwwww, (yads.y4) this.Wwwwwwwwww);
                return;
            case 21:
                ((fo0) this.Wwwwwwwwwww).b((if2) this.Wwwwwwwwww);
                return;
            case 22:
                hb1.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((hb1) this.Wwwwwwwwwww, (yads.d8) this.Wwwwwwwwww);
                return;
            case 23:
                ((ik2) this.Wwwwwwwwwww).b((mx2) this.Wwwwwwwwww);
                return;
            case 24:
                k02.a((k02) this.Wwwwwwwwwww, (yads.y4) this.Wwwwwwwwww);
                return;
            case 25:
                kk3.a((ViewGroup) this.Wwwwwwwwwww, (View) this.Wwwwwwwwww);
                return;
            case 26:
                kr2.a((kr2) this.Wwwwwwwwwww, (Activity) this.Wwwwwwwwww);
                return;
            case 27:
                l12.a((l12) this.Wwwwwwwwwww, (k32) this.Wwwwwwwwww);
                return;
            case 28:
                l12.a((l12) this.Wwwwwwwwwww, (List) this.Wwwwwwwwww);
                return;
            // Catches every code outside 0 to 28, not just 29. An unexpected code therefore still
            // casts to l12 and d4 and fails with ClassCastException if the types differ.
            default:
                l12.a((l12) this.Wwwwwwwwwww, (yads.d4) this.Wwwwwwwwww);
                return;
        }
    }

    /**
     * Fixes the code at 1 and stores the event in the first field and t9 in the second, the order
     * that case 1 casts them.
     */
    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(T9 t9, xg event) {
        this.Wwwwwwwwwwww = 1;
        this.Wwwwwwwwww = t9;
        this.Wwwwwwwwwww = event;
    }
}
