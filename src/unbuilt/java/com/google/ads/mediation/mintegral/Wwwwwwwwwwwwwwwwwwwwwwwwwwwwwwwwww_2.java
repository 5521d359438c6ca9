/*
 * Packs one deferred call into a Runnable: a task number picks the branch in run, and four untyped
 * slots carry its arguments, which each branch casts back to the types it needs. Most branches
 * just forward the slots to a static method, while three do their work inline. Branch 6 flushes
 * and releases an AudioTrack, posts a completion callback and decrements a shared pending-release
 * counter under a lock. Branch 9 decides how to open a URI from its bmcp query flags and either
 * reports the outcome through a callback or hands it off to another task. Branch 10 builds an
 * MRAID view for an ad element holder.
 */
package com.google.ads.mediation.mintegral;

import android.content.Context;
import android.content.Intent;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;
import com.google.common.cache.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
import com.google.firebase.crashlytics.internal.common.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;
import com.vungle.ads.internal.VungleInitializer;
import com.vungle.ads.internal.downloader.AssetDownloadListener;
import com.vungle.ads.internal.downloader.DownloadRequest;
import com.vungle.ads.internal.load.BaseAdLoader;
import com.vungle.ads.internal.load.BaseAdLoader$assetDownloadListener$1;

import audio.Releaser;
import audio.ThrowingNullStub;

import element.AdElementHolder;
import extractor.ExtractorRetry;
import playback.ReleaseCallback;
import reporting.ExtractorSelection;

import io.privonor.core.net.cb;
import io.privonor.sdk.PlaytimeInitialisationListener;
import io.privonor.sdk.PlaytimeParams;
import io.privonor.sdk.internal.m_2;
import io.appmetrica.analytics.impl.H0_2;
import io.appmetrica.analytics.impl.N0_2;
import io.appmetrica.analytics.plugins.PluginErrorDetails;
import io.bidmachine.iab.mraid.MraidAdView;
import io.bidmachine.iab.mraid.MraidPlacementType;
import io.bidmachine.media3.common.Wwww_2;
import io.bidmachine.rendering.measurer.CompositeHtmlMeasurer;
import io.bidmachine.rendering.model.Wwwwwwww_2;
import io.bidmachine.util.Wwwwwwwwwwwwwwwwwwwwwwwww;
import io.bidmachine.util.Wwwwwwwwwwwwwwwwwwwwwwwwwww;
import io.bidmachine.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;

import kotlin.Lazy;
import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.text.StringsKt;

/**
 * Runnable that performs one of several deferred calls, chosen by {@link #taskId}.
 */
public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements Runnable {
    /**
     * Selects the branch in run; values 0 to 10 have their own case, and every other value,
     * including the 11 set by the four-argument constructor, falls to the default branch.
     */
    public final int taskId;
    /**
     * The four slots hold untyped arguments whose meaning depends on taskId; each slot must hold
     * the type its branch casts to, or run throws ClassCastException.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;

    /**
     * Stores the first argument in secondArg, the second in thirdArg and the third in firstArg, so
     * callers must order arguments to match how their branch reads the slots.
     */
    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(Object o, Object o1, Object o2, Object o3, int i) {
        this.taskId = i;
        this.secondArg = o;
        this.thirdArg = o1;
        this.firstArg = o2;
        this.fourthArg = o3;
    }

    /**
     * Unlike the other five-argument constructor, the second argument lands in firstArg and the
     * third in thirdArg; the first and fourth arguments fill the same slots as there.
     */
    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(Object o, Object o1, Object o2, Object o3, int i, boolean z) {
        this.taskId = i;
        this.secondArg = o;
        this.firstArg = o1;
        this.thirdArg = o2;
        this.fourthArg = o3;
    }

    /**
     * Fixes taskId at 11, which run handles in its default branch by reading the slots back in
     * this constructor's order.
     */
    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(Context context, PlaytimeParams playtimeParams, PlaytimeInitialisationListener playtimeInitialisationListener, cb cbVar) {
        this.taskId = 11;
        this.firstArg = context;
        this.secondArg = playtimeParams;
        this.thirdArg = playtimeInitialisationListener;
        this.fourthArg = cbVar;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0:
                // Cases 0 to 5, 7 and 8 only cast the slots and forward them to a static method,
                // so the slot order in each call must match the constructor the creator used.
                MintegralMediationAdapter.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((MintegralMediationAdapter) this.secondArg, (Map) this.thirdArg, (Context) this.firstArg, (InitializationCompleteCallback) this.fourthArg);
                return;
            case 1:
                MediaSourceEventListener.EventDispatcher.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((MediaSourceEventListener.EventDispatcher) this.secondArg, (MediaSourceEventListener) this.thirdArg, (MediaSource.MediaPeriodId) this.firstArg, (MediaLoadData) this.fourthArg);
                return;
            case 2:
                UserMetadata.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((UserMetadata) this.secondArg, (String) this.firstArg, (Map) this.thirdArg, (List) this.fourthArg);
                return;
            case 3:
                VungleInitializer.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((VungleInitializer) this.secondArg, (Context) this.firstArg, (String) this.thirdArg, (Lazy) this.fourthArg);
                return;
            case 4:
                BaseAdLoader$assetDownloadListener$1.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((File) this.secondArg, (BaseAdLoader$assetDownloadListener$1) this.thirdArg, (DownloadRequest) this.firstArg, (BaseAdLoader) this.fourthArg);
                return;
            case 5:
                BaseAdLoader$assetDownloadListener$1.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((DownloadRequest) this.secondArg, (BaseAdLoader) this.thirdArg, (BaseAdLoader$assetDownloadListener$1) this.firstArg, (AssetDownloadListener.DownloadError) this.fourthArg);
                return;
            case 6:
                AudioTrack audioTrack = (AudioTrack) this.secondArg;
                ReleaseCallback releaseCallback = (ReleaseCallback) this.thirdArg;
                Handler handler = (Handler) this.firstArg;
                Releaser releaser = (Releaser) this.fourthArg;
                // Flush and release sit in the try so that, even when either throws, the finally
                // block still posts the callback and decrements the pending count.
                try {
                    audioTrack.flush();
                    audioTrack.release();
                } finally {
                    // The callback is posted only when the handler's looper thread is still alive;
                    // with a null callback nothing is posted, and the handler is then not touched.
                    if (releaseCallback != null && handler.getLooper().getThread().isAlive()) {
                        handler.post(new Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(25, releaseCallback, releaser));
                    }
                    // The shared release executor is shut down once no release is pending.
                    synchronized (ThrowingNullStub.releaseLock) {
                        // Pre-decrement: with two pending releases, the first task to finish
                        // leaves the count at 1, and only the second reaches 0 and triggers the
                        // shutdown.
                        if (--ThrowingNullStub.pendingReleaseCount == 0) {
                            ThrowingNullStub.releaseExecutor.shutdown();
                            ThrowingNullStub.releaseExecutor = null;
                        }
                    }
                }
                return;
            case 7:
                H0_2.a((H0_2) this.secondArg, (String) this.thirdArg, (String) this.firstArg, (String) this.fourthArg);
                return;
            case 8:
                N0_2.a((N0_2) this.secondArg, (String) this.thirdArg, (String) this.firstArg, (PluginErrorDetails) this.fourthArg);
                return;
            case 9:
                String uri;
                Wwww_2 playerHolder = (Wwww_2) this.secondArg;
                playerHolder.getClass();
                Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 playableCallback = (Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) this.fourthArg;
                Uri uri2 = (Uri) this.thirdArg;
                Context context = (Context) this.firstArg;
                uri = uri2.toString();
                // An empty URI string reports FALSE before any parsing is done.
                if (uri != null && uri.length() != 0) {
                    Context applicationContext = context.getApplicationContext();
                    String normalize = io.bidmachine.util.Wwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(uri);
                    // The normalized string drives flag parsing and the non-lraw branches; a null
                    // or empty result reports FALSE.
                    if (normalize == null || normalize.length() == 0) {
                        playableCallback.execute(Boolean.FALSE);
                        return;
                    }
                    Uri parse = Wwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwww(normalize);
                    // "bmcp" carries "_"-separated flags: "lraw" opens the link directly, "rcp" strips "bmcp" first.
                    Set emptySet;
                    if (parse == null) {
                        emptySet = EmptySet.INSTANCE;
                    } else {
                        String queryParameter = parse.getQueryParameter("bmcp");
                        // Splitting and then dropping blank parts turns a value like lraw__rcp
                        // into the set {lraw, rcp}; a missing parameter is treated as an empty
                        // value.
                        Iterable parts = (Iterable) StringsKt.Kkkkkkkkkkkkkkkkk(queryParameter == null ? "" : queryParameter, new String[]{"_"}, 0, 6);
                        ArrayList nonBlankParts = new ArrayList<>();
                        for (Object part : parts) {
                            if (!StringsKt.Wwwwww((String) part)) {
                                nonBlankParts.add(part);
                            }
                        }
                        emptySet = CollectionsKt.Illllllll(nonBlankParts);
                    }
                    if (emptySet.contains("lraw")) {
                        // rcp is honoured only together with lraw, and it rebuilds the original
                        // uri rather than the normalized one.
                        if (emptySet.contains("rcp")) {
                            Uri parse2 = Wwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwww(uri);
                            if (parse2 != null) {
                                Set set = ArraysKt.Kkkkkkk(new String[]{"bmcp"});
                                Uri.Builder buildUpon = parse2.buildUpon();
                                buildUpon.clearQuery();
                                // Every parameter except bmcp is copied back with all of its
                                // repeated values, so ?a=1&bmcp=lraw_rcp&a=2 becomes ?a=1&a=2.
                                for (String str : parse2.getQueryParameterNames()) {
                                    if (!set.contains(str)) {
                                        for (String appendQueryParameter : parse2.getQueryParameters(str)) {
                                            buildUpon.appendQueryParameter(str, appendQueryParameter);
                                        }
                                    }
                                }
                                uri = buildUpon.build().toString();
                            }
                        }
                        // The lraw path opens the original or stripped uri, not the normalized
                        // string; if that no longer parses, FALSE is reported.
                        Uri parse3 = Wwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwww(uri);
                        if (parse3 == null) {
                            playableCallback.execute(Boolean.FALSE);
                            return;
                        }
                        Object obj;
                        Result.Companion companion;
                        try {
                            companion = Result.Companion;
                            Intent intent = new Intent("android.intent.action.VIEW", parse3);
                            // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which lets startActivity
                            // work when context is not an Activity.
                            intent.setFlags(268435456);
                            context.startActivity(intent);
                            playableCallback.execute(Boolean.TRUE);
                            obj = Result.constructor_impl(Unit.INSTANCE);
                        } catch (Throwable th2) {
                            companion = Result.Companion;
                            obj = android.support.v4.media.Wwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwww(th2);
                        }
                        // Any Throwable raised while building or starting the intent is kept as a
                        // failed Result and turned into a FALSE report here.
                        if (Result.exceptionOrNull_impl(obj) != null) {
                            playableCallback.execute(Boolean.FALSE);
                        }
                        Result.isSuccess_impl(obj);
                        return;
                    } else if (Wwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwww(normalize)) {
                        // When this check on the normalized string passes, the remaining work runs
                        // on a new single-thread executor as task 17, with the application context
                        // and the callback.
                        Executors.newSingleThreadExecutor().execute(new Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2(applicationContext, 17, normalize, playableCallback));
                        return;
                    } else {
                        // This check runs on the current thread; its boolean result is handed,
                        // together with the callback, to an ExtractorRetry task 12 submitted
                        // through the static helper.
                        boolean openExternal = Wwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwww(applicationContext, normalize);
                        Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(new ExtractorRetry(12, playableCallback, openExternal));
                        return;
                    }
                } else {
                    playableCallback.execute(Boolean.FALSE);
                    return;
                }
            case 10:
                AdElementHolder adElementHolder = (AdElementHolder) this.secondArg;
                MraidPlacementType mraidPlacementType = (MraidPlacementType) this.thirdArg;
                String str2 = (String) this.firstArg;
                String str3 = (String) this.fourthArg;
                try {
                    Context context2 = adElementHolder.context;
                    CompositeHtmlMeasurer compositeHtmlMeasurer = (CompositeHtmlMeasurer) adElementHolder.measurer;
                    // The view receives the holder's blocks, the constant 1000L and a listener
                    // bound to the holder's callback, event dispatcher and measurer; the measurer
                    // cast also sits inside the try.
                    MraidAdView mraidAdView = new MraidAdView(context2, mraidPlacementType, str2, null, adElementHolder.getBlocks(), 1000L, new HtmlElementFactory.MraidListener(adElementHolder, adElementHolder.callback, adElementHolder.eventDispatcher, compositeHtmlMeasurer, 14));
                    mraidAdView.Wwwwwwwwwwwwwwwwwwwwwwwwwww(str3);
                    // The measurer is optional; when present, it is given the new web view before
                    // the view is stored.
                    if (compositeHtmlMeasurer != null) {
                        compositeHtmlMeasurer.onViewCreated(mraidAdView.getWebView());
                    }
                    // The holder's view is assigned only after every step above has succeeded, so
                    // a failure leaves it unchanged.
                    adElementHolder.view = mraidAdView;
                    return;
                } catch (Throwable th3) {
                    // Failures are reported and then passed to fail, using "Unknown error" when
                    // the Throwable carries no message.
                    ExtractorSelection.reportError(th3);
                    String message = th3.getMessage();
                    str2 = message == null ? "Unknown error" : message;
                    adElementHolder.fail(new Wwwwwwww_2(str2));
                    return;
                }
            default:
                // Reached for taskId 11 and any other unlisted id; the slots are read back in the
                // order the four-argument constructor stored them.
                m_2.a((Context) this.firstArg, (PlaytimeParams) this.secondArg, (PlaytimeInitialisationListener) this.thirdArg, (cb) this.fourthArg);
                return;
        }
    }
}
