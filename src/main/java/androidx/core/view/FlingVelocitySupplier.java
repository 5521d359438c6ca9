/*
 * Reads one scaled fling velocity limit from the stored ViewConfiguration each time get() is
 * called and boxes it as an Integer. Callers holding this as a Supplier therefore defer the lookup
 * until they need it.
 */
package androidx.core.view;

import android.view.ViewConfiguration;

import androidx.core.util.Supplier;

public final class FlingVelocitySupplier implements Supplier {
    // 0 supplies the maximum fling velocity, anything else the minimum.
    public final int kind;

    public final ViewConfiguration configuration;

    public FlingVelocitySupplier(ViewConfiguration viewConfiguration, int i) {
        this.kind = i;
        this.configuration = viewConfiguration;
    }

    @Override
    public final Object get() {
        // Only 0 selects the first branch, so a kind of 1, 7 or -1 falls to the default branch.
        switch (this.kind) {
            case 0:
                return Integer.valueOf(this.configuration.getScaledMaximumFlingVelocity());
            default:
                return Integer.valueOf(this.configuration.getScaledMinimumFlingVelocity());
        }
    }
}
