package io.privonor.core.net;

import io.privonor.sdk.connect.RewardsConnectRegistrationFailureException;
import io.privonor.sdk.connect.RewardsConnectRegistrationListener;

/**
 * Only logs the registration outcome under "PrivonorJSI" and notifies nothing else. A failure is
 * logged through the overload that carries the exception.
 */
public final class RewardsRegistrationListener implements RewardsConnectRegistrationListener {

    public RewardsRegistrationListener() {}

    public RewardsRegistrationListener(int i) {}

    @Override // io.privonor.sdk.connect.RewardsConnectRegistrationListener
    public final void onFailure(RewardsConnectRegistrationFailureException rewardsConnectRegistrationFailureException) {
        Logger.log("PrivonorJSI", "Method showRegisterRewardsConnect is called unsuccessfully", rewardsConnectRegistrationFailureException);
    }

    @Override // io.privonor.sdk.connect.RewardsConnectRegistrationListener
    public final void onSuccess() {
        Logger.log("i", "PrivonorJSI", "Method showRegisterRewardsConnect is called successfully", null);
    }
}
