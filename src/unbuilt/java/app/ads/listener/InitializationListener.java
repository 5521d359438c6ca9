/*
 * Relays the outcome of ad initialization to AppLovin. Each callback logs, records the result in
 * the adapter's shared static sInitStatus, then reports that same status to the completion
 * listener.
 */
package app.ads.listener;

import com.applovin.mediation.adapter.MaxAdapter;
import com.opera.ads.mediation.applovin.OperaMediationAdapter;

import app.ads.core.AdError2;
import app.adresult.ResultCallback;

public final class InitializationListener implements ResultCallback {
    public final OperaMediationAdapter adapter;
    public final MaxAdapter.OnCompletionListener completionListener;

    public InitializationListener(OperaMediationAdapter adapter, MaxAdapter.OnCompletionListener completionListener) {
        this.adapter = adapter;
        this.completionListener = completionListener;
    }

    @Override
    public void onFailure(AdError2 adError) {
        adapter.log("initialize: onError, error=" + adError);
        // The status is stored before completing, so anything reading sInitStatus from inside the
        // listener already sees the failure.
        OperaMediationAdapter.sInitStatus = MaxAdapter.InitializationStatus.INITIALIZED_FAILURE;
        completionListener.onCompletion(OperaMediationAdapter.sInitStatus, adError.message);
    }

    @Override
    public void onSuccess() {
        adapter.log("initialize: onSuccess");
        OperaMediationAdapter.sInitStatus = MaxAdapter.InitializationStatus.INITIALIZED_SUCCESS;
        // Success passes no message, while failure forwards the error's message.
        completionListener.onCompletion(OperaMediationAdapter.sInitStatus, null);
    }
}
