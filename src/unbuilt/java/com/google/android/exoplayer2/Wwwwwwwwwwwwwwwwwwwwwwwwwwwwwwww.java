/*
 * Wraps one BandwidthMeter as a Guava Supplier whose get() returns the result of one of two
 * ExoPlayer.Builder static methods called with that meter.
 */
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.common.base.Supplier;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww implements Supplier {
    // Selects which builder method get() delegates to.
    public final int kind;
    public final BandwidthMeter bandwidthMeter;

    @Override
    public final Object get() {
        // Only kind 0 selects the first method; because the constructor never checks the value,
        // every other int selects the second.
        switch (this.kind) {
            case 0:
                return ExoPlayer.Builder.Wwwwwwwwwwwwwwww(this.bandwidthMeter);
            default:
                return ExoPlayer.Builder.Wwwwwwwwwwwwwwwwwwww(this.bandwidthMeter);
        }
    }

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(BandwidthMeter bandwidthMeter, int i) {
        this.kind = i;
        this.bandwidthMeter = bandwidthMeter;
    }
}
