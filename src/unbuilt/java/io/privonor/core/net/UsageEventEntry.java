package io.privonor.core.net;

import androidx.compose.foundation.SeatBid;

import io.privonor.sdk.internal.PlaytimeHelper;

/**
 * App usage event, ordered by timestamp, event type, package name and activity name.
 *
 */
public final class UsageEventEntry implements Comparable<UsageEventEntry> {

    public final String packageName;
    public final long eventTimestamp;
    public final int eventType;
    public final String eventName;
    public final String activityName;

    public UsageEventEntry(String packageName, long eventTimestamp, int eventType, String eventName, String activityName) {
        this.packageName = packageName;
        this.eventTimestamp = eventTimestamp;
        this.eventType = eventType;
        this.eventName = eventName;
        this.activityName = activityName;
    }

    @Override
    public int compareTo(UsageEventEntry o) {
        if (eventTimestamp == o.eventTimestamp) {
            int type = OrdinalUtils.decrementIndex(eventType);
            int bType = OrdinalUtils.decrementIndex(o.eventType);

            if (type == bType) {
                if (packageName.equals(o.packageName)) {
                    final String activity = activityName;
                    final String bActivity = o.activityName;
                    if (activity != null && bActivity != null) {
                        return activity.compareTo(bActivity);
                    }
                    if (activity == null && bActivity == null) {
                        return 0;
                    }
                    if (activity == null) {
                        return -1;
                    }
                    return 1;
                }
                return packageName.compareTo(o.packageName);
            }

            if (type < bType) {
                return -1;
            }
            if (type == bType) {
                return 0;
            }
            return 1;
        }

        if (eventTimestamp < o.eventTimestamp) {
            return -1;
        }
        if (eventTimestamp == o.eventTimestamp) {
            return 0;
        }
        return 1;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (o == null || UsageEventEntry.class != o.getClass()) {
            return false;
        }

        UsageEventEntry that = (UsageEventEntry) o;

        if (this.eventTimestamp != that.eventTimestamp) {
            return false;
        }

        if (!packageName.equals(that.packageName)) {
            return false;
        }

        return this.eventType == that.eventType;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit timestamp into an int the way Long.hashCode does. It then combines that
        // with packageName and adds decrementIndex(eventType), using only fields that equals also
        // checks.
        long h = eventTimestamp;
        return SeatBid.hashCombine(31 * (int) (h ^ h >>> 32), 31, packageName) + OrdinalUtils.decrementIndex(eventType);
    }

    @Override
    public String toString() {
        String str;
        // eventType values 1 to 5 have names. Any other value prints "null".
        switch (eventType) {
            case 1:
                str = "IGNORE";
                break;
            case 2:
                str = "APP_TO_BACKGROUND_ANY";
                break;
            case 3:
                str = "APP_TO_BACKGROUND_MATCH_PACKAGE";
                break;
            case 4:
                str = "APP_TO_FOREGROUND";
                break;
            case 5:
                str = "APP_TO_FOREGROUND_NO_CLOSE";
                break;
            default:
                str = "null";
                break;
        }
        StringBuilder sb = new StringBuilder("AppHistoryEvent{packageName='");
        sb.append(packageName).append("', eventType=").append(str).append(", eventTimestampMillis=").append(PlaytimeHelper.formatTimestamp(eventTimestamp));
        sb.append(", activityName=").append(this.activityName).append(", eventName='");
        return SeatBid.concatThree(sb, this.eventName, "'}");
    }
}
