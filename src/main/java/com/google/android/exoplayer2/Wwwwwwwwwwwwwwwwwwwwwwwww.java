/*
 * A Guava Function whose apply wraps the given Clock in a new DefaultAnalyticsCollector, so every
 * call yields a separate collector.
 */
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.Clock;
import com.google.common.base.Function;

public final class Wwwwwwwwwwwwwwwwwwwwwwwww implements Function {
    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        // The argument must be a Clock, or the cast throws ClassCastException.
        return new DefaultAnalyticsCollector((Clock) obj);
    }
}
