/*
 * Forwards each paid event from an interstitial to its GamInterstitialAd, wrapping the AdValue in
 * a PaidEventTask tagged 23 that also carries this listener.
 */
package app.ads5;

import app.tasks.PaidEventTask;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

public final class InterstitialPaidListener implements OnPaidEventListener {
    public final GamInterstitialAd interstitialAd;

    public InterstitialPaidListener(GamInterstitialAd interstitialAd) {
        this.interstitialAd = interstitialAd;
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        PaidEventTask task = new PaidEventTask(23, this, adValue);
        interstitialAd
                .Wwwwwwwwwwwwwwwwwwwwwwwwwwww(task);
    }
}
