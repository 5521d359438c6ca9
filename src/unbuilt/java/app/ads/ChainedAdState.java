/*
 * Ad state with a one-shot listener that copyForRetry and applyChanges each run before clearing
 * it; the mark methods set skipped, shown and expired in place.
 */
package app.ads;

import com.opera.ads.c.j$i;

import kotlin.jvm.functions.Function1;

public final class ChainedAdState extends AdStateBase {

    @Override
    public final AdStateBase copyForRetry() {
        Function1 f = listener;
        AdStateBase result = f != null ? (AdStateBase) f.invoke(this) : null;
        listener = null;
        // A missing listener or a null result falls back to a ConsentAdState that keeps the
        // current skipped, shown and expired flags.
        return result != null ? result : new ConsentAdState(skipped, shown, expired);
    }

    @Override
    public final void markSkipped() {
        skipped = true;
    }

    @Override
    public final void markShown() {
        shown = true;
    }

    @Override
    public final void markExpired() {
        expired = true;
    }

    @Override
    public final AdStateBase applyChanges(Function1 action) {
        Function1 f = listener;
        if (f != null) {
            // Unlike in copyForRetry, the listener's result is discarded here.
            f.invoke(this);
        }
        listener = null;
        AdStateBase newState = (AdStateBase) action.invoke(this);
        return newState != null ? newState : new EmptyAdState();
    }

    @Override
    public final SkippedAdState asSkipped() {
        return new SkippedAdState(skipped, shown, expired);
    }

    public ChainedAdState(boolean clickable, boolean skipped, boolean shown, boolean expired, int defaults) {
        super(clickable, skipped, shown, expired, defaults);
    }

    public j$i listener;
}
