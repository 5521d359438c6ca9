/*
 * Wraps one boolean for two uses. get returns BidMachine.booleanMode of it. invoke delivers it to
 * a listener chosen by mode: 1 for shuffle-mode changes, 2 for skip-silence changes, and any other
 * mode to un0.a with the object cast to we2.
 */
package io.bidmachine;

import yads.of1;
import yads.un0;
import yads.we2;

public final class SwitchingCallback implements Suppliers.ResultProvider, ListenerEvents.Event, of1 {

    public final int mode;
    public final boolean enabled;

    public SwitchingCallback(boolean enabled, int i) {
        this.mode = i;
        this.enabled = enabled;
    }

    @Override
    public Object get() {
        return BidMachine.booleanMode(enabled);
    }

    @Override
    public void invoke(Object obj) {
        switch (mode) {
            case 1:
                boolean z = enabled;
                ((io.bidmachine.media3.common.Www) obj).onShuffleModeEnabledChanged(z);
                return;
            case 2:
                boolean z2 = enabled;
                ((io.bidmachine.media3.common.Www) obj).onSkipSilenceEnabledChanged(z2);
                return;
            default:
                un0.a(enabled, (we2) obj);
                return;
        }
    }
}
