/*
 * A mutable holder for start, total and last-update times plus a paused flag.
 */
package ui.ads;

public final class TimingState {
    public long startTimeMillis;
    public long totalMillis;
    public long lastUpdateMillis;
    public boolean paused;
}
