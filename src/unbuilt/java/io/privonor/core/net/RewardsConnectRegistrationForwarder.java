/*
 * Wraps a RewardsConnectRegistrationListener and replays each failure or success through the ui
 * dispatcher of the lazily created JoExecutorScope. The wrapped listener is therefore called
 * there, not on the thread that reported the event.
 */
package io.privonor.core.net;

import io.privonor.executor.JoExecutorScope;
import io.privonor.sdk.connect.RewardsConnectRegistrationFailureException;
import io.privonor.sdk.connect.RewardsConnectRegistrationListener;

public final class RewardsConnectRegistrationForwarder implements RewardsConnectRegistrationListener {

    public final RewardsConnectRegistrationListener listener;

    public RewardsConnectRegistrationForwarder(RewardsConnectRegistrationListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onFailure(RewardsConnectRegistrationFailureException e) {
        ((JoExecutorScope) Executors2.scopeLazy.getValue()).ui(new RegistrationFailureNotifier(listener, e));
    }

    @Override
    public final void onSuccess() {
        ((JoExecutorScope) Executors2.scopeLazy.getValue()).ui(new RewardsConnectSuccessAction(listener));    }

}
