/*
 * Packs a deferred call into a Runnable: a constructor stores a case number, three object slots
 * and one boolean, and run() casts the slots to the types that case expects before forwarding them
 * to a static method. Case 9 and the default case do their work inline instead. Case 9 creates a
 * media-metrics playback session and publishes its log session id. The default case reports a
 * visited-history update from a WebView client over a Flutter pigeon channel.
 */
package com.applovin.impl.sdk;

import android.content.Context;
import android.media.metrics.LogSessionId;
import android.media.metrics.MediaMetricsManager;
import android.webkit.WebView;

import androidx.media3.exoplayer.Kkkkkkkkkkkkkkkkkkkkkkkk_2;

import com.applovin.impl.t2_2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdExpirationListener;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.metadata.EventMetadata;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.vungle.ads.internal.network.TpatRequest;
import com.vungle.ads.internal.network.TpatSender;

import io.bidmachine.media3.exoplayer.Wwwwwwwwwwww_2;
import io.flutter.plugins.webviewflutter.AndroidWebKitError;
import io.ktor.http.cio.internals.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;

import java.util.Arrays;
import java.util.Map;

import kotlin.Result;

import webview.ProxyApiRegistrar;
import webview.ReplyHandler;
import webview.ResultFactory;
import webview.WebViewClientProxy;

// Runs one of several deferred calls, selected by the case number.
public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww implements Runnable {
    /**
     * Case selector read by run(); any value other than 0 through 9, including negative ones, runs
     * the default WebView branch.
     */
    public final int Wwwwwwwwwwww;
    /**
     * A slot whose stored type does not match the cast of its case throws ClassCastException when
     * run() executes, not at construction.
     */
    public final Object Wwwwwwwww;
    public final boolean Wwwwwwwwwww;
    public final Object Wwwwwwwwww;
    public final Object Wwwwwwww;

    /**
     * Always selects case 9, filling the slots that branch reads: context, whether to attach to
     * the player, the object holding the player's analytics, and the object holding the log
     * session id.
     */
    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Context context, boolean addToPlayer, Wwwwwwwwwwww_2 appObject, analytics.PlayerIdentity eventData) {
        Wwwwwwwwwwww = 9;
        Wwwwwwwww = context;
        Wwwwwwwwwww = addToPlayer;
        Wwwwwwwwww = appObject;
        Wwwwwwww = eventData;
    }

    @Override
    public final void run() {
        int i = Wwwwwwwwwwww;
        analytics.MetricsListener metricsListener = null;
        switch (i) {
            // Cases 0 to 8 differ only in casts and argument order; case 8, for example, passes
            // the third slot before the second, so callers must fill slots by the position each
            // case reads.
            case 0:
                EventServiceImpl.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((EventServiceImpl) Wwwwwwwww, (String) Wwwwwwwwww, (Map) Wwwwwwww, Wwwwwwwwwww);
                return;
            case 1:
                t2_2.Kkkkkkkkkkkkkkkkkkkkkk(Wwwwwwwwwww, (MaxAdListener) Wwwwwwwww, (String) Wwwwwwwwww, (MaxError) Wwwwwwww);
                return;
            case 2:
                t2_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwwwww, (MaxNativeAdListener) Wwwwwwwww, (MaxNativeAdView) Wwwwwwwwww, (MaxAd) Wwwwwwww);
                return;
            case 3:
                t2_2.Wwwwwwwwwwwwwwwwwwwwww(Wwwwwwwwwww, (MaxAdListener) Wwwwwwwww, (MaxAd) Wwwwwwwwww, (MaxError) Wwwwwwww);
                return;
            case 4:
                t2_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwwwww, (MaxNativeAdListener) Wwwwwwwww, (String) Wwwwwwwwww, (MaxError) Wwwwwwww);
                return;
            case 5:
                t2_2.Kkkkkkkkkkkkkkkkkkkkkkk(Wwwwwwwwwww, (MaxAdExpirationListener) Wwwwwwwww, (MaxAd) Wwwwwwwwww, (MaxAd) Wwwwwwww);
                return;
            case 6:
                t2_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwwwww, (MaxAdListener) Wwwwwwwww, (MaxAd) Wwwwwwwwww, (MaxReward) Wwwwwwww);
                return;
            case 7:
                SessionReportingCoordinator.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((SessionReportingCoordinator) Wwwwwwwww, (CrashlyticsReport.Session.Event) Wwwwwwwwww, (EventMetadata) Wwwwwwww, Wwwwwwwwwww);
                return;
            case 8:
                TpatSender.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((TpatSender) Wwwwwwwww, (TpatRequest) Wwwwwwww, (String) Wwwwwwwwww, Wwwwwwwwwww);
                return;
            case 9:
                Context context = (Context) Wwwwwwwww;
                boolean addToPlayer = Wwwwwwwwwww;
                Wwwwwwwwwwww_2 appObject = (Wwwwwwwwwwww_2) Wwwwwwwwww;
                analytics.PlayerIdentity eventData = (analytics.PlayerIdentity) Wwwwwwww;
                // getSystemService returns null when the media metrics service is unavailable,
                // which leaves metricsListener null and takes the warning branch instead of
                // failing.
                MediaMetricsManager systemService = (MediaMetricsManager) context.getSystemService("media_metrics");
                if (systemService != null) {
                    metricsListener = new analytics.MetricsListener(context, systemService.createPlaybackSession());
                }
                if (metricsListener == null) {
                    util.DebugUtil.warn("MediaMetricsService unavailable.");
                } else {
                    // The listener is registered with the player's analytics only when the flag is
                    // set; the session id is published either way.
                    if (addToPlayer) {
                        analytics.PlaybackAnalytics playbackAnalytics = appObject.Kkkkkkkkkkkkkkkkk;
                        // getClass() acts as a null check: a null analytics object throws
                        // NullPointerException here rather than at the add below.
                        playbackAnalytics.getClass();
                        playbackAnalytics.listeners.add(metricsListener);
                    }
                    LogSessionId sessionId = metricsListener.playbackSession.getSessionId();
                    // Locking eventData makes reading the old id, checking it and overwriting it
                    // one step for other code that synchronizes on the same object.
                    synchronized (eventData) {
                        Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 sessionIdHolder = eventData.logSessionIdHolder;
                        sessionIdHolder.getClass();
                        LogSessionId id = (LogSessionId) sessionIdHolder.Wwwwwwwwwwww;
                        LogSessionId noSessionId = LogSessionId.LOG_SESSION_ID_NONE;
                        // checkState fails when the predicate on the previously stored id is
                        // false, so the new id is written only after that check passes.
                        util.DebugUtil.checkState(Kkkkkkkkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwww(id));
                        sessionIdHolder.Wwwwwwwwwwww = sessionId;
                    }
                }
                return;
            default:
                // In the default branch the flag is the reload indicator, and the object slots
                // carry the client, the WebView and a string.
                WebViewClientProxy client = (WebViewClientProxy) Wwwwwwwww;
                WebView view = (WebView) Wwwwwwww;
                String s = (String) Wwwwwwwwww;
                boolean isReload = Wwwwwwwwwww;
                ProxyApiRegistrar registrar = client.registrar;
                io.ktor.client.engine.android.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 callback = new io.ktor.client.engine.android.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(25);
                registrar.getClass();
                pigeon.PigeonRegistrar pigeonRegistrar = registrar.pigeonRegistrar;
                pigeonRegistrar.getClass();
                // A message is sent only for clients registered in the instance manager; otherwise
                // a missing-instance error result is built and nothing is sent.
                if (!((webview.InstanceManager) pigeonRegistrar.instanceManager).containsInstance(client)) {
                    Result.Companion companion = Result.Companion;
                    ResultFactory.createFailure(new AndroidWebKitError("missing-instance-error", "Callback to `WebViewClient.doUpdateVisitedHistory` failed because native instance was not in the instance manager.", ""));
                    // reading the static field forces class initialization
                    int result = WebViewClientProxy.CLASS_INIT;
                } else {
                    messaging.Messenger messenger = (messaging.Messenger) pigeonRegistrar.binaryMessenger;
                    messaging.Codec codec = pigeonRegistrar.getCodec();
                    // The four values go out as one list in the order client, view, string, reload
                    // flag, and a ReplyHandler wrapping the callback built above handles the
                    // reply.
                    new messaging.MessageChannel(messenger, "dev.flutter.pigeon.webview_flutter_android.WebViewClient.doUpdateVisitedHistory", codec, null).send(Arrays.asList(client, view, s, Boolean.valueOf(isReload)), new ReplyHandler(callback, 0));
                }
                return;
        }
    }

    /**
     * General form: the caller picks the case number and fills every slot directly.
     */
    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Object target, Object payload, Object extra, boolean flag, int taskId) {
        Wwwwwwwwwwww = taskId;
        Wwwwwwwww = target;
        Wwwwwwwwww = payload;
        Wwwwwwww = extra;
        Wwwwwwwwwww = flag;
    }

    /**
     * The String argument lands in the slot that cases 0, 1, 4 and 8 and the default branch cast
     * to String.
     */
    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Object target, Object extra, String payload, boolean flag, int taskId) {
        Wwwwwwwwwwww = taskId;
        Wwwwwwwww = target;
        Wwwwwwww = extra;
        Wwwwwwwwww = payload;
        Wwwwwwwwwww = flag;
    }

    /**
     * Flag-first overload; it stores the same fields, and only the parameter order differs.
     */
    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(boolean flag, Object target, Object payload, Object extra, int taskId) {
        Wwwwwwwwwwww = taskId;
        Wwwwwwwwwww = flag;
        Wwwwwwwww = target;
        Wwwwwwwwww = payload;
        Wwwwwwww = extra;
    }
}
