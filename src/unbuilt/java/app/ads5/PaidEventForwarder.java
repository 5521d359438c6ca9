/*
 * Receives Google paid-event callbacks and passes each AdValue to the owning GamBannerAd as an
 * AdCallbackTask with code 20, together with this forwarder.
 */
package app.ads5;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

public final class PaidEventForwarder implements OnPaidEventListener {

    public final GamBannerAd listener;

    public PaidEventForwarder(GamBannerAd listener) {
        this.listener = listener;
    }

    @Override
    public final void onPaidEvent(final AdValue value) {
        listener.dispatch(new AdTasks.AdCallbackTask(20, this, value));
    }
}
