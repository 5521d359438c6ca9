/*
 * Sorts Android UsageStats entries by their last-used timestamp and works as a raw Comparator over
 * Object.
 */
package io.privonor.core.net;

import android.app.usage.UsageStats;

import java.util.Comparator;

public final class LastUsedComparator implements Comparator {
    public LastUsedComparator() {}

    // Orders usage stats by last time used, most recent first.
    @Override
    public final int compare(Object o1, Object o2) {
        UsageStats it = (UsageStats) o1;
        long otherLastUsed = ((UsageStats) o2).getLastTimeUsed();
        long lastUsed = it.getLastTimeUsed();
        // Example: o1 last used at 200 and o2 at 100 gives -1, so o1 sorts first. Comparing
        // instead of subtracting keeps long timestamps from overflowing an int result.
        return otherLastUsed < lastUsed ? -1 : (otherLastUsed == lastUsed ? 0 : 1);
    }

    public LastUsedComparator(int i) {}
}
