/*
 * Keeps a sliding window of weighted samples and reports their weighted median. Each sample's
 * value acts as a count and its weight as the measured quantity. addSample keeps the list in
 * insertion order and trims the oldest counts so the total never exceeds MAX_COUNT. getMedian
 * re-sorts by weight and walks the running count to the halfway point. The list is sorted only
 * when the requested order differs from the current one.
 */
package app.playback;

import app.dispatch.SwitchingComparator;

import java.util.ArrayList;
import java.util.Collections;

public final class SampleWindow {

    /**
     * Sum of the values of all samples in the window, not the number of samples.
     */
    public int sampleCount;

    public int recycledCount;
    public final Sample[] recycledSamples;

    // Index given to the next added sample.
    public int nextIndex;
    // Sorted by index when adding and by weight when computing the median.
    public final ArrayList<Sample> samples;

    // The sort order applied to 'samples'.
    public int sortOrder;

    public SampleWindow() {
        recycledSamples = new Sample[5];
        samples = new ArrayList<>();
        sortOrder = SORT_ORDER_NONE;
    }

    /**
     * Adds a value to the sliding window.
     *
     * @param value  The value to add.
     * @param weight The weight of this value added for sample.
     */
    public void addSample(int value, float weight) {
        // Insertion order is required so that samples.get(0) in the trimming loop is the oldest
        // sample.
        sampleOrder(SORT_BY_INDEX);
        Sample newSample;
        if (recycledCount > 0) {
            // Reuses a pooled Sample when one is available. The pool holds at most five, and extra
            // removed samples are simply dropped.
            newSample = recycledSamples[--recycledCount];
        } else {
            newSample = new Sample();
        }
        newSample.index = nextIndex++;
        newSample.value = value;
        newSample.weight = weight;
        samples.add(newSample);
        sampleCount += value;

        // Example: the total is 1990 and a value of 30 is added, making 2020 with an excess of 20.
        // An oldest value of 15 is removed, leaving 2005. The next oldest value of 50 is cut by 5,
        // to 45, leaving exactly 2000.
        while (sampleCount > MAX_COUNT) {
            int excess = sampleCount - MAX_COUNT;
            Sample oldestSample = samples.get(0);
            if (oldestSample.value <= excess) {
                sampleCount -= oldestSample.value;
                samples.remove(0);
                if (recycledCount < recycledSamples.length) {
                    recycledSamples[recycledCount++] = oldestSample;
                }
            } else {
                oldestSample.value -= excess;
                sampleCount -= excess;
            }
        }
    }

    /**
     * Returns the median value of the samples in the sliding window.
     */
    public float getMedian() {
        // Reorders with WEIGHT_COMPARATOR before the cumulative walk.
        sampleOrder(SORT_BY_WEIGHT);
        float midCount = sampleCount * 0.5f;

        int currentCount = 0;
        for (int i = 0; i < samples.size(); i++) {
            Sample currentSample = samples.get(i);
            currentCount += currentSample.value;
            // Example: values 600, 900 and 500 give a midpoint of 1000. The running count reaches
            // 600, then 1500 ≥ 1000, so the second sample's weight is returned.
            if (currentCount >= midCount) {
                return (currentSample.weight);
            }
        }
        // An empty window yields NaN.
        return samples.isEmpty() ? Float.NaN : ((Sample) androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.persistentOrderedMap.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(1,
                samples)).weight;
    }

    /**
     * Alternating addSample and getMedian calls re-sort the whole list each time.
     */
    private void sampleOrder(int order) {
        if (sortOrder != order) {
            SwitchingComparator comparator = order == SORT_BY_WEIGHT ? WEIGHT_COMPARATOR : INDEX_COMPARATOR;
            Collections.sort(samples, comparator);
            sortOrder = order;
        }
    }

    public static final SwitchingComparator INDEX_COMPARATOR = new SwitchingComparator(10);
    public static final SwitchingComparator WEIGHT_COMPARATOR = new SwitchingComparator(11);

    private static final int SORT_ORDER_NONE = -1;
    private static final int SORT_BY_WEIGHT = 0;
    private static final int SORT_BY_INDEX = 1;

    /**
     * Upper bound on sampleCount, the summed values across the window.
     */
    private static final int MAX_COUNT = 2000;
}
