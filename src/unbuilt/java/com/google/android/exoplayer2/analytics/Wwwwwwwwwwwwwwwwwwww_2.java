/*
 * Bundles many unrelated callbacks into one class: it implements several listener, factory,
 * continuation and provider interfaces, and each implemented method switches on kind, then casts
 * the untyped first and second fields to the types its branch needs. Kind values are grouped per
 * method: analytics events at 0 to 5, the track-info factory at 6, task continuations at 8 and 9,
 * message strings at 13 to 22, and single cases at 24 and 25. Each switch sends any unlisted kind
 * to its default branch. Two methods ignore kind and always use first and second the same way.
 */
package com.google.android.exoplayer2.analytics;

import android.graphics.Bitmap;

import com.ralrero.protobuf.MessageOrBuilder;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;
import com.yandex.div.core.expression.local.ExpressionsRuntimeProvider;
import com.yandex.div.core.view2.errors.ErrorCollector;
import com.yandex.div.evaluable.StoredValueProvider;
import com.yandex.div.internal.widget.tabs.TabTitlesLayoutView;

import errors.CollectError;
import headerbidding.HeaderBiddingRequest;
import image.ResultProvider;
import app.version.Version;

import io.bidmachine.AdContentType;
import io.bidmachine.AdRequest;
import io.bidmachine.AdsType;
import io.bidmachine.ApiRequest;
import io.bidmachine.BidMachine;
import io.bidmachine.BidMachineAd;
import io.bidmachine.Il_2;
import io.bidmachine.NetworkAdUnit;
import io.bidmachine.NetworkConfig;
import io.bidmachine.ads.networks.gam_dynamic.Wwwwww_2;

import java.net.URLConnection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.functions.Function1;

import yads.hf0;
import yads.hm3;
import yads.mf0;
import yads.o21;
import yads.of1;
import yads.ok0;
import yads.p21;
import yads.pf0;
import yads.qd;
import yads.s21;
import yads.sd;
import yads.ve1;
import yads.vp2;
import yads.wb0;
import yads.x73;

public final class Wwwwwwwwwwwwwwwwwwww_2 implements ListenerSet.Event, DefaultTrackSelector.TrackInfo.Factory, Continuation, StoredValueProvider, TabTitlesLayoutView.OnScrollChangedListener, ResultProvider, vp2, mf0, o21, of1 {
    // Selects which callback body each interface method runs.
    public final int kind;

    public final Object first;

    public final Object second;

    /**
     * Kind must match the interface method that will be called, because first and second are cast
     * only when that method runs; a mismatched pair fails late with ClassCastException rather than
     * here.
     */
    public Wwwwwwwwwwwwwwwwwwww_2(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Ignores kind: first is always treated as an ExpressionsRuntimeProvider and second as an
     * ErrorCollector, and the name string is passed through to the static method whose result is
     * returned.
     */
    public Object Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(String str) {
        return ExpressionsRuntimeProvider.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((ExpressionsRuntimeProvider) this.first, (ErrorCollector) this.second, str);
    }

    /**
     * Also ignores kind; first and second, cast to p21 and s21, go to s21.a together with the
     * delivered Bitmap.
     */
    public void onResult(Bitmap bitmap) {
        s21.a((p21) this.first, (s21) this.second, bitmap);
    }

    @Override // yads.mf0
    public List a(int i, x73 trackGroupHolder, int[] values) {
        // Kind 25 reads second as a String; any other kind reads it as an int array, and either
        // one goes with the index, holder and values to the matching pf0.a overload.
        switch (this.kind) {
            case 25:
                return pf0.a((hf0) this.first, (String) this.second, i, trackGroupHolder, values);
            default:
                return pf0.a((hf0) this.first, (int[]) this.second, i, trackGroupHolder, values);
        }
    }

    @Override // com.google.android.exoplayer2.trackselection.DefaultTrackSelector.TrackInfo.Factory
    public List create(int i, TrackGroup trackGroup, int[] values) {
        // Kind 6 treats second as an int array and every other kind treats it as a String; that
        // choice selects the DefaultTrackSelector helper, which also receives the stored
        // Parameters, the index, the TrackGroup and the int array argument.
        switch (this.kind) {
            case 6:
                return DefaultTrackSelector.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((DefaultTrackSelector.Parameters) this.first, (int[]) this.second, i, trackGroup, values);
            default:
                return DefaultTrackSelector.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww((DefaultTrackSelector.Parameters) this.first, (String) this.second, i, trackGroup, values);
        }
    }

    @Override
    public Object get() {
        int kind = this.kind;
        Object secondArg = this.second;
        Object firstArg = this.first;
        // Kinds 13 to 22 each have their own branch; any other kind falls to the downgrade
        // message, so a wrong kind fails here only if first and second are not Versions.
        switch (kind) {
            case 13:
                HeaderBiddingRequest request = (HeaderBiddingRequest) firstArg;
                CollectError error = (CollectError) secondArg;
                // Concatenation renders each part through toString, and a null part prints as
                // null. For example, if adsType prints as A and adContentType as B, the result is
                // "A (B) - Header bidding collect fail - " followed by the error text.
                AdsType adsType = request.adsType;
                AdContentType adContentType = request.adContentType;
                return adsType + " (" + adContentType + ") - Header bidding collect fail - " + error;
            case 14:
                return AdRequest.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((String) firstArg, (Double) secondArg);
            case 15:
                return AdRequest.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((NetworkConfig) firstArg, (String) secondArg);
            case 16:
                io.bidmachine.Wwwwwwwwwwwwwwwwwwwwwwww adProcess = (io.bidmachine.Wwwwwwwwwwwwwwwwwwwwwwww) firstArg;
                io.bidmachine.Wwwwwwwwwwwwwwwwwwwwww closeReason = (io.bidmachine.Wwwwwwwwwwwwwwwwwwwwww) secondArg;
                return "processClosed (" + adProcess.Wwwwwwwwwwwwwwwwwwwwwww + ") - " + closeReason;
            case 17:
                return ApiRequest.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((Throwable) firstArg, (URLConnection) secondArg);
            case 18:
                return BidMachine.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((String) firstArg, (List) secondArg);
            case 19:
                return BidMachineAd.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((BidMachineAd) firstArg, (String) secondArg);
            case 20:
                // Only second is converted by Il_2 before formatting; first is inserted as-is
                // inside square brackets, so tag X yields "[X] " followed by the converted
                // message.
                return String.format("[%s] %s", (String) firstArg, Il_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((MessageOrBuilder) secondArg));
            case 21:
                NetworkAdUnit networkAdUnit = (NetworkAdUnit) firstArg;
                io.bidmachine.ads.networks.gam.Wwwwwwwwwwwwwwwwwwww_2 gamAd = (io.bidmachine.ads.networks.gam.Wwwwwwwwwwwwwwwwwwww_2) secondArg;
                return String.format("reserveGAMAd (networkAdUnitId - %s, %s)", networkAdUnit.getId(), gamAd);
            case 22:
                return "(" + ((Wwwwww_2) firstArg).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww + ") onWaterfallRequestFail - " + (String) secondArg;
            default:
                // The old version comes from first and the new one from second, so swapping them
                // in the constructor reverses the arrow, giving "2 -> 1" instead of "1 -> 2".
                Version oldVersion = (Version) firstArg;
                Version newVersion = (Version) secondArg;
                return "Downgrade detected: " + oldVersion + " -> " + newVersion;
        }
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public void invoke(Object obj) {
        int kind = this.kind;
        Object secondArg = this.second;
        Object firstArg = this.first;
        // Kinds 0 to 5 cast the listener to AnalyticsListener and pass an EventTime plus one typed
        // payload to DefaultAnalyticsCollector; every other kind casts the listener to sd instead
        // and hands it to wb0.a.
        switch (kind) {
            case 0:
                DefaultAnalyticsCollector.Wwwwwwwwwwwwwwwwwwwww((AnalyticsListener.EventTime) firstArg, (TrackSelectionParameters) secondArg, (AnalyticsListener) obj);
                return;
            case 1:
                DefaultAnalyticsCollector.Illlllllllllllllllllllllllll((AnalyticsListener.EventTime) firstArg, (List) secondArg, (AnalyticsListener) obj);
                return;
            case 2:
                DefaultAnalyticsCollector.Kkkkkkkkkkkkk((AnalyticsListener.EventTime) firstArg, (Tracks) secondArg, (AnalyticsListener) obj);
                return;
            case 3:
                DefaultAnalyticsCollector.Www((AnalyticsListener.EventTime) firstArg, (DeviceInfo) secondArg, (AnalyticsListener) obj);
                return;
            case 4:
                DefaultAnalyticsCollector.Kkkkkkkkk((AnalyticsListener.EventTime) firstArg, (Metadata) secondArg, (AnalyticsListener) obj);
                return;
            case 5:
                DefaultAnalyticsCollector.Kkkkkkkkkkkkkkkkkkkk((AnalyticsListener.EventTime) firstArg, (VideoSize) secondArg, (AnalyticsListener) obj);
                return;
            default:
                wb0.a((qd) firstArg, (List) secondArg, (sd) obj);
                return;
        }
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        int kind = this.kind;
        Object secondArg = this.second;
        Object firstArg = this.first;
        // Kinds 8 and 9 pass the stored ConfigFetchHandler, with either a Date or a HashMap, plus
        // the completed task to a static method. All other kinds pair a stored Task with the
        // incoming one for ConfigRealtimeHttpClient. The returned object becomes the
        // continuation's result.
        switch (kind) {
            case 8:
                return ConfigFetchHandler.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((ConfigFetchHandler) firstArg, (Date) secondArg, task);
            case 9:
                return ConfigFetchHandler.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((ConfigFetchHandler) firstArg, (HashMap) secondArg, task);
            default:
                return ConfigRealtimeHttpClient.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((ConfigRealtimeHttpClient) firstArg, (Task) secondArg, task);
        }
    }

    @Override
    public void a(hm3 value) {
        // Kind 24 casts first to ok0 and second to a String; every other kind reads first as a
        // String and second as a Function1 for ve1.a.
        switch (this.kind) {
            case 24:
                ok0.a((ok0) this.first, (String) this.second, value);
                return;
            default:
                ve1.a((String) this.first, (Function1) this.second, value);
                return;
        }
    }
}
