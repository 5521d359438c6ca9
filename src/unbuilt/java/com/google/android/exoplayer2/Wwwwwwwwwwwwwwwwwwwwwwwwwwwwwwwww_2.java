/*
 * Wraps one LoadControl as a Guava Supplier; get() hands it to an ExoPlayer.Builder static method
 * chosen by kind and returns what that method gives back.
 */
package com.google.android.exoplayer2;

import com.google.common.base.Supplier;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements Supplier {
    // Selects which builder method get() delegates to.
    public final int kind;
    public final LoadControl loadControl;

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return ExoPlayer.Builder.Wwwwwwwwwwwwww(this.loadControl);
            default:
                return ExoPlayer.Builder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.loadControl);
        }
    }

    /**
     * Kind is stored as given with no range check, and anything but 0 means the second builder
     * method.
     */
    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(LoadControl loadControl, int i) {
        this.kind = i;
        this.loadControl = loadControl;
    }
}
