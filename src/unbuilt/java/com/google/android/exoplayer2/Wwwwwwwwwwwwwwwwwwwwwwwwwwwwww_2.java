/*
 * Wraps one TrackSelector as a Guava Supplier: each get() call passes the stored selector to one
 * of two ExoPlayer.Builder static methods and returns that result, with nothing cached between
 * calls.
 */
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.common.base.Supplier;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements Supplier {
    // Selects which builder method get() delegates to.
    public final int kind;
    public final TrackSelector trackSelector;

    @Override
    public final Object get() {
        // Kind 0 takes the first method; any other value, negative ones included, takes the
        // second.
        switch (this.kind) {
            case 0:
                return ExoPlayer.Builder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.trackSelector);
            default:
                return ExoPlayer.Builder.Wwwwwwwwwwwwwwwwwwwww(this.trackSelector);
        }
    }

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(TrackSelector trackSelector, int i) {
        this.kind = i;
        this.trackSelector = trackSelector;
    }
}
