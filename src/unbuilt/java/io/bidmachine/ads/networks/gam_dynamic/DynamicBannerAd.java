/*
 * Serves a banner from an ad that was reserved earlier rather than requesting one: load looks up
 * the reserved holder for the NetworkAdUnit in the store's registry and, when it is a
 * DynamicAdProvider, hands its AdManagerAdView to the callback as the loaded view. Missing or
 * wrong-typed holders are reported as load failures through a BannerCallbackAdapter. The provider
 * kept by load is what destroy, dismiss and getInfo act on; dismiss releases it and clears the
 * field, after which those calls do nothing or return null.
 */
package io.bidmachine.ads.networks.gam_dynamic;

import com.google.android.gms.ads.admanager.AdManagerAdView;

import io.bidmachine.ContextProvider;
import io.bidmachine.ViewAdCallback;
import io.bidmachine.NetworkAdUnit;
import io.bidmachine.core.VisibilitySource;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class DynamicBannerAd extends unified.BannerAd {

    public final AdStore store;
    public DynamicAdProvider adProvider;
    private BannerCallbackAdapter listener;

    public DynamicBannerAd(AdStore store) {
        super();
        this.store = store;
    }

    @Override
    public final void load(
            ContextProvider contextProvider,
            unified.AdCallback adCallback,
            unified.AdRequestParams adRequestParams,
            unified.MediationParams mediationParams,
            NetworkAdUnit
                    networkAdUnit) {

        unified.BannerAdCallback callback = (unified.BannerAdCallback) adCallback;
        requests.BannerRequestParams requestParams = (requests.BannerRequestParams) adRequestParams;
        BannerCallbackAdapter listener =
                new BannerCallbackAdapter(
                        callback);
        AdStore store = this.store;
        // A null result means no holder was reserved for this unit, and the failure is then
        // reported without a holder.
        InternalAdHolder adHolder = store.registry.getReserved(
                networkAdUnit);
        if (adHolder == null) {
            io.bidmachine.ads.networks.gam.AdUnitLogMessage message =
                    new io.bidmachine.ads.networks.gam.AdUnitLogMessage(
                            networkAdUnit,
                            5);
            logging.Logger.log(
                    store.tag,
                    message);
            AdStore.notifyLoadFailed(
                    listener,
                    null,
                    errors.AdError.withMessage(
                            "Can't find reserved InternalAd by NetworkAdUnit"));
        } else if (adHolder instanceof DynamicAdProvider) {
            // The holder keeps only a weak reference, so this ad holds the adapter strongly to
            // keep it from being collected.
            this.listener = listener;
            adHolder.adCallback = new WeakReference<>(listener);
            this.adProvider = (DynamicAdProvider) adHolder;
            // When the network config asks to override callbacks, visibility tracking is switched
            // to BidMachine's own source.
            if (this.adProvider.networkConfig.getOverrideCallbacks()) {
                callback.setVisibilitySource(VisibilitySource.BidMachine);
            }
            // The ad view comes ready from the provider, so loading completes synchronously here
            // with onViewLoaded; the callback must also implement ViewAdCallback.
            AdManagerAdView view = this.adProvider.getAdView();
            ((ViewAdCallback) callback).onViewLoaded(view);
        } else {
            AdStore.notifyLoadFailed(
                    listener,
                    adHolder,
                    errors.AdError.withMessage(
                            "InternalAd object has an incompatible ad type"));
        }
    }

    @Override
    public final void destroy() {
        // destroy does not clear adProvider, so getInfo still returns the provider's info map
        // afterwards.
        if (this.adProvider != null) {
            this.adProvider.destroy();
        }
    }

    @Override
    public final void dismiss() {
        if (this.adProvider != null) {
            InternalAdHolder internalAdHolder = this.adProvider;
            InternalAd$Status status = internalAdHolder.status;
            // Whether the ad has reached the Shown state
            boolean wasShown;
            // A holder with no status yet counts as never shown; otherwise any status declared at
            // or after Shown in InternalAd$Status counts, and release receives that flag.
            if (status == null) {
                wasShown = false;
            } else {
                int n = status.ordinal();
                InternalAd$Status status2 = InternalAd$Status.Shown;
                wasShown = n >= status2.ordinal();
            }
            internalAdHolder.release(wasShown);
            this.adProvider = null;
        }
    }

    @Override
    public final Map getInfo() {
        InternalAdHolder internalAdHolder = this.adProvider;
        Map mapRef = internalAdHolder != null ? internalAdHolder.info : null;
        return mapRef;
    }
}
