/*
 * Declares a rewarded interstitial adapter that adds nothing to BaseAdAdapter and passes the load
 * callback and ThreadUtils straight to its constructor.
 */
package mediation.adapters;

import ads.bidmachine.init.BaseAdAdapter;
import ads.bidmachine.init.ThreadUtils;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;

public final class RewardedInterstitialAdAdapter extends BaseAdAdapter {

    public RewardedInterstitialAdAdapter(MediationAdLoadCallback loadCallback, ThreadUtils loader) {
        super(loadCallback, loader);
    }
}
