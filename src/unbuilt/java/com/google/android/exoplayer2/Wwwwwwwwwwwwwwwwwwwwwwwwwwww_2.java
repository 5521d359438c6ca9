/*
 * Supplier that calls one of six ExoPlayer.Builder static helpers with the stored Android Context,
 * picked by a type code, and returns what that helper produces. The helper runs only when get is
 * called, not when the supplier is created, and again on each later call.
 */
package com.google.android.exoplayer2;

import android.content.Context;

import com.google.common.base.Supplier;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements Supplier {
    // Selects which builder component get() supplies.
    public final int Wwwwwwwwwwww;
    /**
     * Held by reference for as long as the supplier lives.
     */
    public final Context Wwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2(Context context, int i) {
        this.Wwwwwwwwwwww = i;
        this.Wwwwwwwwwww = context;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        switch (this.Wwwwwwwwwwww) {
            case 0:
                return ExoPlayer.Builder.Wwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww);
            case 1:
                return ExoPlayer.Builder.Wwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww);
            case 2:
                return ExoPlayer.Builder.Wwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww);
            case 3:
                return ExoPlayer.Builder.Wwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww);
            case 4:
                return ExoPlayer.Builder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww);
            // Codes 5 and above, and every negative code, reach this helper.
            default:
                return ExoPlayer.Builder.Wwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww);
        }
    }
}
