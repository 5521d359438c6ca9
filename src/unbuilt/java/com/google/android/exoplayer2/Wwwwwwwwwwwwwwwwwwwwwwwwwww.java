/*
 * Supplier that defers builder work: each get passes the stored MediaSource.Factory to one of four
 * ExoPlayer.Builder static helpers, chosen by the type code, and returns the result. Nothing is
 * cached, so every get runs the helper again.
 */
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.common.base.Supplier;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwww implements Supplier {
    // Selects which builder component get() supplies.
    public final int Wwwwwwwwwwww;
    /**
     * Passed unchanged to whichever helper the code selects.
     */
    public final MediaSource.Factory Wwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwww(MediaSource.Factory factory, int i) {
        this.Wwwwwwwwwwww = i;
        this.Wwwwwwwwwww = factory;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        switch (this.Wwwwwwwwwwww) {
            case 0:
                return ExoPlayer.Builder.Wwwwwwwwwwwwwwwww(this.Wwwwwwwwwww);
            case 1:
                return ExoPlayer.Builder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww);
            case 2:
                return ExoPlayer.Builder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww);
            // Codes 3 and above, and every negative code, use this helper.
            default:
                return ExoPlayer.Builder.Wwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww);
        }
    }
}
