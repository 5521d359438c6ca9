/*
 * Timer listener that, when the creative loading timeout fires, reports a load failure to the
 * process tracker.
 */
package io.bidmachine;

import androidx.annotation.NonNull;

public final class CreativeTimeoutListener implements ExpirationHandler.Listener {

    @NonNull
    public final AdProcessTracker adProcessTracker;

    public CreativeTimeoutListener(@NonNull AdProcessTracker adProcessTracker) {
        this.adProcessTracker = adProcessTracker;
    }

    @Override
    public final void onExpired() {
        // Fails the load with a PLACEHOLDER_TIMEOUT error carrying a fixed message.
        adProcessTracker.processLoadFail(new Core.AdError2(
                Core.AdError2.PLACEHOLDER_TIMEOUT,
                -1,
                "Creative loading timeout reached"));
    }
}
