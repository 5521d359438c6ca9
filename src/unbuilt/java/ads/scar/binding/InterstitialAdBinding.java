/*
 * Holds the handler, the listener and pre-built load and show callbacks for one interstitial ad;
 * each callback is created with this binding as its owner so it can reach these fields.
 */
package ads.scar.binding;

import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;

public final class InterstitialAdBinding extends BaseAdBinding {

    public final ScarInterstitialAdHandler scarHandler;
    public final ScarAdListener adListener;
    public final InterstitialLoadCallback loadCallback = new InterstitialLoadCallback(this, 0);
    public final RewardedShowCallback showCallback = new RewardedShowCallback(this, 0);

    public InterstitialAdBinding(ScarInterstitialAdHandler scarHandler, ScarAdListener adListener) {
        this.scarHandler = scarHandler;
        this.adListener = adListener;
    }

}
