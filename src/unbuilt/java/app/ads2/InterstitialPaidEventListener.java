/*
 * Receives Ad Manager paid events for an interstitial and hands each AdValue, wrapped in an
 * AdCallbackTask built with kind 7 and this listener, to the owning InterstitialGamAdapter.
 */
package app.ads2;

import ads.callback.AdCallbackTask;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

public final class InterstitialPaidEventListener implements OnPaidEventListener {
    public final InterstitialGamAdapter owner;

    public InterstitialPaidEventListener(InterstitialGamAdapter interstitialGamAdapter) {
        this.owner = interstitialGamAdapter;
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        AdCallbackTask task = new AdCallbackTask(7, this, adValue);
        owner.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(task);
    }
}
