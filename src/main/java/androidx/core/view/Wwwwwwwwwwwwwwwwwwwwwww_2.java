/*
 * Supplies one fling velocity from a ViewConfiguration, picked by an int fixed at construction, so
 * one class serves both lookups. Each get() reads the configuration afresh.
 */
package androidx.core.view;

import android.view.ViewConfiguration;

import androidx.core.util.Supplier;

public final class Wwwwwwwwwwwwwwwwwwwwwww_2 implements Supplier {
    public final int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    public final ViewConfiguration Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwww_2(ViewConfiguration viewConfiguration, int kind) {
        this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = kind;
        this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = viewConfiguration;
    }

    // kind 0 supplies the maximum fling velocity, any other the minimum
    @Override
    public final Object get() {
        switch (this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) {
            case 0:
                // The int result is boxed to an Integer because the raw Supplier returns Object.
                return this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.getScaledMaximumFlingVelocity();
            default:
                return this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.getScaledMinimumFlingVelocity();
        }
    }
}
