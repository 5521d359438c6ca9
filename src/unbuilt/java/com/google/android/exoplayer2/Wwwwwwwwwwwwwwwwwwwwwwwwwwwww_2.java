/*
 * Supplier that defers a call to one of four ExoPlayer.Builder static helpers, each given the
 * stored RenderersFactory, with the type code choosing which. Every get runs the helper again
 * instead of reusing an earlier result.
 */
package com.google.android.exoplayer2;

import com.google.common.base.Supplier;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements Supplier {
    // Selects which builder component get() supplies.
    public final int Wwwwwwwwwwww;
    /**
     * Passed unchanged to the selected helper on each call.
     */
    public final RenderersFactory Wwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(RenderersFactory renderersFactory, int i) {
        this.Wwwwwwwwwwww = i;
        this.Wwwwwwwwwww = renderersFactory;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        switch (this.Wwwwwwwwwwww) {
            case 0:
                return ExoPlayer.Builder.Wwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww);
            case 1:
                return ExoPlayer.Builder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww);
            case 2:
                return ExoPlayer.Builder.Wwwwwwwwwwwww(this.Wwwwwwwwwww);
            // Every code outside 0 to 2 reaches this fallback helper.
            default:
                return ExoPlayer.Builder.Wwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww);
        }
    }
}
