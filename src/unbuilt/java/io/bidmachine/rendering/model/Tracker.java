/*
 * Immutable set of tracking settings: a long durationMs, a double ratio, enabled and repeat flags,
 * a StopDetectorAfter, a double threshold and an event list. The constructor stores every argument
 * as given and checks no ranges.
 */
package io.bidmachine.rendering.model;

import java.util.ArrayList;

public final class Tracker {

    public final long durationMs;
    public final double ratio;
    public final boolean enabled;
    public final boolean repeat;

    public final StopDetectorAfter stopAfter;

    public final double threshold;

    /**
     * Final only as a reference: the ArrayList itself stays mutable and is the same object the
     * caller passed.
     */
    public final ArrayList events;

    public Tracker(
            long durationMs,
            double ratio,
            boolean enabled,
            boolean repeat,
            StopDetectorAfter stopAfter,
            double threshold,
            ArrayList events
    ) {
        this.durationMs = durationMs;
        this.ratio = ratio;
        this.enabled = enabled;
        this.repeat = repeat;
        this.stopAfter = stopAfter;
        this.threshold = threshold;
        this.events = events;
    }

}
