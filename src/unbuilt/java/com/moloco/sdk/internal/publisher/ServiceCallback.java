/*
 * Serves as two presenter callbacks chosen by index. Index 0 passes a MuteButtonState to the
 * presenter's mute toggle handler and returns Unit. Any other index returns the presenter's
 * current timeout wrapped in a Duration.
 */
package com.moloco.sdk.internal.publisher;

import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.MuteButtonState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.time.Duration;

public final class ServiceCallback implements Function1 {
    public final int index;
    public final FullscreenAdPresenter presenter;

    public ServiceCallback(FullscreenAdPresenter fullscreenAdPresenter, int i) {
        this.index = i;
        this.presenter = fullscreenAdPresenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                MuteButtonState muteButtonState = (MuteButtonState) obj;
                this.presenter.muteToggleHandler.onMuteToggle(muteButtonState);
                return Unit.INSTANCE;
            default:
                ((Long) obj).longValue();
                long timeoutDuration = this.presenter.timeoutProvider.getTimeout();
                return new Duration(timeoutDuration);
        }
    }
}
