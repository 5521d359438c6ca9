/*
 * Defers one of twenty-one branches until run. The constructors store a selector and three untyped
 * objects, and run casts them to the types the chosen branch needs and hands them to a single
 * method or a short routine. Because the slots are Object, a wrong type shows up only as a
 * ClassCastException when run executes, not when the task is built. Most cases forward straight to
 * another class. Case 5 updates a playback queue tracker, cases 17 and 18 deliver a Retrofit
 * callback, and case 19 and the default send WebView client events over a message channel named
 * for the webview_flutter_android plugin.
 */
package com.vungle.ads.internal.ui;

import source.PeriodId;

import callback.CallbackRunnable;

import android.content.Context;
import android.view.View;
import android.webkit.ClientCertRequest;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.google.common.collect.ImmutableList;

import io.appmetrica.analytics.AppMetricaConfig;
import io.appmetrica.analytics.AppMetricaLibraryAdapterConfig;
import io.appmetrica.analytics.impl.N0_2;
import io.appmetrica.analytics.impl.d0_2;
import io.appmetrica.analytics.impl.v1_2;
import io.appmetrica.analytics.plugins.PluginErrorDetails;
import io.bidmachine.AdPlacementConfig;
import io.bidmachine.BidMachine;
import io.bidmachine.BidTokenCallback;
import io.bidmachine.media3.common.Kkkkkkkkkkkkkkkkkkkkkkkkk_2;
import io.bidmachine.media3.exoplayer.Kkkkkkkkkkkkkkkkkkkkkkk;
import io.bidmachine.media3.exoplayer.Wwwwwwwwwwww_2;
import io.bidmachine.util.Wwwwwwwwwwwwwwwwwwwwwww;
import io.bidmachine.util.Wwwwwwwwwwwwwwwwwwwwwwww;
import io.bidmachine.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
import io.flutter.plugins.webviewflutter.AndroidWebKitError;
import io.ktor.util.pipeline.Wwwwwwwwwwwwwwwwwwwwwwwwww;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import kotlin.Result;

import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Wwwwwwwwwwwwwwwwwwwwww;

import webkit.bridge.BridgeUtils;
import bridge.ReplyHandler;
import bridge.WebViewClientApi;
import bridge.WebViewClientProxy;

import app.playback.events.ChunkWrapper;
import playback.QueueTracker;

import yads.ak;
import yads.bj3;
import yads.cl3;
import yads.d8;
import yads.h41;
import yads.hb0;
import yads.il;
import yads.iu1;
import yads.jo;
import yads.jw0;
import yads.k00;
import yads.km1;
import yads.mt1;
import yads.o10;
import yads.pm1;
import yads.sm1;
import yads.sn1;
import yads.tm1;
import yads.u00;
import yads.wn;
import yads.yk3;
import yads.yl1;
import yads.zo1;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements Runnable {
    /**
     * Selector read by run: values 0 to 19 pick a case, and every other value, negative included,
     * takes the default branch.
     */
    public final int Wwwwwwwwwwww;
    /**
     * Third operand, cast per case. The first constructor types it as String, so a non-null value
     * passed that way only fits cases 0, 1, 6 and 12, which cast it to String.
     */
    public final Object Wwwwwwwwwww;
    /**
     * Receiver or first operand of the forwarded call, such as the web client, the forwarder or
     * the proxy.
     */
    public final Object Wwwwwwwwww;
    /**
     * Second operand, in most cases the Context, WebView, builder or callback that goes along with
     * the target.
     */
    public final Object Wwwwwwwww;

    /**
     * The String comes before target and argument here, unlike the second constructor, so callers
     * must match this order.
     */
    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(int kind, String text, Object target, Object argument) {
        this.Wwwwwwwwwwww = kind;
        this.Wwwwwwwwww = target;
        this.Wwwwwwwwwww = text;
        this.Wwwwwwwww = argument;
    }

    @Override
    public final void run() {
        // Copies the fields into locals once; each case then casts only the ones it uses and
        // returns right after its call.
        int kind = this.Wwwwwwwwwwww;
        Object extra = this.Wwwwwwwwwww;
        Object argument = this.Wwwwwwwww;
        Object target = this.Wwwwwwwwww;
        // The kind selects which deferred call runs on the stored objects.
        switch (kind) {
            case 0:
                VungleWebClient.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((VungleWebClient) target, (WebView) argument, (String) extra);
                return;
            case 1:
                N0_2.a((N0_2) target, (PluginErrorDetails) argument, (String) extra);
                return;
            case 2:
                d0_2.a((d0_2) target, (Context) argument, (AppMetricaLibraryAdapterConfig) extra);
                return;
            case 3:
                ((v1_2) target).b((Context) argument, (AppMetricaConfig) extra);
                return;
            case 4:
                BidMachine.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((BidTokenCallback) target, (Context) argument, (AdPlacementConfig) extra);
                return;
            case 5: {
                // Case 5 replaces the tracker's queue from the builder, picks the playing and
                // reading periods, and then refreshes timelines.
                Kkkkkkkkkkkkkkkkkkkkkkk periodQueue = (Kkkkkkkkkkkkkkkkkkkkkkk) target;
                ImmutableList.Builder builder = (ImmutableList.Builder) argument;
                PeriodId readingPeriod = (PeriodId) extra;
                ChunkWrapper collector = io.bidmachine.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                // build snapshots the builder, so periods added to the builder later do not reach
                // the tracker's queue.
                List<PeriodId> periods = builder.build();
                QueueTracker tracker = collector.queueTracker;
                Kkkkkkkkkkkkkkkkkkkkkkkkk_2 player = collector.player;
                // getClass on player and tracker throws NullPointerException if either is null,
                // before any tracker field changes.
                player.getClass();
                tracker.getClass();
                tracker.queue = ImmutableList.copyOf(periods);
                // With an empty list the queue becomes empty but the playing and reading periods
                // keep their old values. For example, [p0, p1, p2] makes p0 playing and the stored
                // period reading.
                if (!periods.isEmpty()) {
                    tracker.playingPeriod = periods.get(0);
                    // A null reading period throws here, after the queue and the playing period
                    // have already been replaced.
                    readingPeriod.getClass();
                    tracker.readingPeriod = readingPeriod;
                }
                // The current player period is computed only when unset; a value set by an earlier
                // run is kept even though the queue changed.
                if (tracker.currentPlayerPeriod == null) {
                    tracker.currentPlayerPeriod = QueueTracker.findCurrentPlayerPeriod(player, tracker.queue, tracker.playingPeriod, tracker.period);
                }
                // Timelines are refreshed last, after the queue and periods are in place.
                tracker.updateTimelines(((Wwwwwwwwwwww_2) player).Kkkkkkkkkkkkkkkk());
                return;
            }
            case 6: {
                Context context = (Context) target;
                String value = (String) extra;
                Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww listener = (Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) argument;
                // Case 6 computes a boolean from the context and the converted string, then hands
                // a CallbackRunnable carrying the listener and that result to another utility
                // instead of calling the listener here.
                boolean result = Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwww(context, Wwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(value));
                io.bidmachine.util.Wwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(new CallbackRunnable(10, listener, result));
                return;
            }
            case 7:
                ((ak) target).b((jw0) argument, (hb0) extra);
                return;
            case 8:
                ((bj3) target).b((jw0) argument, (hb0) extra);
                return;
            case 9:
                iu1.a((iu1) target, (Context) argument, (k00) extra);
                return;
            case 10:
                jo.a((jo) target, (d8) argument, (o10) extra);
                return;
            case 11:
                ((km1) target).a((h41) argument, (pm1) extra);
                return;
            case 12:
                mt1.a((mt1) target, (String) extra, (Throwable) argument);
                return;
            case 13:
                ((sm1) target).a((tm1) argument, (yl1) extra);
                return;
            case 14:
                sn1.a((sn1) target, (cl3) argument, (yk3) extra);
                return;
            case 15:
                wn.a((wn) target, (d8) argument, (u00) extra);
                return;
            case 16:
                zo1.a((zo1) target, (View) argument, (il) extra);
                return;
            case 17: {
                Wwwwwwwwwwwwwwwwwwwwwww forwarder = (Wwwwwwwwwwwwwwwwwwwwwww) target;
                Callback callback = (Callback) argument;
                Response response = (Response) extra;
                Wwwwwwwwwwwwwwwwwwwwww call = (Wwwwwwwwwwwwwwwwwwwwww) forwarder.Wwwwwwwwww;
                // When the underlying call is canceled, a received response is turned into
                // onFailure with an IOException reading Canceled, so the callback does not see the
                // response.
                if (call.Wwwwwwwwwww.isCanceled()) {
                    callback.onFailure(call, new IOException("Canceled"));
                } else {
                    callback.onResponse(call, response);
                }
                return;
            }
            case 18: {
                Wwwwwwwwwwwwwwwwwwwwwww forwarder = (Wwwwwwwwwwwwwwwwwwwwwww) target;
                Callback callback = (Callback) argument;
                Throwable error = (Throwable) extra;
                // Case 18 reports the stored Throwable against the same call object the forwarder
                // holds.
                callback.onFailure((Wwwwwwwwwwwwwwwwwwwwww) forwarder.Wwwwwwwwww, error);
                return;
            }
            case 19: {
                WebViewClientProxy client = (WebViewClientProxy) target;
                WebView webView = (WebView) argument;
                ClientCertRequest clientCertRequest = (ClientCertRequest) extra;
                // Case 19 reaches the registrar through the proxy's api, and the getClass calls
                // throw early if api or registrar is null.
                WebViewClientApi api = client.api;
                io.ktor.client.engine.android.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 reply = new io.ktor.client.engine.android.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(25);
                api.getClass();
                proxy.ProxyRegistrar registrar = api.registrar;
                registrar.getClass();
                // If the proxy is not in the instance manager, nothing is sent; a missing-instance
                // error is wrapped by BridgeUtils.createFailure, and its result is not used here.
                if (!((bridge.InstanceManager) registrar.instanceManager).containsInstance(client)) {
                    Result.Companion companion = Result.Companion;
                    BridgeUtils.createFailure(new AndroidWebKitError("missing-instance-error",
                            "Callback to `WebViewClient.onReceivedClientCertRequest` failed because native instance was not in the instance manager.",
                            ""));
                    int status = WebViewClientProxy.status;
                } else {
                    messaging.Messenger messenger = (messaging.Messenger) registrar.messenger;
                    messaging.Codec codec = registrar.getCodec();
                    // The message is the list [client, webView, clientCertRequest] on the channel
                    // named for onReceivedClientCertRequest, and the reply goes to a ReplyHandler
                    // wrapping the reply object.
                    new messaging.MessageChannel(messenger,
                            "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedClientCertRequest",
                            codec, null)
                            .send(Arrays.asList(new Object[]{client, webView, clientCertRequest}),
                            new ReplyHandler(reply, 21));
                }
                return;
            }
            default: {
                // Default handles every selector outside 0 to 19 and forwards a resource request
                // the same way as case 19, but on the requestLoading channel.
                WebViewClientProxy client = (WebViewClientProxy) target;
                WebView webView = (WebView) argument;
                WebResourceRequest webResourceRequest = (WebResourceRequest) extra;
                WebViewClientApi api = client.api;
                io.ktor.client.engine.android.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 reply = new io.ktor.client.engine.android.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(25);
                api.getClass();
                proxy.ProxyRegistrar registrar = api.registrar;
                registrar.getClass();
                if (!((bridge.InstanceManager) registrar.instanceManager).containsInstance(client)) {
                    Result.Companion companion = Result.Companion;
                    BridgeUtils.createFailure(new AndroidWebKitError("missing-instance-error",
                            "Callback to `WebViewClient.requestLoading` failed because native instance was not in the instance manager.",
                            ""));
                    int status = WebViewClientProxy.status;
                } else {
                    messaging.Messenger messenger = (messaging.Messenger) registrar.messenger;
                    messaging.Codec codec = registrar.getCodec();
                    new messaging.MessageChannel(messenger,
                            "dev.flutter.pigeon.webview_flutter_android.WebViewClient.requestLoading",
                            codec, null)
                            .send(Arrays.asList(new Object[]{client, webView, webResourceRequest}),
                            new ReplyHandler(reply, 22));
                }
                return;
            }
        }
    }

    /**
     * Fills the same slots with target first and the third operand typed Object, so any case can
     * be built through this constructor.
     */
    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(Object target, int kind, Object argument, Object extra) {
        this.Wwwwwwwwwwww = kind;
        this.Wwwwwwwwww = target;
        this.Wwwwwwwww = argument;
        this.Wwwwwwwwwww = extra;
    }
}
