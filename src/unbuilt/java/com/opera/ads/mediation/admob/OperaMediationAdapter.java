/*
 * Connects the Google Mobile Ads mediation Adapter contract to an ad SDK. The host calls
 * initialize with its mediation configurations, and each load method handles one ad format. Each
 * load method wraps the host callback in a format-specific adapter and turns the server parameters
 * into an AppObject holding an app ID and placement ID. If that AppObject is null, the method
 * fails with code 101; otherwise it builds a request and passes it, with the app ID, to the shared
 * DispatchEvent singleton. The adapters and dispatch loads get mLogger either directly or through
 * the adapter's logger field, and the version methods turn fixed strings into VersionInfo.
 */
package com.opera.ads.mediation.admob;

import params.AppObject;

import dispatch.DispatchEvent;

import sizes.AdSize2;

import mediation.adapters.AppOpenAdAdapter;
import mediation.adapters.BannerAdAdapter;
import mediation.adapters.InterstitialAdAdapter;
import adapters.NativeAdAdapter;
import mediation.adapters.RewardedAdAdapter;

import logging.Logger;

import banner.BannerRequest;

import natives.NativeAdRequest;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.VersionInfo;
import com.google.android.gms.ads.mediation.Adapter;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationAppOpenAd;
import com.google.android.gms.ads.mediation.MediationAppOpenAdCallback;
import com.google.android.gms.ads.mediation.MediationAppOpenAdConfiguration;
import com.google.android.gms.ads.mediation.MediationBannerAd;
import com.google.android.gms.ads.mediation.MediationBannerAdCallback;
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration;
import com.google.android.gms.ads.mediation.MediationConfiguration;
import com.google.android.gms.ads.mediation.MediationInterstitialAd;
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAdConfiguration;
import com.google.android.gms.ads.mediation.MediationNativeAdCallback;
import com.google.android.gms.ads.mediation.MediationNativeAdConfiguration;
import com.google.android.gms.ads.mediation.MediationRewardedAd;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration;
import com.google.android.gms.ads.mediation.NativeAdMapper;

import io.bidmachine.Kkkkkk_2;
import io.ktor.client.plugins.api.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Kept through code shrinking so the mediation host can still find and construct this class by
 * name.
 */
@Keep
public class OperaMediationAdapter extends Adapter {

    /**
     * Created once per adapter instance and handed to every format adapter and most dispatch
     * loads, so all of this instance's output goes through one logger.
     */
    @NonNull
    private final Logger mLogger = new Logger();

    public OperaMediationAdapter() {
        // Registers this instance with a sequential id
        Map map = Logger.INSTANCE_IDS;
        // INSTANCE_IDS is a shared static map, so registration is synchronized; getAndIncrement
        // hands out 0, 1, 2 and so on across instances.
        synchronized (map) {
            // The null check keeps the first id if the same instance were registered again.
            if (map.get(this) == null) {
                map.put(this, Logger.NEXT_INSTANCE_ID.getAndIncrement());
            }
        }
        log("onCreate");
    }

    public final void log(@NonNull String message) {
        Logger.isEnabled();
    }

    @NonNull
    @Override
    public VersionInfo getSDKVersionInfo() {
        String version = "2.14.0";
        // split takes a regular expression, so the dot is escaped; an unescaped "." would match
        // every character and leave an empty array.
        String split[] = version.split("\\.");

        // "2.14.0" splits into three parts and gives VersionInfo(2, 14, 0); fewer parts, or a part
        // that is not a number, falls through to 0.0.0, and parts beyond the third are ignored.
        if (split.length >= 3) {
            try {
                int major = Integer.parseInt(split[0]);
                int minor = Integer.parseInt(split[1]);
                int micro = Integer.parseInt(split[2]);

                return new VersionInfo(major, minor, micro);
            } catch (NumberFormatException exception) {
                //ignore
            }
        }

        log("getSDKVersionInfo: Unexpected SDK version " + version);
        return new VersionInfo(0, 0, 0);
    }

    @NonNull
    @Override
    public VersionInfo getVersionInfo() {
        String version = "2.14.0.0";
        String split[] = version.split("\\.");

        // The adapter version needs four parts, one more than the SDK version it extends.
        if (split.length >= 4) {
            try {
                int major = Integer.parseInt(split[0]);
                int minor = Integer.parseInt(split[1]);
                int micro = Integer.parseInt(split[2]) * 100 + Integer.parseInt(split[3]);

                return new VersionInfo(major, minor, micro);
            } catch (NumberFormatException exception) {
                //ignore
            }
        }

        log("getVersionInfo: Unexpected adapter version " + version);
        return new VersionInfo(0, 0, 0);
    }

    @Override
    public void initialize(@NonNull Context context,
                           @NonNull InitializationCompleteCallback callback,
                           @NonNull List<MediationConfiguration> list) {
        log("initialize");
        // A set, so configurations that repeat the same app ID count once.
        Set<String> appIds = new HashSet<>();
        for (MediationConfiguration config : list) {
            Bundle parameters = config.getServerParameters();
            // Each configuration's "parameter" entry is a JSON string; configurations without one
            // are skipped, not treated as errors.
            String value = parameters.getString("parameter");
            if (TextUtils.isEmpty(value)) {
                continue;
            }

            try {
                JSONObject json = new JSONObject(value);
                // getString throws when "appId" is absent, and the catch below then skips that
                // configuration just as an empty value does.
                String appId = json.getString("appId");
                if (TextUtils.isEmpty(appId)) {
                    continue;
                }

                appIds.add(appId);
            } catch (JSONException exception) {
                // ignore
            }
        }

        // Initialization fails only when no configuration produced a usable app ID; the callback
        // gets the error's string form.
        if (appIds.isEmpty()) {
            AdError error = Kkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(101,
                    "Failed to initialize Opera Ads SDK. Missing or invalid App ID.");
            log("initialize: failed, error=" + error);
            callback.onInitializationFailed(error.toString());
            return;
        }

        // HashSet iteration order is unspecified, so when several IDs exist the one chosen does
        // not follow the order of the configurations.
        String appId = appIds.iterator().next();
        if (appIds.size() > 1) {
            log("initialize: " + String.format("Found multiple app IDs in %s. Using %s to initialize Opera Ads SDK.",
                    appIds, appId));
        }

        // Success is not reported here; the host callback travels inside the event object passed
        // to the dispatcher.
        DispatchEvent.getInstance().load(context, appId,
                new DispatchEvent(29, this, false, callback), mLogger);
    }

    @Override
    public void loadAppOpenAd(@NonNull MediationAppOpenAdConfiguration configuration,
                              @NonNull MediationAdLoadCallback<MediationAppOpenAd, MediationAppOpenAdCallback> callback) {
        log("loadAppOpenAd");
        // The adapter is built before parsing so its logging can record a parameter failure; that
        // failure is reported straight to the host callback.
        AppOpenAdAdapter adapter = new AppOpenAdAdapter(callback, mLogger);
        // A null result stands for missing or invalid server parameters and ends the load with
        // code 101.
        AppObject appObject = Kkkkkk_2.Wwwwwwwwwwwwwwwwwwwwww(configuration.getServerParameters());
        if (appObject == null) {
            AdError error = Kkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(101, "Missing or invalid server parameters.");
            adapter.logAppOpen("loadAd: failed, error=" + error);
            callback.onFailure(error);
            return;
        }

        Context context = configuration.getContext();
        String appId = appObject.appId;
        String placementId = appObject.placementId;

        adapter.logAppOpen("loadAd: placementId=" + placementId);
        // The four full-screen formats share this request class; only the trailing number differs:
        // 13 here, 14 interstitial, 15 rewarded and 16 rewarded interstitial.
        DispatchEvent.getInstance().load(context, appId,
                new Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(adapter, configuration, placementId, false, 13),
                mLogger);
    }

    @Override
    public void loadBannerAd(@NonNull MediationBannerAdConfiguration configuration,
                             @NonNull MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback> callback) {
        log("loadBannerAd");
        BannerAdAdapter adapter = new BannerAdAdapter(callback, mLogger);
        AppObject appObject = Kkkkkk_2.Wwwwwwwwwwwwwwwwwwwwww(configuration.getServerParameters());
        if (appObject == null) {
            AdError error = Kkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(101, "Missing or invalid server parameters.");
            adapter.logBanner("loadAd: failed, error=" + error);
            callback.onFailure(error);
            return;
        }

        Context context = configuration.getContext();
        String appId = appObject.appId;
        String placementId = appObject.placementId;

        AdSize adSize = configuration.getAdSize();
        adapter.logBanner("loadAd: placementId=" + placementId + ", size=" + adSize);

        // The requested size must match a supported entry exactly in both width and height; the
        // first match wins, and there is no nearest-size fallback.
        int width = adSize.getWidth();
        int height = adSize.getHeight();
        AdSize2 size = null;
        for (AdSize2 supported : AdSize2.SUPPORTED_SIZES) {
            if (supported.width == width && supported.height == height) {
                size = supported;
                break;
            }
        }
        // Code 102 separates an unsupported size from the 101 used for bad parameters.
        if (size == null) {
            AdError error = Kkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(102,
                    "Failed to load Banner ad. Unsupported banner size.");
            adapter.logBanner("loadAd: failed, error=" + error);
            callback.onFailure(error);
            return;
        }

        DispatchEvent dispatcher = DispatchEvent.getInstance();
        // The request's fields are all filled in before load, so the dispatcher receives a
        // complete request; this path passes adapter.logger rather than mLogger.
        BannerRequest request = new BannerRequest(0);
        request.adapter = adapter;
        request.configuration = configuration;
        request.context = context;
        request.placementId = placementId;
        request.size = size;
        dispatcher.load(context, appId, request, adapter.logger);
    }

    @Override
    public void loadInterstitialAd(@NonNull MediationInterstitialAdConfiguration configuration,
                                   @NonNull MediationAdLoadCallback<MediationInterstitialAd, MediationInterstitialAdCallback> callback) {
        log("loadInterstitialAd");
        InterstitialAdAdapter adapter = new InterstitialAdAdapter(callback, mLogger);
        AppObject appObject = Kkkkkk_2.Wwwwwwwwwwwwwwwwwwwwww(configuration.getServerParameters());
        if (appObject == null) {
            AdError error = Kkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(101, "Missing or invalid server parameters.");
            adapter.logInterstitial("loadAd: failed, error=" + error);
            callback.onFailure(error);
            return;
        }

        Context context = configuration.getContext();
        String appId = appObject.appId;
        String placementId = appObject.placementId;

        adapter.logInterstitial("loadAd: placementId=" + placementId);
        DispatchEvent.getInstance().load(context, appId,
                new Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(adapter, configuration, placementId, false, 14),
                mLogger);
    }

    @Override
    public void loadNativeAdMapper(@NonNull MediationNativeAdConfiguration configuration,
                                   @NonNull MediationAdLoadCallback<NativeAdMapper, MediationNativeAdCallback> callback) {
        log("loadNativeAdMapper");
        // The native path differs from the others: its failure goes through adapter.loadCallback,
        // and its request also carries the context.
        NativeAdAdapter adapter =
                new NativeAdAdapter(callback, mLogger);
        AppObject appObject = Kkkkkk_2.Wwwwwwwwwwwwwwwwwwwwww(configuration.getServerParameters());
        if (appObject == null) {
            AdError error = Kkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(101, "Missing or invalid server parameters.");
            adapter.logNative("loadAd: failed, error=" + error);
            adapter.loadCallback.onFailure(error);
            return;
        }

        Context context = configuration.getContext();
        String appId = appObject.appId;
        String placementId = appObject.placementId;

        adapter.logNative("loadAd: placementId=" + placementId);
        DispatchEvent.getInstance().load(context, appId,
                new NativeAdRequest(adapter, configuration, context, placementId),
                adapter.logger);
    }

    @Override
    public void loadRewardedAd(@NonNull MediationRewardedAdConfiguration configuration,
                               @NonNull MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback> callback) {
        log("loadRewardedAd");
        // The trailing 0 here and 1 in loadRewardedInterstitialAd are what separate the two
        // formats that share RewardedAdAdapter.
        RewardedAdAdapter adapter = new RewardedAdAdapter(callback, mLogger, 0);
        AppObject appObject = Kkkkkk_2.Wwwwwwwwwwwwwwwwwwwwww(configuration.getServerParameters());
        if (appObject == null) {
            AdError error = Kkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(101, "Missing or invalid server parameters.");
            adapter.logRewarded("loadAd: failed, error=" + error);
            callback.onFailure(error);
            return;
        }

        Context context = configuration.getContext();
        String appId = appObject.appId;
        String placementId = appObject.placementId;

        adapter.logRewarded("loadAd: placementId=" + placementId);
        DispatchEvent.getInstance().load(context, appId,
                new Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(adapter, configuration, placementId, false, 15),
                mLogger);
    }

    @Override
    public void loadRewardedInterstitialAd(@NonNull MediationRewardedAdConfiguration configuration,
                                           @NonNull MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback> callback) {
        log("loadRewardedInterstitialAd");
        // Mirrors loadRewardedAd step for step, apart from the adapter flag, the logging method
        // and dispatch number 16.
        RewardedAdAdapter adapter = new RewardedAdAdapter(callback, mLogger, 1);
        AppObject appObject = Kkkkkk_2.Wwwwwwwwwwwwwwwwwwwwww(configuration.getServerParameters());
        if (appObject == null) {
            AdError error = Kkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(101, "Missing or invalid server parameters.");
            adapter.logRewardedInterstitial("loadAd: failed, error=" + error);
            callback.onFailure(error);
            return;
        }

        Context context = configuration.getContext();
        String appId = appObject.appId;
        String placementId = appObject.placementId;

        adapter.logRewardedInterstitial("loadAd: placementId=" + placementId);
        DispatchEvent.getInstance().load(context, appId,
                new Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(adapter, configuration, placementId, false, 16),
                mLogger);
    }
}
