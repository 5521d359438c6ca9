package io.bidmachine.util.cache;

import kotlin.ranges.RangesKt;

public final class RecencyWeight {
    public final long maxAge;
    public final double weight;

    public RecencyWeight(long maxAge, double weight) {
        this.maxAge = maxAge;
        this.weight = weight;
    }

    /**
     * Linear decay clamped to 0..1 before scaling. maxAge 100, weight 2, age 25 gives 2 × 0.75 =
     * 1.5.
     */
    public final double decayedWeight(double ageSeconds) {
        // A zero maxAge returns 0 rather than dividing by zero.
        if (maxAge == 0) return 0.0;
        double age = RangesKt.coerceIn(1.0 - (ageSeconds / maxAge), 0.0, 1.0);
        return weight * age;
    }
}
