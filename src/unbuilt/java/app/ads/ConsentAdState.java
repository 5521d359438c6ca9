/*
 * Clickable, non-dismissible state (mask 8) that runs caller callbacks to pick the next state, and
 * keeps its skipped, shown and expired flags when turned into a skipped state.
 */
package app.ads;

import com.opera.ads.c.j$h;
import com.opera.ads.c.j$i;

import kotlin.jvm.functions.Function1;

public final class ConsentAdState extends AdStateBase {

    @Override
    public final AdStateBase applyChanges(Function1 action) {
        AdStateBase newState = (AdStateBase) action.invoke(this);
        return newState != null ? newState : new EmptyAdState();
    }

    @Override
    public final AdStateBase withCallbacks(j$h load, j$i unload) {
        AdStateBase impressionState = (AdStateBase) load.invoke(this);
        // When load yields no state, a ChainedAdState with the same flags takes over and holds
        // unload, which its copyForRetry or applyChanges runs later.
        if (impressionState == null) {
            ChainedAdState chained = new ChainedAdState(true, skipped, shown, expired, 8);
            chained.listener = unload;
            return chained;
        }
        return impressionState;
    }

    @Override
    public final SkippedAdState asSkipped() {
        return new SkippedAdState(skipped, shown, expired);
    }

    public ConsentAdState(boolean skipped, boolean shown, boolean expired) {
        super(true, skipped, shown, expired, 8);
    }

}
