/*
 * Bridges AppLovin MAX mediation calls to the Opera Ads SDK for banner/MREC, interstitial,
 * rewarded and native formats. A static status field lets only the first initialize call start SDK
 * setup; later calls report the stored status. Every load method first pushes privacy and mute
 * settings into static fields of the Opera SDK, then starts a load whose callback object carries
 * this adapter and the MAX listener. The show methods and onDestroy work on the ad fields held by
 * the instance, and every MAX hook asks to run on the UI thread.
 */
package com.opera.ads.mediation.applovin;

import app.dispatch.DispatchTask;
import app.dispatch.RewardedLoadTask;

import ads.config.WebViewSupport;

import core.AdError2;
import core.AdSize2;

import ads.data.AdMarkup;

import ads.network.MainThreadHelper;

import ads.rewarded.manager.RewardedAdManager;

import app.ads.fullscreen.FullscreenAd;

import app.ads.listener.InitializationListener;
import app.ads.listener.InterstitialAdListener;
import app.ads.listener.NativeAdImage;
import listener.OperaNativeAd;
import app.ads.listener.RewardedAdListener;

import app.ads.nativead.ImageAsset;
import app.ads.nativead.NativeAdHolder;

import app.ads3.InterstitialAdController;

import adresult.AppConfig;

import DeviceInfo.CoroutineHelper;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.applovin.impl.mediation.MaxErrorImpl;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.adapter.MaxAdViewAdapter;
import com.applovin.mediation.adapter.MaxAdapter;
import com.applovin.mediation.adapter.MaxAdapterError;
import com.applovin.mediation.adapter.MaxInterstitialAdapter;
import com.applovin.mediation.adapter.MaxNativeAdAdapter;
import com.applovin.mediation.adapter.MaxRewardedAdapter;
import com.applovin.mediation.adapter.listeners.MaxAdViewAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxInterstitialAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxNativeAdAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxRewardedAdapterListener;
import com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters;
import com.applovin.mediation.adapter.parameters.MaxAdapterParameters;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.applovin.mediation.adapters.MediationAdapterBase;
import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.sdk.AppLovinSdk;
import com.opera.ads.AdFormat;
import com.opera.ads.AdMediation;
import com.opera.ads.banner.BannerAdView;
import com.opera.ads.nativead.MediaView;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.text.StringsKt;

/**
 * Implementation of Opera Ads mediation adapter for AppLovin MAX SDK.
 */
@Keep
public class OperaMediationAdapter extends MediationAdapterBase implements MaxNativeAdAdapter, MaxAdViewAdapter, MaxInterstitialAdapter, MaxRewardedAdapter {
  /**
   * Instance tag used only in log prefixes. It comes from the shared counter, so adapters created
   * in turn get "0", "1", "2" and so on.
   */
  @NonNull private final String mId;
  private static final AtomicInteger sId = new AtomicInteger();

  /**
   * Shared by all adapter instances. It is null until the first initialize call sets it to
   * INITIALIZING, and later initialize calls answer with whatever it holds.
   */
  @Nullable public static MaxAdapter.InitializationStatus sInitStatus;

  /**
   * Set to true by onDestroy and never reset there.
   */
  public boolean mDestroyed;
  /**
   * Ad objects owned by this instance. onDestroy releases or destroys each non-null one, and the
   * show methods read the interstitial and rewarded fields to decide whether an ad is ready.
   */
  @Nullable public NativeAdHolder mNativeAd;
  @Nullable public BannerAdView mBannerAdView;
  @Nullable public InterstitialAdController mInterstitialAd;
  @Nullable public RewardedAdManager mRewardedAd;

  public OperaMediationAdapter(@NonNull AppLovinSdk appLovinSdk) {
    super(appLovinSdk);
    mId = String.valueOf(sId.getAndIncrement());
    log("onCreate");
  }

  /**
   * Uses the activity when MAX supplies one, and otherwise falls back to the application context,
   * so callers always get a non-null Context.
   */
  @NonNull private Context getContext(@Nullable Activity activity) {
    return activity != null ? activity : getApplicationContext();
  }

  /**
   * Builds the prefix for both log overloads. For example, instance 0 on the main thread logging
   * "onCreate" gives "#0 @[main] onCreate".
   */
  @NonNull private String getDecoratedLog(String message) {
    return "#" + mId + " @[" + Thread.currentThread().getName() + "] " + message;
  }

  /**
   * Only BANNER and MREC map to an Opera size. Any other format, such as LEADER, yields null, and
   * loadAdViewAd then fails the request.
   */
  @Nullable private static AdSize2 toAdSize(@NonNull MaxAdFormat format) {
    if (format == MaxAdFormat.BANNER) {
      return AdSize2.BANNER;
    } else if (format == MaxAdFormat.MREC) {
      return AdSize2.MREC;
    } else {
      return null;
    }
  }

  /**
   * Maps an Opera error code to a MAX error category while keeping the original code and message
   * in the result. Codes 101 to 104 all become AD_DISPLAY_FAILED. Code 3 depends on the format:
   * NATIVE gives MISSING_REQUIRED_NATIVE_AD_ASSETS, and any other format, including null, gives
   * INTERNAL_ERROR. An unlisted code such as 7 is logged and becomes UNSPECIFIED.
   */
  @NonNull public final MaxAdapterError toMaxError(@NonNull AdError2 error, @Nullable AdFormat adFormat) {
    MaxAdapterError adapterError;
    switch (error.code) {
      default:
        log("toMaxError: unknown error code: " + error.code);
        adapterError = MaxAdapterError.UNSPECIFIED;
        break;
      case -1:
        adapterError = MaxAdapterError.UNSPECIFIED;
        break;
      case 5:
        adapterError = MaxAdapterError.NO_FILL;
        break;
      case 1:
        adapterError = MaxAdapterError.BAD_REQUEST;
        break;
      case 4:
        adapterError = MaxAdapterError.NO_CONNECTION;
        break;
      case 6:
        adapterError = MaxAdapterError.NOT_INITIALIZED;
        break;
      case 2:
        adapterError = MaxAdapterError.INVALID_CONFIGURATION;
        break;

      case 101:
      case 102:
      case 103:
      case 104:
        adapterError = MaxAdapterError.AD_DISPLAY_FAILED;
        break;

      case 3:
        if (adFormat == AdFormat.NATIVE) {
          adapterError = MaxAdapterError.MISSING_REQUIRED_NATIVE_AD_ASSETS;
        } else {
          adapterError = MaxAdapterError.INTERNAL_ERROR;
        }
        break;
    }
    return new MaxAdapterError(adapterError, error.code, error.message);
  }

  /**
   * Same mapping with no format, so code 3 resolves to INTERNAL_ERROR here.
   */
  @NonNull public final MaxAdapterError toMaxError(@NonNull AdError2 error) {
    return toMaxError(error, null);
  }

  /**
   * Converts a loaded Opera native ad into a MAX native ad. Each text field is read from the ad
   * model's markup, and a null markup leaves that field null. The icon view is created only when
   * an icon asset exists, and no main image is set, so visuals go through the new MediaView. The
   * result wraps the adapter, builder, source ad and that MediaView.
   */
  @NonNull public final MaxNativeAd toMaxNativeAd(@NonNull Context context, @NonNull NativeAdHolder ad) {
    MediaView mediaView = new MediaView(context);

    ImageAsset iconImage = ad.icon.getValue();

    ImageView iconView = null;
    if (iconImage != null) {
      iconView = new ImageView(context);
      iconView.setImageDrawable(iconImage.drawable);
    }

    MaxNativeAd.Builder builder = new MaxNativeAd.Builder()
            .setAdFormat(MaxAdFormat.NATIVE);
    AdMarkup markup = ad.getAdModel().getMarkup();
    builder = builder.setTitle(markup == null ? null : markup.title.getValue());
    markup = ad.getAdModel().getMarkup();
    builder = builder.setAdvertiser(markup == null ? null : markup.advertiser.getValue());
    markup = ad.getAdModel().getMarkup();
    builder = builder.setBody(markup == null ? null : markup.body.getValue());
    markup = ad.getAdModel().getMarkup();
    builder = builder.setCallToAction(markup == null ? null : markup.callToAction.getValue())
            .setIcon(toMaxNativeAdImage(iconImage))
            .setIconView(iconView)
            .setMediaView(mediaView)
            .setMainImage(null);
    markup = ad.getAdModel().getMarkup();
    builder = builder.setStarRating(markup == null ? null : markup.starRating.getValue());
    return new OperaNativeAd(this, builder, ad, mediaView);
  }

  /**
   * A null asset gives a null image, so a missing icon leaves the MAX icon unset instead of
   * failing.
   */
  @Nullable private static MaxNativeAd.MaxNativeAdImage toMaxNativeAdImage(@Nullable ImageAsset ui) {
    if (ui != null) {
      Uri uri = ui.uri;
      return new NativeAdImage(ui.drawable, uri);
    }
    return null;
  }

  /**
   * A null isDoNotSell means MAX has no answer, so every flag after the version is '-'. For
   * example, true gives "1YY-" and false gives "1YN-".
   */
  @NonNull private static String toUSPrivacy(@NonNull MaxAdapterParameters parameters) {
    Boolean value = parameters.isDoNotSell();
    // IAB US Privacy string: version, notice given, opted out, LSPA covered
    if (value != null) {
      if (value) {
        return "1YY-";
      } else {
        return "1YN-";
      }
    } else {
      return "1---";
    }
  }

  /**
   * Writes request settings into static Opera SDK fields, so the values apply SDK-wide and the
   * latest load call wins. Every load method calls it before starting its request.
   */
  private static void updateSettings(@NonNull MaxAdapterParameters parameters) {
    String usPrivacy = toUSPrivacy(parameters);
    // format check; its result is not used
    if (usPrivacy != null && usPrivacy.length() == 4) {
      if (usPrivacy.charAt(0) == '1') {
        String flags = StringsKt.Wwwwwwwwwwwwwwwwww(1, usPrivacy);
        for (int i = 0; i < flags.length(); i++) {
          char flag = flags.charAt(i);
          if (flag != 'Y' && flag != 'N' && flag != '-') {
            break;
          }
        }
      }
    }
    // The string is stored whether or not the check above passed.
    CoroutineHelper.usPrivacy = usPrivacy;

    Bundle customParameters = parameters.getCustomParameters();
    // When the "is_muted" custom parameter is absent, null is stored rather than false, so the
    // shared flag is left unspecified.
    Boolean isMuted = customParameters.containsKey("is_muted") ? customParameters.getBoolean("is_muted") : null;
    WebViewSupport.muted = isMuted;
  }

  @Override public String getAdapterVersion() {
    return "2.14.0.0";
  }

  @Override public String getSdkVersion() {
    return "2.14.0";
  }

  /**
   * Sets the status before posting the setup task, so a second call arriving before setup finishes
   * takes the else branch and gets INITIALIZING instead of starting setup again.
   */
  @Override public void initialize(@NonNull MaxAdapterInitializationParameters parameters, @Nullable Activity activity, @NonNull MaxAdapter.OnCompletionListener completionListener) {
    log("initialize: Opera Ads SDK...");
    if (sInitStatus == null) {
      sInitStatus = MaxAdapter.InitializationStatus.INITIALIZING;

      // A missing "app_id" server parameter becomes an empty string rather than null.
      String appId = parameters.getServerParameters().getString("app_id", "");
      log("initialize: appId=" + appId + ", sdkVersion=" + AppLovinSdk.VERSION + ", adapterVersion=2.14.0.0");
      Context context = getContext(activity);
      AppConfig config = new AppConfig(appId, new io.ktor.client.plugins.api.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(AdMediation.APPLOVIN_MAX, 9, AppLovinSdk.VERSION, OperaMediationAdapter.class), toUSPrivacy(parameters), null);
      InitializationListener listener = new InitializationListener(this, completionListener);
      // Setup runs as a task posted to the main thread, so this method returns before setup
      // completes. The completion listener is handed to the InitializationListener.
      MainThreadHelper.postToMainThread(new DispatchTask(context, 14, config, listener));
    } else {
      completionListener.onCompletion(sInitStatus, null);
    }
  }

  /**
   * Rejects unsupported formats right away with BAD_REQUEST and code 2. Otherwise it creates a
   * banner view for the placement at the mapped size and starts loading with a callback built from
   * this adapter, the view and the MAX listener.
   */
  @Override public void loadAdViewAd(@NonNull MaxAdapterResponseParameters parameters, @NonNull MaxAdFormat format, @Nullable Activity activity, @NonNull MaxAdViewAdapterListener listener) {
    String placementId = parameters.getThirdPartyAdPlacementId();
    log("loadAdViewAd: " + format.getLabel() + ", placementId=" + placementId + ", adFormat=" + format);
    updateSettings(parameters);
    AdSize2 adSize = toAdSize(format);
    if (adSize == null) {
      log("loadAdViewAd: unsupported ad format: " + format);
      listener.onAdViewAdLoadFailed(new MaxAdapterError(MaxAdapterError.BAD_REQUEST, 2, "unsupported ad format: " + format));
      return;
    }
    BannerAdView bannerAd = new BannerAdView(getContext(activity));
    bannerAd.setPlacementId(placementId);
    bannerAd.setAdSize(adSize);
    bannerAd.setAutoRefreshEnabled(false); // disable refresh for the adapter
    bannerAd.loadAd(new io.ktor.client.plugins.api.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this, bannerAd, listener, false, 12));
  }

  /**
   * The interstitial load goes through a static loader. The InterstitialAdListener it receives
   * carries this adapter and the MAX listener.
   */
  @Override public void loadInterstitialAd(@NonNull MaxAdapterResponseParameters parameters, @Nullable Activity activity, @NonNull MaxInterstitialAdapterListener listener) {
    String placementId = parameters.getThirdPartyAdPlacementId();
    log("loadInterstitialAd: placementId=" + placementId);
    updateSettings(parameters);
    InterstitialAdController.load(getContext(activity), placementId, new InterstitialAdListener(this, listener));
  }

  /**
   * Both the resolved context and its application context are given to the load callback along
   * with the adapter and listener.
   */
  @Override public void loadNativeAd(@NonNull MaxAdapterResponseParameters parameters, @Nullable Activity activity, @NonNull MaxNativeAdAdapterListener listener) {
    String placementId = parameters.getThirdPartyAdPlacementId();
    log("loadNativeAd: placementId=" + placementId);
    updateSettings(parameters);
    Context context = getContext(activity);
    Context applicationContext = context.getApplicationContext();
    com.tiktok.appevents.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwww(context, placementId, new io.ktor.client.plugins.api.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this, listener, applicationContext, false, 11));
  }

  /**
   * The rewarded load uses a static loader with a task object that carries this adapter and the
   * MAX listener.
   */
  @Override public void loadRewardedAd(@NonNull MaxAdapterResponseParameters parameters, @Nullable Activity activity, @NonNull MaxRewardedAdapterListener listener) {
    String placementId = parameters.getThirdPartyAdPlacementId();
    log("loadRewardedAd: placementId=" + placementId);
    updateSettings(parameters);
    RewardedAdManager.load(getContext(activity), placementId, new RewardedLoadTask(27, this, false, listener));
  }

  /**
   * Both log overloads route through getDecoratedLog, so every line from this adapter carries its
   * instance id and thread name.
   */
  @Override public final void log(String message) {
    super.log(getDecoratedLog(message));
  }

  @Override public final void log(String message, @NonNull Throwable e) {
    super.log(getDecoratedLog(message), e);
  }

  /**
   * Each non-null ad is released or destroyed and then its field is nulled, so a second call does
   * nothing. After this, both show methods report the ad as not ready.
   */
  @Override public void onDestroy() {
    log("onDestroy");
    mDestroyed = true;
    if (mNativeAd != null) {
      mNativeAd.release();
      mNativeAd = null;
    }
    if (mBannerAdView != null) {
      mBannerAdView.destroy();
      mBannerAdView = null;
    }
    if (mInterstitialAd != null) {
      mInterstitialAd.destroy();
      mInterstitialAd = null;
    }
    if (mRewardedAd != null) {
      mRewardedAd.destroy();
      mRewardedAd = null;
    }
  }

  /**
   * Every threading hook returns true, so MAX makes these calls on the UI thread, which the banner
   * and view objects created during loading need.
   */
  @NonNull @Override public final Boolean shouldCollectSignalsOnUiThread() {
    return true;
  }

  @NonNull @Override public final Boolean shouldDestroyOnUiThread() {
    return true;
  }

  @NonNull @Override public final Boolean shouldInitializeOnUiThread() {
    return true;
  }

  @NonNull @Override public final Boolean shouldLoadAdsOnUiThread(@NonNull MaxAdFormat format) {
    return true;
  }

  @NonNull @Override public final Boolean shouldShowAdsOnUiThread(@NonNull MaxAdFormat format) {
    return true;
  }

  /**
   * With no stored interstitial, the failure is reported as AD_DISPLAY_FAILED but keeps
   * AD_NOT_READY's code and message. Otherwise the ad is shown with a fresh listener wrapping this
   * adapter and the MAX listener.
   */
  @Override public void showInterstitialAd(@NonNull MaxAdapterResponseParameters parameters, @Nullable Activity activity, @NonNull MaxInterstitialAdapterListener listener) {
    log("showInterstitialAd: placementId=" + parameters.getThirdPartyAdPlacementId());
    FullscreenAd ad = mInterstitialAd;
    if (ad == null) {
      MaxErrorImpl error = MaxAdapterError.AD_NOT_READY;
      log("showInterstitialAd: error=" + error);
      listener.onInterstitialAdDisplayFailed(new MaxAdapterError(MaxAdapterError.AD_DISPLAY_FAILED, error.getCode(), error.getMessage()));
      return;
    }
    ad.show(getContext(activity), new InterstitialAdListener(this, listener));
  }

  /**
   * Same flow as the interstitial path: a null rewarded ad fails with AD_DISPLAY_FAILED carrying
   * AD_NOT_READY's code and message, and otherwise the ad is shown with a RewardedAdListener.
   */
  @Override public void showRewardedAd(@NonNull MaxAdapterResponseParameters parameters, @Nullable Activity activity, @NonNull MaxRewardedAdapterListener listener) {
    log("showRewardedAd: placementId=" + parameters.getThirdPartyAdPlacementId());
    FullscreenAd ad = mRewardedAd;
    if (ad == null) {
      MaxErrorImpl error = MaxAdapterError.AD_NOT_READY;
      log("showRewardedAd: error=" + error);
      listener.onRewardedAdDisplayFailed(new MaxAdapterError(MaxAdapterError.AD_DISPLAY_FAILED, error.getCode(), error.getMessage()));
      return;
    }
    ad.show(getContext(activity), new RewardedAdListener(this, listener));
  }
}
