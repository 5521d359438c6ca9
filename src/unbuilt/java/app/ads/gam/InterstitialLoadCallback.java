/*
 * Receives the outcome of an Ad Manager interstitial load and routes it by the variant chosen at
 * construction. For variants 0 to 2, a success stores the ad on the listener, calls its onAdReady
 * and then calls a method on the target, while a failure calls a different method on the target.
 * Variant 3, variant 4 and every other value attach a paid-event listener bound to the listener,
 * store the ad on it and dispatch an AdCallbackTask carrying a numeric code, this callback and the
 * ad or error. The listener and target must match the types each variant casts them to, or a
 * ClassCastException is thrown when the result arrives.
 */
package app.ads.gam;

import com.facebook.internal.Wwwwwww_2;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;

import errors.AdLoadError;
import app.ads2.InterstitialGamAdapter;
import app.ads2.InterstitialPaidEventListener;
import interstitialthree.GamInterstitialLoader;
import interstitialthree.LoaderPaidEventListener;
import interstitialtwo.GamInterstitialAd;
import interstitialtwo.GamPaidEventListener;
import io.bidmachine.ExpirationHandler;
import ads.callback.AdCallbackTask;

public final class InterstitialLoadCallback extends AdManagerInterstitialAdLoadCallback {
    // Selects which adapter type the listener is and how the result is delivered.
    public final int variant;
    /**
     * Cast per variant: to GamInterstitialAdapter for 0 to 2, InterstitialGamAdapter for 3,
     * GamInterstitialAd for 4, and GamInterstitialLoader for any other value.
     */
    public final ExpirationHandler.Listener listener;
    /**
     * Read only by variants 0 to 2, which cast it to Wwwwwww_2; the dispatching variants never
     * touch it and leave its value unused.
     */
    public final Object target;

    public InterstitialLoadCallback(
            final ExpirationHandler.Listener listener,
            final Object target,
            final int variant) {
        // The superclass constructor runs first, so the field is set only after it returns.
        super();
        this.variant = variant;
        this.listener = listener;
        this.target = target;
    }

    @Override
    public final void onAdFailedToLoad(final LoadAdError loadAdError) {
        // Any value other than 0 to 4, negative ones included, reaches default; for example,
        // variant 7 dispatches through GamInterstitialLoader with code 22.
        switch (this.variant) {
            case 0: {
                final Wwwwwww_2 callback = (Wwwwwww_2) this.target;
                new AdLoadError(AdLoadError.UNKNOWN_ERROR, loadAdError.getCode(), loadAdError.getMessage());
                callback.Wwwwwwwwwwwwwwwwwwww();
                break;
            }
            case 1: {
                final Wwwwwww_2 callback = (Wwwwwww_2) this.target;
                new AdLoadError(AdLoadError.UNKNOWN_ERROR, loadAdError.getCode(), loadAdError.getMessage());
                callback.Wwwwwwwwwwwwwwwwwwww();
                break;
            }
            case 2: {
                final Wwwwwww_2 callback = (Wwwwwww_2) this.target;
                new AdLoadError(AdLoadError.UNKNOWN_ERROR, loadAdError.getCode(), loadAdError.getMessage());
                callback.Wwwwwwwwwwwwwwwwwwww();
                break;
            }
            // The failure codes pair with the success codes in onAdLoaded: 6 with 5, 13 with 14,
            // and 22 with 21, so the receiver can tell outcome and variant apart from the code
            // alone.
            case 3:
                ((InterstitialGamAdapter) this.listener).dispatch(new AdCallbackTask(6, this, loadAdError));
                break;
            case 4:
                ((GamInterstitialAd) this.listener).dispatch(new AdCallbackTask(13, this, loadAdError));
                break;
            default:
                ((GamInterstitialLoader) this.listener).dispatch(new AdCallbackTask(22, this, loadAdError));
                break;
        }
    }

    @Override
    public final void onAdLoaded(final AdManagerInterstitialAd o) {
        // Variants 0 to 2 store the ad before calling onAdReady, so the adapter already holds it
        // when readiness is signalled, and the target is notified last.
        switch (this.variant) {
            case 0:
                ((GamInterstitialAdapter) this.listener).interstitialAd = (AdManagerInterstitialAd) o;
                ((GamInterstitialAdapter) this.listener).onAdReady();
                ((Wwwwwww_2) this.target).Wwwwwwwwwwwwwwwwwww();
                break;
            case 1:
                ((GamInterstitialAdapter) this.listener).interstitialAd = (AdManagerInterstitialAd) o;
                ((GamInterstitialAdapter) this.listener).onAdReady();
                ((Wwwwwww_2) this.target).Wwwwwwwwwwwwwwwwwww();
                break;
            case 2:
                ((GamInterstitialAdapter) this.listener).interstitialAd = (AdManagerInterstitialAd) o;
                ((GamInterstitialAdapter) this.listener).onAdReady();
                ((Wwwwwww_2) this.target).Wwwwwwwwwwwwwwwwwww();
                break;
            case 3: {
                final AdManagerInterstitialAd interstitialAd = (AdManagerInterstitialAd) o;
                // The paid-event listener is attached before the ad is stored and dispatched, so
                // it is in place by the time any other code receives the ad.
                interstitialAd.setOnPaidEventListener(new InterstitialPaidEventListener((InterstitialGamAdapter) this.listener));
                ((InterstitialGamAdapter) this.listener).interstitialAd = interstitialAd;
                ((InterstitialGamAdapter) this.listener).dispatch(new AdCallbackTask(5, this, interstitialAd));
                break;
            }
            case 4: {
                final AdManagerInterstitialAd interstitialAd2 = (AdManagerInterstitialAd) o;
                interstitialAd2.setOnPaidEventListener(new GamPaidEventListener((GamInterstitialAd) this.listener));
                final GamInterstitialAd interstitialListener = (GamInterstitialAd) this.listener;
                interstitialListener.interstitialAd = interstitialAd2;
                interstitialListener.dispatch(new AdCallbackTask(14, this, interstitialAd2));
                break;
            }
            // Follows the same order as cases 3 and 4, with the loader types and code 21.
            default: {
                final AdManagerInterstitialAd adManagerInterstitialAd = (AdManagerInterstitialAd) o;
                adManagerInterstitialAd.setOnPaidEventListener(new LoaderPaidEventListener((GamInterstitialLoader) this.listener));
                final GamInterstitialLoader gamInterstitialAd = (GamInterstitialLoader) this.listener;
                gamInterstitialAd.interstitialAd = adManagerInterstitialAd;
                gamInterstitialAd.dispatch(new AdCallbackTask(21, this, adManagerInterstitialAd));
                break;
            }
        }
    }
}
