/*
 * Immutable countdown state holding a visibility flag and two ints, all set once by the
 * constructor and exposed as public final fields.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui;

public final class CountdownStateIdle extends CountdownState {
    public CountdownStateIdle(boolean visible, int countbr1, int maxCountbr2) {
        this.visiblebr0 = visible;
        this.countbr1 = countbr1;
        this.maxCountbr2 = maxCountbr2;
    }

    public final boolean visiblebr0;
    public final int countbr1;
    public final int maxCountbr2;
}
