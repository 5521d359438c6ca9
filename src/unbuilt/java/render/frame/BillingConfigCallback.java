/*
 * Routes callbacks from many unrelated libraries to handlers through one class. Each instance
 * stores a target and an integer type tag. Each interface method casts target to the class it
 * expects and forwards its arguments, usually to a static helper that takes the target first.
 * Methods that serve several callers switch on type, and any tag not listed falls to the default
 * branch. A target of the wrong class fails with ClassCastException only when the method that
 * casts it runs.
 */
package render.frame;

import android.location.LocationManager;

import androidx.compose.foundation.text2.SecureTextFieldController;
import androidx.compose.foundation.text2.input.CodepointTransformation;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.container.ReorderingBufferQueue;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;
import androidx.media3.exoplayer.trackselection.RandomTrackSelection;
import androidx.media3.exoplayer.trackselection.TrackSelectionUtil;
import androidx.media3.extractor.BinarySearchSeeker;
import androidx.media3.extractor.FlacStreamMetadata;
import androidx.media3.extractor.mp4.FragmentedMp4Extractor;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.text.SubtitleExtractor;
import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewStartUpResult;

import com.android.billingclient.api.BillingConfig;
import com.android.billingclient.api.BillingConfigResponseListener;
import com.android.billingclient.api.BillingResult;
import com.applovin.applovin_max.AppLovinMAXAdView;
import com.applovin.applovin_max.AppLovinMAXNativeAdView;
import com.applovin.shadow.okhttp3.Call;
import com.applovin.shadow.okhttp3.EventListener;
import com.applovin.shadow.okhttp3.internal.Util;
import com.tormelin.component.deeplink.google.CDInstallReferrerDetails;
import com.tormelin.component.deeplink.google.GoogleDeepLinkCheck;
import com.tormelin.component.deeplink.google.ReferrerCallback;
import com.tormelin.component.pay.google.GooglePayManager;
import com.tormelin.component.push.firebase.FirebasePushInstance;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.common.collect.ImmutableList;
import com.inmobi.media.B1_2;

import app.activitytracking.BooleanCallback;
import app.ads.lifecycle.AppForegroundTracker;
import app.cookie.FunctionDispatcher;
import app.media2.ParametersHolder;
import app.media2.TrackInfo;
import app.media2.TrackInfoSource;
import app.dispatch2.DispatchFunction;
import app.dispatch2.UpdateDispatcher;
import app.media.extractor.Seeker;
import app.media.extractor.TimeConverter;
import io.privonor.core.net.e4;
import io.privonor.core.net.f4;
import io.privonor.core.net.k9;
import io.privonor.core.net.r;
import io.privonor.core.net.w0_2;
import io.privonor.core.net.y0_2;
import io.privonor.sdk.internal.m;
import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;
import io.appmetrica.analytics.location.impl.u;
import io.appmetrica.analytics.networkokhttp.impl.c_2;
import io.appmetrica.analytics.networkokhttp.impl.d_2;
import io.bidmachine.media3.common.Kkkkkkkkkkkkkkkkkkkk_2;

import java.util.List;

public final class BillingConfigCallback implements SuccessListener, OnSuccessListener, r, OnCompleteListener, BillingConfigResponseListener, ReferrerCallback, com.facebook.applinks.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2, TrackInfoSource, EventListener.Factory, okhttp3.Wwwwwwwwww_2, FunctionWithThrowable, TimeConverter, BooleanCallback, CodepointTransformation, DefaultTrackSelector.TrackInfo.Factory, TrackSelectionUtil.AdaptiveTrackSelectionFactory, BinarySearchSeeker.SeekTimestampConverter, ReorderingBufferQueue.OutputConsumer, Consumer, WebViewCompat.WebViewStartUpCallback, app.channel.MethodCallHandler {
    /**
     * Receiver of every forwarded call; its runtime class must match what the invoked method casts
     * it to, since no method checks it first.
     */
    public final /* synthetic */ Object target;
    /**
     * Picks the branch in the methods that switch on it (7, 14, 18, 28, or 2, 4, 5); methods
     * without a switch ignore it.
     */
    public final /* synthetic */ int type;

    /**
     * Both fields are final, so the target and tag set here stay paired for the object's lifetime.
     */
    public /* synthetic */ BillingConfigCallback(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    /**
     * Treats target as a ParametersHolder and builds an immutable list with one TrackInfo per
     * track index, pairing index i2 with iArr[i2]. The array must be at least as long as the
     * group's count, or the loop throws; for a count of 3 the list holds entries for indices 0, 1
     * and 2 in that order.
     */
    @Override // app.media2.TrackInfoSource
    public ImmutableList createTrackInfos(int i, Kkkkkkkkkkkkkkkkkkkk_2 trackGroup, int[] iArr) {
        ParametersHolder holder = (ParametersHolder) this.target;
        ImmutableList.Builder builder = ImmutableList.builder();
        for (int i2 = 0; i2 < trackGroup.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww; i2++) {
            builder.add(new TrackInfo(i, trackGroup, i2, holder, iArr[i2]));
        }
        return builder.build();
    }

    /**
     * Tag 14 returns target itself for every request and ignores the argument; all other tags pass
     * target as a d_2, together with the request, to c_2.a.
     */
    @Override // okhttp3.Wwwwwwwwww_2
    public okhttp3.Wwwwwwwww_2 Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(okhttp3.internal.connection.Wwwwwwwwwwwwwwwwwwwwwwwww request) {
        switch (this.type) {
            case 14:
                return (okhttp3.Wwwwwwwww_2) this.target;
            default:
                return c_2.a((d_2) this.target, request);
        }
    }

    @Override // com.tormelin.component.deeplink.google.ReferrerCallback
    public void onReferrerDetails(CDInstallReferrerDetails referrerDetails) {
        GoogleDeepLinkCheck.onReferrerDetailsReceived((GoogleDeepLinkCheck) this.target, referrerDetails);
    }

    /**
     * Each accepted value is cast to CuesWithTiming, so only cue results may be passed in.
     */
    @Override // androidx.media3.common.util.Consumer
    public void accept(Object obj) {
        SubtitleExtractor.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((SubtitleExtractor) this.target, (CuesWithTiming) obj);
    }

    /**
     * Casts the argument to LocationManager and forwards it, with the u target, to u.a.
     */
    @Override // io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable
    public Object apply(Object obj) {
        return u.a((u) this.target, (LocationManager) obj);
    }

    /**
     * Passes the timestamp and byte array unchanged to the extractor's static helper.
     */
    @Override // androidx.media3.container.ReorderingBufferQueue.OutputConsumer
    public void consume(long j, ParsableByteArray array) {
        FragmentedMp4Extractor.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((FragmentedMp4Extractor) this.target, j, array);
    }

    @Override // com.applovin.shadow.okhttp3.EventListener.Factory
    public EventListener create(Call call) {
        return Util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((EventListener) this.target, call);
    }

    @Override // androidx.media3.exoplayer.trackselection.TrackSelectionUtil.AdaptiveTrackSelectionFactory
    public ExoTrackSelection createAdaptiveTrackSelection(ExoTrackSelection.Definition definition) {
        return RandomTrackSelection.Factory.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((RandomTrackSelection.Factory) this.target, definition);
    }

    /**
     * Scores a MemoryInfo against the target format as 0 or 1. Its MIME type must equal the
     * format's own field or, failing that, PlaybackError.normalize(format), and then both
     * supportsFormat(format, false) and isSecure(format) must hold. A matching MIME type with
     * isSecure false still scores 0, and mimeType must be non-null because equals is called on it.
     */
    @Override
    public int getScore(Object obj) {
        io.bidmachine.media3.common.Wwwwwwwwwwwwwwwwwwwww format = (io.bidmachine.media3.common.Wwwwwwwwwwwwwwwwwwwww) this.target;
        MemoryInfo memoryInfo = (MemoryInfo) obj;
        String str = memoryInfo.mimeType;
        if (!str.equals(format.Wwwwwwwwwwwwwwwwwwwww)) {
            // Runs only when the direct comparison fails, so the normalized form is computed only
            // when it is needed.
            if (!str.equals(PlaybackError.normalize(format))) {
                return 0;
            }
        }
        if (memoryInfo.supportsFormat(format, false) && memoryInfo.isSecure(format)) {
            return 1;
        }
        return 0;
    }

    /**
     * Hands the billing result and config to GooglePayManager.applyCountryCode, with the manager
     * as the first argument.
     */
    @Override // com.android.billingclient.api.BillingConfigResponseListener
    public void onBillingConfigResponse(BillingResult billingResult, BillingConfig billingConfig) {
        GooglePayManager.applyCountryCode((GooglePayManager) this.target, billingResult, billingConfig);
    }

    /**
     * Tag 7 passes the task to FirebasePushInstance; any other tag treats target as an
     * OnSuccessListener and hands both to m.a.
     */
    @Override // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(Task task) {
        switch (this.type) {
            case 7:
                FirebasePushInstance.onTaskComplete((FirebasePushInstance) this.target, task);
                return;
            default:
                m.a((OnSuccessListener) this.target, task);
                return;
        }
    }

    /**
     * Tag 28 sends the channel call to AppLovinMAXAdView's handler and every other tag to
     * AppLovinMAXNativeAdView's; both receive the result callback to reply through.
     */
    @Override // app.channel.MethodCallHandler
    public void onMethodCall(app.channel.MethodCall methodCall, app.channel.ResultCallback resultCallback) {
        switch (this.type) {
            case 28:
                AppLovinMAXAdView.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((AppLovinMAXAdView) this.target, methodCall, resultCallback);
                return;
            default:
                AppLovinMAXNativeAdView.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((AppLovinMAXNativeAdView) this.target, methodCall, resultCallback);
                return;
        }
    }

    /**
     * Target is itself a start-up callback, which the static WebViewCompat helper receives along
     * with the result.
     */
    @Override // androidx.webkit.WebViewCompat.WebViewStartUpCallback
    public void onSuccess(WebViewStartUpResult startUpResult) {
        WebViewCompat.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((WebViewCompat.WebViewStartUpCallback) this.target, startUpResult);
    }

    /**
     * Tag 18 turns a time in microseconds into sampleRate * j / 1,000,000 and passes it to
     * LoadIdGenerator.clamp with bounds 0 and sampleCount - 1; at 44,100 Hz, 2,000,000 µs gives
     * 88,200 before that call. Other tags ask FlacStreamMetadata.getSampleNumber.
     */
    @Override // androidx.media3.extractor.BinarySearchSeeker.SeekTimestampConverter
    public long timeUsToTargetTime(long j) {
        switch (this.type) {
            case 18:
                Seeker seeker = (Seeker) this.target;
                // Multiplying before dividing keeps fractions of a second: at 48,000 Hz, 1,500 µs
                // gives 72, while dividing first would give 0.
                return app.util.LoadIdGenerator.clamp((seeker.sampleRate * j) / 1000000, 0L, seeker.sampleCount - 1);
            default:
                return ((FlacStreamMetadata) this.target).getSampleNumber(j);
        }
    }

    /**
     * Forwards both ints with the SecureTextFieldController target to its static helper and
     * returns that helper's value.
     */
    @Override // androidx.compose.foundation.text2.input.CodepointTransformation
    public int transform(int i, int i2) {
        return SecureTextFieldController.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((SecureTextFieldController) this.target, i, i2);
    }

    /**
     * Forwards the response and error handler to the w0_2 target's own method rather than to a
     * static helper.
     */
    @Override // io.privonor.core.net.r
    public void a(k9 httpResponse, y0_2 apiErrorHandler) {
        ((w0_2) this.target).a(httpResponse, apiErrorHandler);
    }

    /**
     * Supplies track infos through DefaultTrackSelector's static helper, using the target
     * Parameters.
     */
    @Override // androidx.media3.exoplayer.trackselection.DefaultTrackSelector.TrackInfo.Factory
    public List create(int i, TrackGroup trackGroup, int[] iArr) {
        return DefaultTrackSelector.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((DefaultTrackSelector.Parameters) this.target, i, trackGroup, iArr);
    }

    /**
     * Tag 2 casts the result to AppSetIdInfo for e4.a. Tags 4 and 5 hand the raw result to the
     * target's invoke, and any other tag routes target and result through B1_2.a.
     */
    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object obj) {
        switch (this.type) {
            case 2:
                e4.a((f4) this.target, (AppSetIdInfo) obj);
                return;
            case 4:
                UpdateDispatcher updateDispatcher = (UpdateDispatcher) this.target;
                updateDispatcher.invoke(obj);
                return;
            case 5:
                ((DispatchFunction) this.target).invoke(obj);
                return;
            default:
                B1_2.a((FunctionDispatcher) this.target, obj);
                return;
        }
    }

    @Override // app.activitytracking.BooleanCallback
    public void setEnabled(boolean z) {
        ((AppForegroundTracker) this.target).getClass();
        // The getClass call above only dereferences target, so a null target throws first; the
        // foreground flag is then set through a static method, not on that instance.
        AppForegroundTracker.setForeground(z);
    }
}
