/*
 * Creates the view-based ad object for a banner request. It asks the network adapter for a banner
 * adapter, wraps that adapter in a ViewAdObject along with the request, the extras and the
 * callback, and then sizes the object from the request's banner size. Adaptive sizes match the
 * parent's width and take their width and height from the ad extras. Fixed sizes use the size's
 * own dimensions.
 */
package app.bidmachine.banner;

import android.content.Context;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.AdRequest;
import io.bidmachine.AdsType;
import io.bidmachine.BannerAdSize;
import io.bidmachine.ContextProvider;
import io.bidmachine.NetworkAdapter;
import io.bidmachine.ViewAd;
import io.bidmachine.ViewAdObject;

import adcore.AdExtras;
import adcore.AdObject;
import unified.BannerNetworkAdapter;

public final class BannerViewAd extends ViewAd {
    public BannerViewAd(Context context, AdsType adsType) {
        super(context, adsType);
    }

    @Override
    public final AdObject createAdObject(ContextProvider contextProvider,
                                         AdRequest adRequest,
                                         NetworkAdapter networkAdapter,
                                         AdExtras adExtras,
                                         AdProcessCallback callback) {
        // The request must be a BannerAdRequest; any other type throws ClassCastException.
        BannerAdRequest bannerAdRequest = (BannerAdRequest) adRequest;
        BannerNetworkAdapter adapter = networkAdapter.createBanner();
        // When the adapter gives back no banner adapter, no ad object is made and the caller gets
        // null.
        if (adapter == null) {
            return null;
        }

        ViewAdObject adObject = new ViewAdObject<>(
                contextProvider,
                callback,
                bannerAdRequest,
                adExtras,
                adapter);

        // This cast holds for requests built by BannerAdRequestBuilder, whose parameters are
        // always BannerAdRequestParameters.
        BannerAdRequestParameters parameters = (BannerAdRequestParameters) bannerAdRequest.getAdRequestParameters();
        BannerAdSize bannerAdSize = parameters.bannerAdSize;
        if (bannerAdSize.isAdaptive()) {
            // Adaptive banners fill the width and take their size from the ad's extras
            adObject.setWidthMeasureMode(ViewAdObject.MeasureMode.Match);
            adObject.setWidth(adExtras.values.getIntValue("width"));
            adObject.setHeight(adExtras.values.getIntValue("height"));
        } else {
            // On the fixed path only width and height are set, and the width measure mode is left
            // as it was.
            adObject.setWidth(bannerAdSize.getWidth());
            adObject.setHeight(bannerAdSize.getHeight());
        }
        return adObject;
    }

}
