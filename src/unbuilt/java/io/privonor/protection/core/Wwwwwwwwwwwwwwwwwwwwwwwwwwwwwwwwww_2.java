/*
 * Packs one of many small deferred actions into a single Runnable so it can be handed to
 * executors, handlers or callback APIs. The constructor stores a numeric kind and two untyped
 * arguments. run() switches on the kind, casts both arguments to the types that branch expects,
 * and calls the matching helper. Branches cover SDK start-up, a waterfall ad-unit load step,
 * player state updates, rendering listeners, coroutine resumption and executor helpers. Nothing is
 * shared between branches beyond the passed-in objects, and a mismatched kind and argument pair
 * fails with ClassCastException only when run() executes.
 */
package io.privonor.protection.core;

import A2.Wwwwwwwwwwwwwwwwwwwwwww_2;

import K.Wwwwwwwwwwwwwwwwwwwwwwwwww;

import M1.Wwwwwwwwwwwwwwwwwwwwwwwwwww;

import Q1.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

import a0.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;

import coil3.Wwwwwwwwwwwwwwwwwwww_2;
import coil3.request.Wwwwwwwwwwwwwwwwwww_2;

import d1.Wwwwwwwwwwww_2;

import i0.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;

import io.privonor.core.net.cb;
import io.privonor.core.net.f1;
import io.privonor.core.net.ib;
import io.privonor.core.net.yb;
import io.privonor.executor.AsyncCall;
import io.privonor.sdk.PlaytimeInitialisationListener;
import io.appmetrica.analytics.billinginterface.internal.ProductInfo;
import io.appmetrica.analytics.impl.Eg;
import io.appmetrica.analytics.impl.N0_2;
import io.appmetrica.analytics.impl.T9;
import io.appmetrica.analytics.impl.X_2;
import io.appmetrica.analytics.impl.Ya;
import io.appmetrica.analytics.impl.Zb;
import io.appmetrica.analytics.impl.wd;
import io.appmetrica.analytics.impl.xg;
import io.appmetrica.analytics.plugins.PluginErrorDetails;
import io.bidmachine.AdsFormat;
import io.bidmachine.Debugger;
import io.bidmachine.Illlllllllllllllll;
import io.bidmachine.Illllllllllllllllllll;
import io.bidmachine.Kkkkkkkk_2;
import io.bidmachine.Kkkkkkkkkkkkk_2;
import io.bidmachine.NetworkRegistry;
import io.bidmachine.SessionManager;
import io.bidmachine.TrackEventType;
import io.bidmachine.Wwwwwwww_2;
import io.bidmachine.ads.networks.gam_dynamic.Wwwww_2;
import io.bidmachine.ads.networks.gam_dynamic.Wwwwww_2;
import io.bidmachine.ads.networks.gam_dynamic.Wwwwwww_2;
import io.bidmachine.ads.networks.gam_dynamic.Wwwwwwwwwwwwwwwwwwwwww_2;
import io.bidmachine.internal.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
import io.bidmachine.media3.common.Kkkkkkkkkkkkkkkkkkk_2;
import io.bidmachine.media3.common.Kkkkkkkkkkkkkkkkkkkkk_2;
import io.bidmachine.media3.common.Wwww_2;
import io.bidmachine.media3.exoplayer.ExoPlaybackException;
import io.bidmachine.media3.exoplayer.Kkkkkkkkkkk_2;
import io.bidmachine.media3.exoplayer.Kkkkkkkkkkkkkkkkk_2;
import io.bidmachine.media3.exoplayer.Wwwwwwwww_2;
import io.bidmachine.media3.exoplayer.Wwwwwwwwwwwwwww_2;
import io.bidmachine.media3.exoplayer.Wwwwwwwwwwwwwwww_2;
import io.bidmachine.media3.exoplayer.hls.Wwwwwwwwwwwwwwwwww;
import io.bidmachine.media3.exoplayer.hls.Wwwwwwwwwwwwwwwwwwwwwwww;
import io.bidmachine.protobuf.Waterfall;
import io.bidmachine.rendering.ad.view.AdView;
import io.bidmachine.rendering.model.Wwwwwwwwwwwwww_2;
import io.bidmachine.util.Wwwwwwwwwwwwwwwwwwwwwwwww;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.android.HandlerContext;

import n0.Kkkkkkkkkkkkkkk_2;

import v0.Wwwwwwwwww_2;

/**
 * Runs one deferred action, selected by {@code taskKind}, with its two arguments.
 */
public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements Runnable {
    /**
     * Selects the branch in run(). Values 0 to 28 have their own case, and every other value,
     * negatives included, reaches the default branch.
     */
    public final int taskKind;
    /**
     * Usually the receiver or first parameter of the chosen call; its expected type changes per
     * kind, for example a Context for kinds 21, 27 and 28.
     */
    public final Object firstArg;
    /**
     * Cast per branch like firstArg. Kind 15 checks it for null; most other branches pass it on
     * unchecked.
     */
    public final Object secondArg;

    /**
     * Stores the arguments without validation. Type checks happen only when run() casts them, so a
     * wrong pairing fails later, on whatever thread runs this task.
     */
    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(int taskKind, Object firstArg, Object secondArg) {
        this.taskKind = taskKind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void run() {
        // Every case ends in a return, so no branch falls through into the next.
        switch (taskKind) {
            // Hands the exception to the failure callback held in firstArg.
            case 0:
                ((f_2) firstArg).onFailure((Exception) secondArg);
                return;
            case 1:
                N0_2.a((N0_2) firstArg, (PluginErrorDetails) secondArg);
                return;
            case 2:
                T9.a((xg) firstArg, (Eg) secondArg);
                return;
            case 3:
                T9.a((T9) firstArg, (xg) secondArg);
                return;
            case 4:
                Ya.a((xg) firstArg, (Ya) secondArg);
                return;
            case 5:
                Zb.a((Zb) firstArg, (X_2) secondArg);
                return;
            case 6:
                wd.a((wd) firstArg, (ArrayList) secondArg);
                return;
            case 7: {
                // Start-up sequence: debugger setup, preference observation, one-time session
                // init, listener wiring, first-launch time, then network setup. Any Throwable is
                // passed to the reporting helper in the catch below, so a start-up error does not
                // escape this runnable.
                Context context = (Context) secondArg;
                Kkkkkkkkkkkkk_2 bidMachine = (Kkkkkkkkkkkkk_2) firstArg;
                try {
                    Debugger.setup(context);
                    Illllllllllllllllllll preferenceObserver = bidMachine.Wwwwwwwwwwwwwwwwwwwwwwww;
                    preferenceObserver.getClass();
                    SharedPreferences bidMachinePreferences = PreferenceManager.getDefaultSharedPreferences(context);
                    // The listener is registered before the priming loop below, so an edit made
                    // after registration is also seen, not only the values read now.
                    bidMachinePreferences.registerOnSharedPreferenceChangeListener(preferenceObserver.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww);
                    String[] keys = Illllllllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwwww_2;
                    // Calls the observer's handler once for each of the first seven entries of the
                    // shared key array, passing the default preferences each time.
                    for (int i = 0; i < 7; i++) {
                        preferenceObserver.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(bidMachinePreferences, keys[i]);
                    }
                    Wwwwwwwwwwwwwwwwwww_2 sessionInitializer = bidMachine.Wwwwwwwwwwwwwwwwwwwww;
                    // compareAndSet(false, true) lets only the first run that flips the flag
                    // submit the session initialiser; repeated runs of this branch skip it.
                    if (((AtomicBoolean) sessionInitializer.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww).compareAndSet(false, true)) {
                        Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww executorSource = Kkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww();
                        Wwwwwwww_2 initRunnable = new Wwwwwwww_2(0, context, sessionInitializer);
                        Q1.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 executorHolder = (Q1.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) executorSource;
                        // Submission errors are ignored here. The flag stays true either way, so a
                        // later run does not submit again.
                        try {
                            executorHolder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.execute(initRunnable);
                        } catch (Throwable ignored) {
                        }
                    }
                    Wwwwwwwwwwwwwwwwwwww_2 listenerRegistry = bidMachine.Wwwwwwww;
                    io.bidmachine.Wwwwwwwwwwwwwwwwwwww_2 listener = (io.bidmachine.Wwwwwwwwwwwwwwwwwwww_2) listenerRegistry.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                    // Throws NullPointerException, caught by the outer catch, if the registry
                    // holds no listener, before a wrapper around it is registered.
                    Objects.requireNonNull(listener);
                    listenerRegistry.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(new Illlllllllllllllll(listener, 0));
                    // The first-launch time is resolved only while the in-memory field is still 0.
                    // A stored value is reused; when the store also holds 0, the current
                    // wall-clock time is written so later launches read the same value. Example: a
                    // first run stores now, and a restart reads that value and skips the write.
                    if (bidMachine.Wwwwwwwww == 0L) {
                        SharedPreferences mainPreferences = Wwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwww(context);
                        long data = Wwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwww(mainPreferences, "first_app_launch_ms", 0L);
                        if (data == 0L) {
                            data = System.currentTimeMillis();
                            Wwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwww(mainPreferences, "first_app_launch_ms", data);
                        }
                        bidMachine.Wwwwwwwww = data;
                    }
                    // Network registration and async initialisation follow the timestamp and
                    // preference work; the core networks are registered before the async call,
                    // which gets null as its second argument.
                    bidMachine.Wwwwwwwwwwwwwwwwww_2.initialize(context);
                    NetworkRegistry.registerCoreNetworks();
                    NetworkRegistry.initializeNetworksAsync(context, null);
                    bidMachine.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
                    bidMachine.Wwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
                    Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
                } catch (Throwable throwable) {
                    K.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(throwable);
                }
                return;
            }
            case 8:
                SessionManager.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((SessionManager) firstArg, (Context) secondArg);
                return;
            case 9: {
                // One waterfall step for a single ad unit. It either skips the rest of the
                // waterfall because a cached ad already wins, or creates an internal ad for this
                // unit and starts loading it.
                Wwwww_2 loader = (Wwwww_2) firstArg;
                String placementId = loader.Wwww;
                io.bidmachine.ads.networks.gam_dynamic.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww registry = loader.Wwwwwwww;
                AdsFormat adsFormat = loader.Wwwwwwwwww;
                io.bidmachine.ads.networks.gam_dynamic.Wwwwwwwwwwwwwwwwwwww_2 cachedAd = registry.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(adsFormat);
                Waterfall.Configuration.AdUnit adUnit = (Waterfall.Configuration.AdUnit) secondArg;
                Wwwwwwwwwwwwwwwwwwwwwwwwwww activeRequest = loader.Wwwwwwwwwwwww;
                // Skips when a cached ad exists, this unit's price is not above the cached ad's
                // price (equal also skips), and the registry's value for the format reaches the
                // loader's threshold. Example: unit price 1.5 against a cached 2.0 marks this unit
                // and every queued unit skipped, then the loader finishes.
                if (cachedAd != null
                        && adUnit.getPrice() <= cachedAd.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.getPrice()
                        && registry.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(adsFormat) >= loader.Kkkkkkkkkkkkkkkkkkkkkkkkk) {
                    // Posts a callback against the active request before the skip statuses are
                    // recorded.
                    K.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(activeRequest, new Wwwwwww_2(loader, 2));
                    loader.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(adUnit, Waterfall.Result.AdUnit.Status.STATUS_SKIPPED, null, null);
                    // Each unit still queued also gets a skipped result, so every waterfall entry
                    // ends with a status.
                    for (Waterfall.Configuration.AdUnit queuedUnit : (ConcurrentLinkedQueue<Waterfall.Configuration.AdUnit>) loader.Www) {
                        loader.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(queuedUnit, Waterfall.Result.AdUnit.Status.STATUS_SKIPPED, null, null);
                    }
                    loader.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
                    return;
                }
                try {
                    io.bidmachine.ads.networks.gam_dynamic.Wwwwwwwwwwwwwwwwwwww_2 internalAd = loader.Wwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(loader.Wwwwwwwwwww, loader.Wwwww, loader.Wwwwwwwwww, adUnit, new Xxxxxxx.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(loader, 27));
                    // A null ad ends this step: after posting a callback, the unit is marked
                    // skipped with a "Can't create InternalAd" error and the loader is called with
                    // null.
                    if (internalAd == null) {
                        K.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(activeRequest, new Wwwwwww_2(loader, 3));
                        loader.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(adUnit, Waterfall.Result.AdUnit.Status.STATUS_SKIPPED, null, M1.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww("Can't create InternalAd"));
                        loader.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(null);
                        return;
                    }
                    ConcurrentHashMap extras = internalAd.Wwwwwwwwwwwwwwwwwwwwwwwwwwww;
                    // The waterfall and ad-unit ids go into the ad's extras only when the
                    // placement id is non-empty; null or empty leaves the extras unchanged.
                    if (!TextUtils.isEmpty(placementId)) {
                        extras.put("gam_waterfall_id", placementId);
                        extras.put("gam_ad_unit_id", adUnit.getAdUnitId());
                    }
                    Context context = loader.Wwwwwwwwwwww;
                    Wwwwww_2 loadListener = new Wwwwww_2(loader);
                    io.bidmachine.ads.networks.gam_dynamic.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww adCallback = new io.bidmachine.ads.networks.gam_dynamic.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(internalAd, 1);
                    // Posts the ad's callback, then starts loading through a wrapped runnable that
                    // uses the application context, then tracks a load-start event.
                    K.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(internalAd.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, adCallback);
                    Context applicationContext = context.getApplicationContext();
                    Wwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwww(new Wwwwwwwwwwwwwwwwwwwwww_2(internalAd, applicationContext, loadListener, 0));
                    loader.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(TrackEventType.AdUnitLoadStart, internalAd.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, internalAd, null);
                    return;
                } catch (Throwable throwable) {
                    K.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(throwable);
                    loader.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(adUnit, Waterfall.Result.AdUnit.Status.STATUS_SKIPPED, null, M1.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww("Exception loading InternalAd object", throwable));
                    loader.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(null);
                    return;
                }
            }
            case 10: {
                // Applies a playback-info update. It subtracts the update's operation count from
                // the player's pending count and publishes only when that count reaches 0.
                // Example: pending 3 and an update carrying 2 leaves 1, so nothing is published; a
                // later update carrying 1 brings it to 0 and publishes.
                Wwwwwwwwwwwwwww_2 player = (Wwwwwwwwwwwwwww_2) firstArg;
                Wwwwwwwwwwww_2 update = (Wwwwwwwwwwww_2) secondArg;
                boolean positionDiscontinuity = true;
                int pendingOperations = player.Kk - update.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                player.Kk = pendingOperations;
                // A flagged discontinuity is remembered on the player. One arriving while
                // operations are still pending is therefore reported when the count reaches 0.
                if (update.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) {
                    player.Illllllllllllllllllllllllllll = update.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                    player.Illlllllllllllllllllllllllll = true;
                }
                if (pendingOperations == 0) {
                    Kkkkkkkkkkkkkkkkkkk_2 timeline = ((Kkkkkkkkkkkkkkkkk_2) update.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                    // Resets the two stored values to -1 and 0 when the check on the player's
                    // current state returns false and the same check on the new timeline returns
                    // true.
                    if (!player.Illll.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwww() && timeline.Wwwwwwwwwwwwwwwwwww()) {
                        player.Illl = -1;
                        player.Ill = 0;
                    }
                    if (!timeline.Wwwwwwwwwwwwwwwwwww()) {
                        List windows = Arrays.asList(((Kkkkkkkkkkk_2) timeline).Wwwwwwwwwwwwwwwwwwwwwwwwwww);
                        // Asserts that the new timeline lists exactly as many windows as the
                        // player's holder list, because the loop copies them across by index.
                        a0.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwww(windows.size() == player.Kkkkkkkkkkkkkkkkkkkkk.size());
                        for (int index = 0; index < windows.size(); index++) {
                            ((Wwwwwwwwwwwwwwww_2) player.Kkkkkkkkkkkkkkkkkkkkk.get(index)).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = (Kkkkkkkkkkkkkkkkkkk_2) windows.get(index);
                        }
                    }
                    boolean hasPendingDiscontinuity = player.Illlllllllllllllllllllllllll;
                    // -9223372036854775807 (Long.MIN_VALUE + 1) marks an unset position. It stays
                    // unless a position discontinuity needs a start position.
                    long startPositionUs = -9223372036854775807L;
                    if (hasPendingDiscontinuity) {
                        // A pending discontinuity counts as a position discontinuity unless both
                        // the period id and the reported position match the player's current
                        // state.
                        if (((Kkkkkkkkkkkkkkkkk_2) update.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.equals(player.Illll.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww)
                                && ((Kkkkkkkkkkkkkkkkk_2) update.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww == player.Illll.Wwwwwwwwwwwwwwww) {
                            positionDiscontinuity = false;
                        }
                        if (positionDiscontinuity) {
                            // With the timeline check and the period-id check both false, the
                            // start is the content position plus a field of the period filled by
                            // the lookup; otherwise the reported position is used as is. Example:
                            // 2,000,000 plus 500,000 gives 2,500,000.
                            if (!timeline.Wwwwwwwwwwwwwwwwwww() && !((Kkkkkkkkkkkkkkkkk_2) update.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()) {
                                Kkkkkkkkkkkkkkkkk_2 playbackInfo = (Kkkkkkkkkkkkkkkkk_2) update.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                                n0.Wwwww_2 periodId = playbackInfo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                                long contentPositionUs = playbackInfo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                                Object periodUid = periodId.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                                Kkkkkkkkkkkkkkkkkkkkk_2 period = player.Kkkkkkkkkkkkkkkkkkkkkk;
                                timeline.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(periodUid, period);
                                startPositionUs = contentPositionUs + period.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                            } else {
                                startPositionUs = ((Kkkkkkkkkkkkkkkkk_2) update.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                            }
                        }
                    } else {
                        startPositionUs = -9223372036854775807L;
                        positionDiscontinuity = false;
                    }
                    // Cleared before publishing, so the next batch starts without a pending
                    // discontinuity.
                    player.Illlllllllllllllllllllllllll = false;
                    player.Illllllllllllllllllll((Kkkkkkkkkkkkkkkkk_2) update.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww, 1, positionDiscontinuity, player.Illllllllllllllllllllllllllll, startPositionUs, -1, false);
                    return;
                }
                return;
            }
            case 11: {
                // Delivers a player message on the current thread. The finally block marks the
                // message done even if the handler throws; an ExoPlaybackException is logged and
                // rethrown as an unchecked RuntimeException.
                Wwwwwwwww_2 internalPlayer = (Wwwwwwwww_2) firstArg;
                io.bidmachine.media3.exoplayer.Kkkkkkkkkkkkk_2 message = (io.bidmachine.media3.exoplayer.Kkkkkkkkkkkkk_2) secondArg;
                internalPlayer.getClass();
                try {
                    if (false) {
                        throw (ExoPlaybackException) null;
                    }
                    synchronized (message) {
                    }
                    try {
                        message.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.handleMessage(message.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, message.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww);
                    } finally {
                        message.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(true);
                    }
                    return;
                } catch (ExoPlaybackException e) {
                    a0.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwww("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
                    throw new RuntimeException(e);
                }
            }
            case 12: {
                // Reaches the source through firstArg, looks up the entry for the chunk's key, and
                // calls it with true. No null check is made on the lookup result.
                Wwww_2 source = ((Wwwwwwwwwwwwwwwwww) firstArg).Wwwwwwwwwww;
                io.bidmachine.media3.exoplayer.hls.Wwwwwwwwwwwwwwwwwwwwwwwww chunk = (io.bidmachine.media3.exoplayer.hls.Wwwwwwwwwwwwwwwwwwwwwwwww) secondArg;
                ((Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) ((Wwwwwwwwwwwwwwwwwwwwwwww) source.Wwwwwwwwwwww).Wwwwwwwwwwww.Wwwwwwwwww.get(chunk.Kkkkkkkkkkkkkkkkkkkkkkkkk)).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(true);
                return;
            }
            case 13: {
                // Forwards the model to the ad view's listener; with no listener set, the event is
                // dropped.
                AdView adView = (AdView) firstArg;
                j1.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 listener = adView.Wwww;
                if (listener != null) {
                    Wwwwwwwwwwwwww_2 model = (Wwwwwwwwwwwwww_2) secondArg;
                    listener.Wwwwwwwwwwwwwwwwwwwwwww(adView, model);
                    return;
                }
                return;
            }
            case 14: {
                // Same as kind 13 but for the other model type and listener method; a null
                // listener drops the event.
                AdView adView = (AdView) firstArg;
                j1.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 listener = adView.Wwww;
                if (listener != null) {
                    io.bidmachine.rendering.model.Kkkkkkkk_2 model = (io.bidmachine.rendering.model.Kkkkkkkk_2) secondArg;
                    listener.Wwwwwwwwwwwwwwwwwwwwwwwww(adView, model);
                    return;
                }
                return;
            }
            case 15: {
                io.bidmachine.rendering.internal.animation.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 animator = (io.bidmachine.rendering.internal.animation.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) firstArg;
                // The flag is cleared before the runnable runs, so code inside it already sees
                // false; a null runnable only clears the flag.
                animator.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww.set(false);
                Runnable display = (Runnable) secondArg;
                if (display != null) {
                    display.run();
                    return;
                }
                return;
            }
            case 16:
                // resumeUndispatched resumes the continuation with Unit in the current thread
                // rather than posting again to the handler context given as secondArg.
                int handlerValue = HandlerContext.Wwwwwwwww;
                Unit unit = Unit.INSTANCE;
                ((CancellableContinuationImpl) firstArg).resumeUndispatched((HandlerContext) secondArg, unit);
                return;
            case 17:
                ((AppOpsManager) firstArg).stopWatchingMode((yb) secondArg);
                return;
            case 18:
                // Passes the map and the Context to the static helper, in that order.
                HashMap hashMap = (HashMap) firstArg;
                f1.a(hashMap, (Context) secondArg);
                return;
            case 19:
                // Routes the exception to a static helper together with the connection object.
                io.privonor.core.net.h_2.a((io.privonor.core.net.o_2) firstArg, (Exception) secondArg);
                return;
            case 20:
                // Hands the untyped secondArg to the connection unchanged; its type is checked, if
                // at all, inside that call.
                io.privonor.core.net.o_2 connection = (io.privonor.core.net.o_2) firstArg;
                connection.a(secondArg);
                return;
            case 21:
                // Calls a static helper with the Context and the View.
                ib.b((Context) firstArg, (View) secondArg);
                return;
            case 22:
                ((Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) firstArg).accept(secondArg);
                return;
            case 23:
                ((Kkkkkkkkkkkkkkk_2) firstArg).Wwwwwwwwwwwwwww((Wwwwwwwwww_2) secondArg);
                return;
            // Passes the flag and the call to a static helper in this order.
            case 24:
                AsyncCall.a((AtomicBoolean) firstArg, (AsyncCall) secondArg);
                return;
            // Kinds 25 and 26 call overloads of the same helper, one taking a Runnable and one a
            // Function0, with the executor object second.
            case 25:
                io.privonor.executor.q.a((Runnable) firstArg, (io.privonor.executor.q) secondArg);
                return;
            case 26:
                io.privonor.executor.q.a((Function0) firstArg, (io.privonor.executor.q) secondArg);
                return;
            // Kinds 27 and 28 both take a Context first and differ only in the listener type,
            // which selects the overload.
            case 27:
                io.privonor.sdk.internal.m_2.a((Context) firstArg, (cb) secondArg);
                return;
            case 28:
                io.privonor.sdk.internal.m_2.a((Context) firstArg, (PlaytimeInitialisationListener) secondArg);
                return;
            // Every kind not matched above, including values over 28 and negatives, runs the
            // billing helper; a wrong argument pair fails its casts here.
            default:
                io.appmetrica.analytics.billing.impl.j_2.a((io.appmetrica.analytics.billing.impl.j_2) firstArg, (ProductInfo) secondArg);
                return;
        }
    }
}
