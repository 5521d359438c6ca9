/*
 * Listener that writes each AdState event, prefixed with "Event: ", to the logger of the state it
 * was built with.
 */
package io.bidmachine.rendering.internal.state;

import com.moloco.sdk.internal.publisher.Wwwwwwwwwwwwwwwww_2;

public final class AdStateLogger implements AdStateListener {
    public final AdState state;

    public AdStateLogger(AdState adState) {
        this.state = adState;
    }

    @Override
    public final void onStateEvent(AdState adState, AdStateEvent adStateEvent) {
        // Uses the stored state's logger, not the adState argument.
        Wwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.state.logger, "Event: " + adStateEvent, false);
    }
}
