/*
 * Judges how steady the gaps between successive timestamps are, measured against the gap between
 * the first two samples. Each later gap is either stable, which adds to a running count and sum,
 * or an outlier, which is flagged in a 15-slot ring indexed by sample count. isStable requires
 * more than 15 samples and no flags left in the ring.
 */
package app.events;

import java.util.Arrays;

/**
 * Tracks how regular the intervals between sample timestamps are, compared to
 * the interval between the first two samples.
 */
public final class JitterTracker {
    private static final int OUTLIER_WINDOW_SIZE = 15;
    private static final long OUTLIER_THRESHOLD_US = 1_000_000L;

    public long firstTimestamp;
    public long lastTimestamp;
    public long sampleCount;
    public long referenceDelta;
    public long stableCount;
    public long totalJitter;
    public int outlierFlags;
    public final boolean[] outlierWindow = new boolean[OUTLIER_WINDOW_SIZE];

    /**
     * Clearing sampleCount is enough to restart, because the next two samples rewrite the first
     * timestamp and the reference gap.
     */
    public void reset() {
        sampleCount = 0;
        stableCount = 0;
        totalJitter = 0;
        outlierFlags = 0;
        Arrays.fill(outlierWindow, false);
    }

    public void addSample(long timestamp) {
        if (sampleCount == 0) {
            firstTimestamp = timestamp;
        } else if (sampleCount == 1) {
            referenceDelta = timestamp - firstTimestamp;
            stableCount = 1;
            totalJitter = referenceDelta;
        } else {
            long delta = timestamp - lastTimestamp;
            // Ring slot of the last OUTLIER_WINDOW_SIZE samples
            int slot = (int) (sampleCount % OUTLIER_WINDOW_SIZE);
            long deviation = Math.abs(delta - referenceDelta);
            // Example: with a reference of 33,000 and a gap of 1,100,000, the deviation is
            // 1,067,000. That is over the threshold, so the slot is flagged.
            if (deviation <= OUTLIER_THRESHOLD_US) {
                stableCount++;
                totalJitter += delta;
                // A flag is cleared only by a stable gap that falls on the same slot, which
                // happens 15 samples later.
                if (outlierWindow[slot]) {
                    outlierWindow[slot] = false;
                    outlierFlags--;
                }
            } else {
                if (!outlierWindow[slot]) {
                    outlierWindow[slot] = true;
                    outlierFlags++;
                }
            }
        }
        sampleCount++;
        lastTimestamp = timestamp;
    }

    public boolean isStable() {
        return sampleCount > OUTLIER_WINDOW_SIZE && outlierFlags == 0;
    }
}
