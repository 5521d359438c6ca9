/*
 * Wraps one AnalyticsCollector as a Guava Function over a Clock: apply() passes the stored
 * collector and its argument to one of two ExoPlayer.Builder static methods and returns that
 * result.
 */
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.util.Clock;
import com.google.common.base.Function;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww implements Function {
    // Selects which builder method apply() delegates to.
    public final int kind;
    public final AnalyticsCollector analyticsCollector;

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                // The argument is cast to Clock, so a non-Clock object throws ClassCastException
                // here, while null passes the cast unchanged.
                return ExoPlayer.Builder.Wwwwwwwwwwwwwww(this.analyticsCollector, (Clock) obj);
            default:
                return ExoPlayer.Builder.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(this.analyticsCollector, (Clock) obj);
        }
    }

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(AnalyticsCollector analyticsCollector, int i) {
        this.kind = i;
        this.analyticsCollector = analyticsCollector;
    }
}
