/*
 * Packs four captured values into one object that serves as a callback for several unrelated
 * interfaces, from media track selection to ad, consent, credential and analytics flows. Each
 * callback casts the four fields to the types it expects. Apart from track-info creation, each one
 * then hands those values and its own arguments to a static handler elsewhere. The fields are
 * fixed at construction, so an instance works only with callbacks whose casts match what was
 * stored; any other callback throws ClassCastException.
 */
package app.media2;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.os.CancellationSignal;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.media3.common.TrackGroup;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import com.applovin.impl.d_2;
import com.applovin.impl.j2_2;
import com.applovin.impl.k0_2;
import com.applovin.impl.l_2;
import com.applovin.impl.n;
import com.applovin.impl.o;
import com.applovin.impl.privacy.cmp.a_2;
import com.applovin.impl.r2_2;
import com.applovin.impl.s2_2;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.impl.sdk.ad.b_2;
import com.applovin.impl.sdk.c_2;
import com.applovin.impl.sdk.k_2;
import com.applovin.impl.u;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.ralrero.protobuf.Struct;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.google.common.collect.ImmutableList;
import com.yandex.div.core.view2.spannable.ImageSpan;

import io.bidmachine.Executable;
import io.bidmachine.Kkkkkkkkkkk_2;
import io.bidmachine.Kkkkkkkkkkkkkkkkkk_2;
import io.bidmachine.analytics.AnalyticsConfig;
import io.bidmachine.analytics.BidMachineAnalytics;
import io.bidmachine.media3.common.Kkkkkkkkkkkkkkkkkkkk_2;
import io.bidmachine.protobuf.InitResponse;
import io.bidmachine.protobuf.sdk.Configuration;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import org.json.JSONObject;

public final class AppDirInfo implements TrackInfoSource, OnFailureListener, DefaultTrackSelector.TrackInfo.Factory, s2_2.a_2, d_2.b_2, UserMessagingPlatform.OnConsentFormLoadSuccessListener, com.applovin.impl.sdk.d_2.a_2, c_2.c_3, Executable, ImageSpan.OnAccessibilityClickAction {
    /**
     * The fields have no fixed meaning: each callback reads them in the order receiver,
     * AppDirInfo, InnerSystemException, LoadIdGenerator and uses them as its first four values.
     */
    public final Object AppDirInfo;
    public final Object InnerSystemException;
    public final Object LoadIdGenerator;
    public final Object receiver;

    /**
     * Stores the values unchanged with no null check, so a missing value only surfaces when a
     * callback casts or uses it.
     */
    public AppDirInfo(Object receiver, Object appDirInfo, Object innerSystemException, Object loadIdGenerator) {
        this.receiver = receiver;
        this.AppDirInfo = appDirInfo;
        this.InnerSystemException = innerSystemException;
        this.LoadIdGenerator = loadIdGenerator;
    }

    @Override // app.media2.TrackInfoSource
    public final ImmutableList createTrackInfos(int index, Kkkkkkkkkkkkkkkkkkkk_2 trackGroupArray, int[] trackSupport) {
        // Builds one TrackInfo per track of the group and marks a track selectable only if its
        // pixel count does not exceed the limit found below.
        ParametersHolder viewportSpec = (ParametersHolder) this.receiver;
        String str = (String) this.AppDirInfo;
        int[] rendererSupports = (int[]) this.InnerSystemException;
        Point point = (Point) this.LoadIdGenerator;
        int rendererSupport = rendererSupports[index];
        // A non-null stored Point overrides the default viewport size from the parameters holder.
        int width = point != null ? point.x : viewportSpec.defaultWidth;
        int height = point != null ? point.y : viewportSpec.defaultHeight;
        boolean tunneling = viewportSpec.tunneling;
        // Smallest pixel count among tracks that still cover at least 98% of the fitted viewport
        int maxPixels;
        // If either dimension is Integer.MAX_VALUE, the viewport counts as unbounded and no size
        // limit applies.
        if (width != Integer.MAX_VALUE && height != Integer.MAX_VALUE) {
            maxPixels = Integer.MAX_VALUE;
            for (int track = 0; track < trackGroupArray.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww; track++) {
                io.bidmachine.media3.common.Wwwwwwwwwwwwwwwwwwwww format = trackGroupArray.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww[track];
                int formatWidth = format.Wwwwwwwwwwwwww;
                int formatHeight = format.Wwwwwwwwwwwww;
                // Tracks with unknown or zero dimensions are skipped when searching for the limit.
                if (formatWidth > 0 && formatHeight > 0) {
                    int viewHeight;
                    int viewWidth;
                    // When the flag is set and the track and viewport differ in orientation (one
                    // wider than tall, the other not), the viewport sides are swapped before
                    // fitting.
                    if (tunneling && ((formatWidth > formatHeight ? 1 : 0) != (width > height ? 1 : 0))) {
                        viewHeight = width;
                        viewWidth = height;
                    } else {
                        viewWidth = width;
                        viewHeight = height;
                    }
                    int scaledWidth = formatWidth * viewHeight;
                    int scaledHeight = formatHeight * viewWidth;
                    Point fitted;
                    // Cross-multiplying compares aspect ratios without division; if the track is
                    // relatively at least as wide, it fills the viewport width and the height is
                    // scaled. Example: viewport 1920x1080 and track 1280x720 give 1382400 on both
                    // sides, so fitted is (1920, 1382400 / 1280 = 1080).
                    if (scaledWidth >= scaledHeight) {
                        fitted = new Point(viewWidth, util.LoadIdGenerator.divide(scaledHeight, formatWidth));
                    } else {
                        fitted = new Point(util.LoadIdGenerator.divide(scaledWidth, formatHeight), viewHeight);
                    }
                    int trackWidth = format.Wwwwwwwwwwwwww;
                    int pixels = trackWidth * formatHeight;
                    // With fitted (1920, 1080), a track needs at least 1881x1058, so 1280x720
                    // fails, while 1920x1080 (2073600 pixels) becomes the limit unless a smaller
                    // qualifying track exists.
                    if (trackWidth >= ((int) (fitted.x * 0.98f)) && formatHeight >= ((int) (fitted.y * 0.98f)) && pixels < maxPixels) {
                        maxPixels = pixels;
                    }
                }
            }
        } else {
            maxPixels = Integer.MAX_VALUE;
        }
        ImmutableList.Builder builder = ImmutableList.builder();
        for (int track = 0; track < trackGroupArray.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww; track++) {
            io.bidmachine.media3.common.Wwwwwwwwwwwwwwwwwwwww format2 = trackGroupArray.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww[track];
            int formatWidth = format2.Wwwwwwwwwwwwww;
            int formatHeight;
            int pixels;
            // A -1 side marks an unknown size and gives a pixel count of -1.
            if (formatWidth != -1 && (formatHeight = format2.Wwwwwwwwwwwww) != -1) {
                pixels = formatWidth * formatHeight;
            } else {
                pixels = -1;
            }
            // With no limit every track is selectable; otherwise tracks of unknown size are not.
            // In the example, 1280x720 passes and 3840x2160 does not.
            boolean selectable = maxPixels == Integer.MAX_VALUE || (pixels != -1 && pixels <= maxPixels);
            builder.add(new TrackInfo(index, trackGroupArray, track, (ParametersHolder) this.receiver, trackSupport[track], str, rendererSupport, selectable));
        }
        return builder.build();
    }

    @Override // com.applovin.impl.s2_2.a_2
    public final void a(Activity activity) {
        // The activity is cast to MaxDebuggerAdUnitDetailActivity, so any other activity type
        // throws ClassCastException.
        l_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((r2_2) this.receiver, (n) this.AppDirInfo, (o) this.InnerSystemException, (k_2) this.LoadIdGenerator, (MaxDebuggerAdUnitDetailActivity) activity);
    }

    @Override // androidx.media3.exoplayer.trackselection.DefaultTrackSelector.TrackInfo.Factory
    public final List create(int index, TrackGroup trackGroup, int[] trackSupport) {
        // Passes the stored parameters, string, renderer support array and viewport to a static
        // builder on DefaultTrackSelector, together with the group and per-track support.
        return DefaultTrackSelector.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((DefaultTrackSelector.Parameters) this.receiver, (String) this.AppDirInfo, (int[]) this.InnerSystemException, (Point) this.LoadIdGenerator, index, trackGroup, trackSupport);
    }

    @Override // io.bidmachine.Executable
    public final void execute(Object argument) {
        // The fields are read as initializer, secondary id, init response and primary id, and the
        // argument must be a Context.
        final Kkkkkkkkkkk_2 sdkInitializer = (Kkkkkkkkkkk_2) this.receiver;
        final String secondaryId = (String) this.AppDirInfo;
        final InitResponse initResponse = (InitResponse) this.InnerSystemException;
        final String primaryId = (String) this.LoadIdGenerator;
        final Context context = (Context) argument;
        // Dereferences the field so that a null value throws NullPointerException here, before any
        // configuration and outside the try block.
        sdkInitializer.Wwwwwwwwwwwwwwwwwwww.getClass();
        try {
            // Analytics is configured only when the response carries the V2 config; otherwise only
            // the final configure call runs.
            if (initResponse.hasSdkAnalyticConfigV2()) {
                Configuration sdkAnalyticConfigV2 = initResponse.getSdkAnalyticConfigV2();
                ArrayList monitorConfigs = Kkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(sdkAnalyticConfigV2.getMonitorsList());
                ArrayList readerConfigs = Kkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(sdkAnalyticConfigV2.getReadersList());
                Struct privateExtras = initResponse.getExtras().getPrivate();
                String value = sdkAnalyticConfigV2.getBpk().getValue();
                BidMachineAnalytics.configure(context, new AnalyticsConfig(primaryId, monitorConfigs, readerConfigs, value, privateExtras));
                // A second configuration is made only for a distinct secondary id, so equal ids
                // are not configured twice.
                if (!secondaryId.equals(primaryId)) {
                    BidMachineAnalytics.configure(context, new AnalyticsConfig(secondaryId, monitorConfigs, readerConfigs, value, privateExtras));
                }
            }
        } catch (Throwable th) {
            // Ignored so that the configure call below still runs
        }
        // Runs whether the analytics step succeeded, failed or was skipped.
        sdkInitializer.Wwwwwwwwwwwwwwwwwww_2.configure(context, initResponse);
    }

    @Override // com.google.android.ump.UserMessagingPlatform.OnConsentFormLoadSuccessListener
    public final void onConsentFormLoadSuccess(ConsentForm consentForm) {
        a_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww((a_2) this.receiver, (a_2.a_3) this.AppDirInfo, (FormError) this.InnerSystemException, (k0_2) this.LoadIdGenerator, consentForm);
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        // Hands the failure to the credential provider together with the stored cancellation
        // signal, executor and callback.
        CredentialProviderPlayServicesImpl.$r8$lambda$DXdUqnt3NaHNieUz1yrHmEmv_IE((CredentialProviderPlayServicesImpl) this.receiver, (CancellationSignal) this.AppDirInfo, (Executor) this.InnerSystemException, (CredentialManagerCallback) this.LoadIdGenerator, exc);
    }

    @Override // com.applovin.impl.d_2.b_2
    public final void a(j2_2 item, r2_2 row) {
        l_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((l_2) this.receiver, (k_2) this.AppDirInfo, (n) this.InnerSystemException, (o) this.LoadIdGenerator, item, row);
    }

    @Override // com.applovin.impl.sdk.c_2.c_3
    public final void a(b_2 ad) {
        // Forwards the loaded ad with the stored listener and JSON object to
        // AppLovinAdServiceImpl.
        AppLovinAdServiceImpl.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((AppLovinAdServiceImpl) this.receiver, (AppLovinAdLoadListener) this.AppDirInfo, (JSONObject) this.InnerSystemException, (u) this.LoadIdGenerator, ad);
    }

    @Override // com.applovin.impl.sdk.d_2.a_2
    public final void a(b_2 ad, String str) {
        com.applovin.impl.sdk.d_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((com.applovin.impl.sdk.d_2) this.receiver, (com.applovin.impl.sdk.d_2.a_2) this.AppDirInfo, (c_2.a_2) this.InnerSystemException, (u) this.LoadIdGenerator, ad, str);
    }
}
