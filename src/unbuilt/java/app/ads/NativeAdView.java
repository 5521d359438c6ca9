/*
 * View for a native ad item that fetches the ad's assets, handles clicks and shows the ad choice
 * (privacy) control. onAdLoaded reports missing URLs in the markup, then loads assets either
 * through the extension data or by fetching the main media asset, and it also fetches the
 * secondary asset file. reportClick marks the state, records the touch, notifies callbacks and
 * passes the landing and deep link to a click handler. getAssetName labels which view was clicked.
 * setAdChoiceVisible adds or removes the control, and onAdChoiceClicked opens the privacy URL.
 */
package app.ads;

import ads.analytics.EventReporter;
import ads.analytics.NativeAdChoiceEvent;
import ads.analytics.TouchTracker;
import assets.Asset;
import assets.AssetCache;
import assets.AssetFile;
import ads.config.ClickContext;
import ads.data.AdItem;
import ads.data.AdMarkup;
import data.ExtensionData;
import ads.data.NativeAd2;
import events.DownloadEvent;
import ads.impression.InlineAdHost;
import app.ads.nativead.ClickableViews;
import app.ads.nativead.NativeAdContainer;
import listener.AdClickCallback;
import ads.network.BrowserUtils;
import ads.rewarded.action.AdViewPresenter;
import privacy.PrivacyInfo;
import com.opera.ads.AdFormat;
import com.opera.ads.adchoice.PurchaseCallback;
import com.opera.ads.base.R$dimen;
import com.opera.ads.errors.AdException;
import com.opera.ads.nativead.NativeAd$AdChoicePosition;
import com.opera.ads.nativeview.AdViewFactory;
import com.opera.ads.nativeview.PrivacyClickRef;
import io.ktor.client.plugins.api.HttpPluginApi;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.Unit;
import kotlin.text.StringsKt;

public final class NativeAdView extends AdLoadBase {
    /**
     * Created from an AdViewFactory bound to this view; the factory runs only on first access to
     * the Lazy, not in the constructor.
     */
    public final Lazy adChoiceLazy;
    public final DownloadEvent dismissRunnable;
    /**
     * Passed to every new ad choice view that setAdChoiceVisible creates.
     */
    public final AdViewRunnable layoutRunnable = new AdViewRunnable(this, 0);
    public NativeAdContainer adContainer;
    public View contentView;
    public ClickableViews clickableViews;
    public InlineAdHost inlineHost;
    public TouchTracker tracker;
    public PrivacyInfo adChoiceData;
    /**
     * Starts as DEFAULT and is handed to the container's layout-params factory each time the ad
     * choice view is added.
     */
    public NativeAd$AdChoicePosition adChoicePosition;

    public NativeAdView(Context context, AdViewParams params) {
        super(context, params);
        NativeAd$AdChoicePosition.Companion.getClass();
        this.adChoicePosition = NativeAd$AdChoicePosition.DEFAULT;
        this.adChoiceLazy = LazyKt.lazy(new AdViewFactory(this));
        this.dismissRunnable = new DownloadEvent(this, 7);
    }

    // Opens the ad choice page and reports the click.
    public static final void onAdChoiceClicked(NativeAdView adView) {
        // Nothing happens unless the state is ReadyState, ad data is present and the item has a
        // privacy URL.
        if (adView.adState instanceof ReadyState) {
            AdItem adItem = (NativeAd2) adView.adData;
            if (adItem != null) {
                String privacyUrl = adItem.privacyUrl;
                if (privacyUrl != null) {
                    TouchTracker tapLis = adView.tracker;
                    if (tapLis != null) {
                        tapLis.recordClick();
                    }
                    Set set = BrowserUtils.schemes;
                    BrowserUtils.openUri(adView.context, Uri.parse(privacyUrl));
                    EventReporter reporter = adView.eventReporter;
                    if (reporter != null) {
                        AdItem reportedItem = reporter.adItem;
                        // The event fields come from the reporter's own adItem rather than from
                        // adView.adData.
                        EventReporter.report(new NativeAdChoiceEvent(reportedItem.requestId,
                                reportedItem.placement.placementId,
                                reportedItem.creativeId,
                                reportedItem.sourceId), null,
                                reporter.session);
                    }
                }
            }
        }
    }

    /**
     * Static bridge so code outside the class can run the superclass release on a given view,
     * because super.release() can only be called from inside the subclass.
     */
    public static final void callSuperRelease(NativeAdView adView) {
        adView.super$release();
    }

    public final AdMarkup getAdMarkup() {
        // Returns null before any ad data is set; otherwise returns the native markup of the
        // loaded item.
        NativeAd2 nativeAd = (NativeAd2) adData;
        if (nativeAd != null) {
            return nativeAd.nativeAdm;
        }
        return null;
    }

    /**
     * Has no effect while adContainer is null. Both branches find the control by the shared
     * NativeAdContainer.viewId.
     */
    public final void setAdChoiceVisible(boolean visible) {
        NativeAdContainer container = this.adContainer;
        if (container != null) {
            FrameLayout lay = container.layout;
            if (visible) {
                NativeAd$AdChoicePosition choicePos = this.adChoicePosition;
                PrivacyClickRef privacyClickRef = new PrivacyClickRef(this);
                int id = NativeAdContainer.viewId;
                // Any existing control with this id is removed first, so repeated attaches replace
                // it rather than stacking a second control.
                PurchaseCallback adChoiceView = (PurchaseCallback) lay.findViewById(id);
                if (adChoiceView != null) {
                    com.facebook.appevents.cloudbridge.ViewHelper.removeFromParent(adChoiceView);
                }
                adChoiceView = new PurchaseCallback(lay.getContext(), this.layoutRunnable, privacyClickRef);
                adChoiceView.setId(id);

                // The cast assumes the factory returns MarginLayoutParams for every position.
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) container.layoutParamsFactory.invoke(choicePos);
                // The same dimension-resource margin is applied to all four sides.
                int margin = lay.getContext().getResources().getDimensionPixelSize(R$dimen.opera_ads_native_ad_choice_margin);
                layoutParams.setMargins(margin, margin, margin, margin);
                lay.addView(adChoiceView, layoutParams);
                return;
            }
            PurchaseCallback choiceView = (PurchaseCallback) lay.findViewById(NativeAdContainer.viewId);
            if (choiceView != null) {
                com.facebook.appevents.cloudbridge.ViewHelper.removeFromParent(choiceView);
            }
        }
    }

    public final void reportClick(String clickUrl, String reason) {
        AdViewPresenter adViewPresenter;
        // The state is marked and the presenter notified only on the first click. Every click
        // still records the touch, calls onAdClicked and runs the click handler.
        if (!this.adState.clicked) {
            this.adState.markClicked();
            adViewPresenter = this.presenter;
            if (adViewPresenter != null) {
                adViewPresenter.notifyClicked();
            }
        }

        TouchTracker tapLis = this.tracker;
        if (tapLis != null) {
            tapLis.recordClick();
        }

        AdClickCallback clickCallback = this.adLoader2;
        if (clickCallback != null) {
            clickCallback.onAdClicked();
        }

        NativeAd2 nativeAd = (NativeAd2) this.adData;
        if (nativeAd != null) {
            HttpPluginApi clickHandler = new HttpPluginApi(this.context, 8, AdFormat.NATIVE, clickUrl);
            String adId = nativeAd.adId;
            String placementId = nativeAd.placementId;
            String deepLink = nativeAd.nativeAdm.link
                    .deeplink;

            String landingUrl;
            // The landing URL is reason when it is non-blank. Otherwise it is the markup link URL.
            // For example, reason "  " is blank, becomes null, and link.url is used.
            if (reason != null) {
                if (StringsKt.isBlank(reason)) {
                    reason = null;
                }
                if (reason == null) {
                    landingUrl = nativeAd.nativeAdm.link
                            .url;
                } else {
                    landingUrl = reason;
                }
            } else {
                landingUrl = nativeAd.nativeAdm.link
                        .url;
            }
            // adLoader2 is passed here as well, and it may be null.
            clickHandler
                    .handleClick(new ClickContext(adId, placementId, landingUrl, deepLink), this.adLoader2);
        }
    }

    // Maps a clicked view to the asset name used in click reports.
    public final String getAssetName(View view) {
        // Checks run in order: the root view gives "root"; a PurchaseCallback or a direct child of
        // one gives "ac"; then the clickable views give media, title, description, cta, icon or
        // extra. Anything else gives "unknown".
        String string;
        if (view == this.rootView) {
            return "root";
        }
        // Only the direct parent is checked, so a view nested two levels inside the ad choice view
        // falls through to the clickable-view checks.
        if (!(view instanceof PurchaseCallback) && !(view.getParent() instanceof PurchaseCallback)) {
            ClickableViews views = this.clickableViews;
            if (views != null) {
                // When two roles share one view, the earlier check in this chain decides its name.
                if (view.equals(views.mediaView)) {
                    string = "media";
                } else if (view.equals(views.headlineView)) {
                    string = "title";
                } else if (view.equals(views.bodyView)) {
                    string = "description";
                } else if (view.equals(views.callToActionView)) {
                    string = "cta";
                } else if (view.equals(views.iconView)) {
                    string = "icon";
                } else {
                    Set extraViews = views.extraViews;
                    if (extraViews != null && extraViews.contains(view)) {
                        string = "extra";
                    } else {
                        string = null;
                    }
                }
                if (string != null) {
                    return string;
                }
            }
            view.toString();
            return "unknown";
        }
        return "ac";
    }

    @Override
    public final void onAdLoaded(AdItem adItem) {
        // The cast assumes that only NativeAd2 items reach this view.
        NativeAd2 nativeAd2 = (NativeAd2) adItem;
        AdMarkup adm = nativeAd2.nativeAdm;
        AdAssetCallback assetCallback = new AdAssetCallback(0, this, nativeAd2);
        // A null or blank landing URL only reports 9010; loading continues.
        String landingUrlValue = (String) adm.landingUrl.getValue();
        if (landingUrlValue == null || StringsKt.isBlank(landingUrlValue)) {
            EventReporter reporter = this.eventReporter;
            if (reporter != null) {
                LinkedHashSet set = EventReporter.sentEventKeys;
                reporter.sendAdEventWithCode(9010, null);
            }
        }
        // Likewise, a null or blank fallback URL reports 9011 without stopping the load.
        String fallbackUrlValue = (String) adm.fallbackUrl.getValue();
        if (fallbackUrlValue == null || StringsKt.isBlank(fallbackUrlValue)) {
            EventReporter reporter = this.eventReporter;
            if (reporter != null) {
                LinkedHashSet set = EventReporter.sentEventKeys;
                reporter.sendAdEventWithCode(9011, null);
            }
        }
        // When extension data exists, AdLoader loads the assets and unit is set, which skips the
        // media-asset path below. A null unit means there were no extension data.
        ExtensionData ext2 = (ExtensionData) nativeAd2.extensions.getValue();
        Unit unit;
        if (ext2 != null) {
            AssetCache assetCache = AdCaches.assetCache;
            EventReporter reporter = this.eventReporter;
            Context context = this.context;
            new AdLoader(context, assetCache, reporter)
                    .load(ext2, new ImageFetchContinuation(assetCallback, this));
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        if (unit == null) {
            EventReporter reporter = this.eventReporter;
            AssetReporter assetReporter = new AssetReporter(reporter);
            ImageFetchContinuation resultCallback = new ImageFetchContinuation(this, assetCallback);
            Asset mainAsset = (AssetFile) nativeAd2.mediaAsset.getValue();
            // Without a media asset, event 9006 is sent and resultCallback receives a failed
            // Result that wraps AdException 9006, so failure goes through the same callback as
            // success.
            if (mainAsset == null) {
                if (reporter != null) {
                    LinkedHashSet set = EventReporter.sentEventKeys;
                    reporter.sendAdEventWithCode(9006, null);
                }
                Result.Companion companion = Result.Companion;
                AdException exception = new AdException(9006, "Mandatory asset isn't present!");
                resultCallback.invoke(Result.box_impl(Result.constructor_impl(new Result.Failure(exception))));
            } else {
                File file = mainAsset.file;
                // The asset's file path is created as a directory before fetching, when it does
                // not already exist.
                if (!file.exists()) {
                    file.mkdirs();
                }
                ImageCompanion.fetch(mainAsset, null, new MraidDownloadCallback(resultCallback, nativeAd2, assetReporter, mainAsset, 2), 6);
            }
        }
        // The secondary asset file is fetched whichever branch above ran, through its own
        // AdAssetCallback.
        AssetFile assetFile = (AssetFile) nativeAd2.assets.getValue();
        if (assetFile != null) {
            File dir = assetFile.file;
            if (!dir.exists()) {
                dir.mkdirs();
            }
            ImageCompanion.fetch(assetFile, null, new AdAssetCallback(assetFile, this), 6);
        }
    }

    /**
     * Private hook that reaches AdLoadBase.release for callSuperRelease.
     */
    private void super$release() {
        super.release();
    }
}
