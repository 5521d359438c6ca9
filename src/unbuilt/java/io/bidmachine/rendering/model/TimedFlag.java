/*
 * Immutable combination of an enabled flag, a JalveRexReport and a long duration, all stored as
 * given.
 */
package io.bidmachine.rendering.model;

public final class TimedFlag {
    public final boolean enabled;
    public final JalveRexReport report;
    public final long durationMillis;

    public TimedFlag(boolean enabled, JalveRexReport report, long durationMillis) {
        this.enabled = enabled;
        this.report = report;
        this.durationMillis = durationMillis;
    }
}
