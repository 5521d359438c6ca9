/*
 * Relays Google Mobile Ads banner callbacks to one of several banner wrappers, chosen by the
 * adType fixed at construction. For types 0 to 2, expirationListener is read as a GamBannerAdapter
 * and adHolder as a Wwwwwww_2. Types 3 and 4 read expirationListener as BannerAdView2 and
 * AdManagerBannerAd, and any other value reads it as GamBannerAd. Impression and click events go
 * straight to the ad object that the wrapper returns. Load and failure events for types 0 to 2 run
 * inline, while the other types hand a task to the wrapper's post method.
 */
package app.ads.gam;

import com.facebook.internal.Wwwwwww_2;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import io.bidmachine.ExpirationHandler;
import io.bidmachine.ads.networks.gam.Wwwwwwwwwwwwwwwwwww;
import io.bidmachine.ads.networks.gam_dynamic.Wwwwwwwwwwwwwwww_2;
import app.ads2.BannerAdView2;
import adapter.gam.AdManagerBannerAd;
import app.ads5.GamBannerAd;
import ad.iab.style.AdError2;
import app.dispatch.ActionRunnable;
import ads.callback.AdCallbackTask;

/**
 * The SDK calls these overrides. onAdClosed and onAdOpened are empty, so those two events reach no
 * wrapper.
 */
public final class AdEventRouter extends AdListener {
    /**
     * Selects how events are routed: 0 to 2 go to a {@link GamBannerAdapter},
     * 3, 4 and any other value to the dynamic banner listeners.
     */
    public final int adType;
    /**
     * Each callback downcasts this to the wrapper class that matches adType. If the runtime class
     * differs, a ClassCastException is thrown on the first event that is delivered.
     */
    public final ExpirationHandler.Listener expirationListener;
    /**
     * Read only for adType 0 to 2, in onAdLoaded and onAdFailedToLoad. For other types it is never
     * accessed, so null is harmless there.
     */
    public final Object adHolder;


    /**
     * No checks are made here, so a mismatch between adType and the listener's class shows up only
     * when an event arrives.
     */
    public AdEventRouter(ExpirationHandler.Listener expirationListener, Object adHolder, int adType) {
        this.adType = adType;
        this.expirationListener = expirationListener;
        this.adHolder = adHolder;
    }

    /**
     * Fetches the wrapper's current ad object and calls Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww on it.
     * For example, with adType 4 the listener is cast to AdManagerBannerAd. Its getAdView result
     * is then cast to the gam_dynamic class and notified.
     */
    @Override
    public void onAdImpression() {
        // Cases 0, 1 and 2 run identical code against the gam classes. Cases 3, 4 and default
        // differ only in which wrapper class supplies the ad view.
        switch (adType) {
            case 0: {
                Wwwwwwwwwwwwwwwwwww gamAd = ((GamBannerAdapter) expirationListener).getGamAd();
                // If getGamAd returns null, the impression is dropped with no report and no error.
                if (gamAd != null) {
                    ((io.bidmachine.ads.networks.gam.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) gamAd)
                            .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
                }
                break;
            }
            case 1: {
                Wwwwwwwwwwwwwwwwwww gamAd = ((GamBannerAdapter) expirationListener).getGamAd();
                if (gamAd != null) {
                    ((io.bidmachine.ads.networks.gam.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) gamAd)
                            .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
                }
                break;
            }
            case 2: {
                Wwwwwwwwwwwwwwwwwww gamAd = ((GamBannerAdapter) expirationListener).getGamAd();
                if (gamAd != null) {
                    ((io.bidmachine.ads.networks.gam.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) gamAd)
                            .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
                }
                break;
            }
            case 3: {
                Wwwwwwwwwwwwwwww_2 adView = ((BannerAdView2) expirationListener).getAdView();
                // A null ad view skips the call, so the event is lost rather than failing.
                if (adView != null) {
                    ((io.bidmachine.ads.networks.gam_dynamic.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2) adView)
                            .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
                }
                break;
            }
            case 4: {
                Wwwwwwwwwwwwwwww_2 adView = ((AdManagerBannerAd) expirationListener).getAdView();
                if (adView != null) {
                    ((io.bidmachine.ads.networks.gam_dynamic.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2) adView)
                            .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
                }
                break;
            }
            // Every adType outside 0 to 4, negatives included, lands here and requires a
            // GamBannerAd.
            default: {
                Wwwwwwwwwwwwwwww_2 adView = ((GamBannerAd) expirationListener).getAdView();
                if (adView != null) {
                    ((io.bidmachine.ads.networks.gam_dynamic.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2) adView)
                            .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
                }
                break;
            }
        }
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdOpened() {
    }

    /**
     * Mirrors onAdImpression case for case, with the same null guards, but invokes a different
     * method on the same ad object.
     */
    @Override
    public void onAdClicked() {
        switch (adType) {
            case 0: {
                Wwwwwwwwwwwwwwwwwww gamAd = ((GamBannerAdapter) expirationListener).getGamAd();
                if (gamAd != null) {
                    ((io.bidmachine.ads.networks.gam.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) gamAd)
                            .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
                }
                break;
            }
            case 1: {
                Wwwwwwwwwwwwwwwwwww gamAd = ((GamBannerAdapter) expirationListener).getGamAd();
                if (gamAd != null) {
                    ((io.bidmachine.ads.networks.gam.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) gamAd)
                            .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
                }
                break;
            }
            case 2: {
                Wwwwwwwwwwwwwwwwwww gamAd = ((GamBannerAdapter) expirationListener).getGamAd();
                if (gamAd != null) {
                    ((io.bidmachine.ads.networks.gam.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) gamAd)
                            .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
                }
                break;
            }
            case 3: {
                Wwwwwwwwwwwwwwww_2 adView = ((BannerAdView2) expirationListener).getAdView();
                if (adView != null) {
                    ((io.bidmachine.ads.networks.gam_dynamic.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2) adView)
                            .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
                }
                break;
            }
            case 4: {
                Wwwwwwwwwwwwwwww_2 adView = ((AdManagerBannerAd) expirationListener).getAdView();
                if (adView != null) {
                    ((io.bidmachine.ads.networks.gam_dynamic.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2) adView)
                            .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
                }
                break;
            }
            default: {
                Wwwwwwwwwwwwwwww_2 adView = ((GamBannerAd) expirationListener).getAdView();
                if (adView != null) {
                    ((io.bidmachine.ads.networks.gam_dynamic.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2) adView)
                            .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
                }
                break;
            }
        }
    }

    /**
     * For types 0 to 2, the adapter's onAdLoadedCallback runs first, then Wwwwwwwwwwwwwwwwwww on
     * the holder, both inside this callback. The other types build an ActionRunnable from this
     * router and a per-type code (26, 27 or 28) and pass it to the wrapper's post method. Their
     * work therefore runs when that task executes, not here.
     */
    @Override
    public void onAdLoaded() {
        switch (adType) {
            case 0 :
                ((GamBannerAdapter) expirationListener).onAdLoadedCallback();
                ((Wwwwwww_2) adHolder).Wwwwwwwwwwwwwwwwwww();
                break;
            case 1 :
                ((GamBannerAdapter) expirationListener).onAdLoadedCallback();
                ((Wwwwwww_2) adHolder).Wwwwwwwwwwwwwwwwwww();
                break;
            case 2 :
                ((GamBannerAdapter) expirationListener).onAdLoadedCallback();
                ((Wwwwwww_2) adHolder).Wwwwwwwwwwwwwwwwwww();
                break;
            case 3 :
                ((BannerAdView2) expirationListener).post(new ActionRunnable(this, 26));
                break;
            case 4 :
                ((AdManagerBannerAd) expirationListener).post(new ActionRunnable(this, 27));
                break;
            default :
                ((GamBannerAd) expirationListener).post(new ActionRunnable(this, 28));
                break;
        }
    }

    /**
     * For types 0 to 2, error must be non-null because its code and message are read before the
     * holder is called. The holder's Wwwwwwwwwwwwwwwwwwww takes no arguments. The other types post
     * an AdCallbackTask tagged 3, 11 or 19 that carries the LoadAdError itself.
     */
    @Override
    public void onAdFailedToLoad(final LoadAdError error) {
        switch (adType) {
            case 0 : {
                Wwwwwww_2 holder = (Wwwwwww_2) adHolder;
                // The error object is built but not handed to the holder.
                new AdError2(AdError2.NO_FILL, error.getCode(), error.getMessage());
                holder.Wwwwwwwwwwwwwwwwwwww();
                break;
            }
            case 1 : {
                Wwwwwww_2 holder = (Wwwwwww_2) adHolder;
                new AdError2(AdError2.NO_FILL, error.getCode(), error.getMessage());
                holder.Wwwwwwwwwwwwwwwwwwww();
                break;
            }
            case 2 : {
                Wwwwwww_2 holder = (Wwwwwww_2) adHolder;
                new AdError2(AdError2.NO_FILL, error.getCode(), error.getMessage());
                holder.Wwwwwwwwwwwwwwwwwwww();
                break;
            }
            // The task captures the error along with this router, so the wrapper gets the SDK's
            // LoadAdError when the posted task runs.
            case 3 :
                ((BannerAdView2) expirationListener).post(new AdCallbackTask(3, this, error));
                break;
            case 4 :
                ((AdManagerBannerAd) expirationListener).post(new AdCallbackTask(11, this, error));
                break;
            // Like the default branch of the other callbacks, this covers every unlisted adType
            // and needs a GamBannerAd listener.
            default :
                ((GamBannerAd) expirationListener).post(new AdCallbackTask(19, this, error));
                break;
        }
    }

}
