/*
 * Holds an ad's display flags and the hooks that move it to a new state. The base hooks return the
 * same object and its mark methods do nothing, so only overriding subclasses change state. The
 * flags come from a constructor bit mask, and subclasses later flip skipped, shown or expired in
 * place.
 */
package app.ads;

import com.opera.ads.c.j$h;
import com.opera.ads.c.j$i;

import kotlin.jvm.functions.Function1;

public abstract class AdStateBase {
    public void markExpired() {}

    public void markShown() {}

    public void markSkipped() {}

    /**
     * State to move to after a successful load.
     */
    public AdStateBase copyForNetwork() {
        return this;
    }

    public AdStateBase copyForRetry() {
        return this;
    }

    public AdStateBase copyForRefresh() {
        return this;
    }

    /**
     * The base never invokes action.
     */
    public AdStateBase applyChanges(Function1 action) {
        return new EmptyAdState();
    }

    public AdStateBase withCallbacks(j$h load, j$i unload) {
        return this;
    }

    /**
     * Returns the skipped state.
     */
    public SkippedAdState asSkipped() {
        return new SkippedAdState(false, false, false);
    }


    public AdStateBase(boolean clickable, boolean skipped, boolean shown, boolean expired, int defaults) {
        // A set bit in defaults replaces the matching argument with its default
        boolean clickableValue = (defaults & 1) != 0 ? false : clickable;
        boolean skippedValue = (defaults & 2) != 0 ? false : skipped;
        boolean shownValue = (defaults & 4) != 0 ? false : shown;
        // Dismissible takes no argument: it is true only when bit 8 is clear, so masks 8 and 9
        // give false and mask 22 gives true.
        boolean dismissibleValue = (defaults & 8) == 0;
        boolean expiredValue = (defaults & 0x10) != 0 ? false : expired;
        this.clickable = clickableValue;
        this.shown = shownValue;
        this.dismissible = dismissibleValue;
        this.skipped = skippedValue;
        this.expired = expiredValue;
    }

    public boolean expired;
    public boolean shown;
    public final boolean dismissible;
    public boolean skipped;
    public final boolean clickable;
}
