/*
 * Carries one boolean flag and uses it in two ways: get() wraps it through
 * BidMachine.provideValue, and invoke() passes it to a media3 Player.Listener.
 */
package io.bidmachine;

import io.bidmachine.media3.common.Player;

public final class PlayerEventHandler implements suppliers.EventMessageSource,
        events.ListenerEvent {
    public final int eventType;
    public final boolean enabled;

    public PlayerEventHandler(boolean enabled, int eventType) {
        this.eventType = eventType;
        this.enabled = enabled;
    }

    @Override
    public Object get() {
        return BidMachine.provideValue(enabled);
    }

    @Override
    public void invoke(Object object) {
        // eventType 1 reports a shuffle-mode change; every other value reports a skip-silence
        // change.
        switch (eventType){
            case 1:
                ((Player.Listener)object).onShuffleModeEnabledChanged(enabled);
                break;
            default:
                ((Player.Listener)object).onSkipSilenceEnabledChanged(enabled);
                break;
        }
    }
}
