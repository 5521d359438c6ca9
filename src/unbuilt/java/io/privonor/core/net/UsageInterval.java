/*
 * Records one app's usage from a start to a stop time in epoch milliseconds, checked against
 * System.currentTimeMillis. The constructors that take an int ignore it and always pass 0 to the
 * base. isValidInterval filters out intervals with no package, shorter than one second, in the
 * future, or out of order, and logs why in most cases. The ordering, equality and hash code depend
 * only on start time, with the package name also used by equals and hashCode.
 */
package io.privonor.core.net;

import io.privonor.sdk.internal.PlaytimeHelper;

@SuppressWarnings("FieldCanBeLocal")
public final class UsageInterval extends BaseConfig implements Comparable {

    public String packageName;

    public long startTime;

    public long stopTime;

    public String activityName;

    public boolean isSending;

    public boolean isPartnerApp;

    public String packageLabel;

    public long updatedAt;

    public UsageInterval() {
        super(0);
    }

    public UsageInterval(int i) {
        super(0);
    }

    /**
     * Example: start 5000 and stop 5800 differ by 800 ms and fail the one-second check. An open
     * interval made with stop 0 and a recent start passes the length check but fails because its
     * start is not below its stop.
     */
    public boolean isValidInterval() {
        if (packageName.isEmpty()) {
            Logger.log("w", "Playtime", "isValidInterval: Filtered Interval without package name - " + toString(), null);
            return false;
        }
        if (Math.abs(stopTime - startTime) < 1000) {
            Logger.log("w", "Playtime", "isValidInterval: Filtered Empty Interval - " + toString(), null);
            return false;
        }
        if (startTime > System.currentTimeMillis()) {
            return false;
        }
        if (stopTime > System.currentTimeMillis()) {
            return false;
        }
        if (startTime <= 0 || startTime >= stopTime) {
            Logger.log("w", "Playtime",  "isValidInterval: Filtered Invalid Interval - " + this, null);
            return false;
        }
        return true;
    }

    public UsageInterval(String packageName, String activityName, long startTime) {
        super(0);
        this.packageName = packageName;
        this.activityName = activityName;
        this.startTime = startTime;
        this.stopTime = 0;
    }

    public UsageInterval(String packageName, long start, long stop) {
        super(0);
        this.packageName = packageName;
        this.startTime = start;
        this.stopTime = stop;
    }

    /**
     * Orders by start time only, and a null argument ranks below this one. Two intervals with the
     * same start compare as 0 even when their packages differ, which is looser than equals. A
     * non-UsageInterval argument throws ClassCastException.
     */
    @Override
    public final int compareTo(Object object) {
        if (object == null) {
            return 1;
        }

        UsageInterval another = (UsageInterval) object;
        if (startTime < another.startTime) {
            return -1;
        } else if (startTime == another.startTime) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || UsageInterval.class != o.getClass())
            return false;

        UsageInterval that = (UsageInterval) o;

        if (startTime != that.startTime)
            return false;
        return PlaytimeHelper.objectsEqual(packageName, that.packageName);
    }

    @Override
    public final int hashCode() {
        int result = packageName != null ? packageName.hashCode() : 0;
        result = 31 * result + (int) (startTime ^ (startTime >>> 32));
        return result;
    }

    @Override
    public final String toString() {
        try {
            return "AppActivityLogEntry{" +
                    "packageName='" + packageName + '\'' +
                    ", activityName=" + activityName +
                    ", start=" + PlaytimeHelper.formatTime(startTime) +
                    ", stop=" + PlaytimeHelper.formatTime(stopTime) +
                    ", isPartnerApp=" + isPartnerApp +
                    ", isSending=" + isSending +
                    '}';
        } catch (Exception e) {
            // If formatting a time throws, the same fields are printed again with the raw
            // millisecond values.
            Logger.log("w", "Playtime", "Exception in AppActivityLogEntry#toString", e);
            return "AppActivityLogEntry{" +
                    "packageName='" + packageName + '\'' +
                    ", activityName=" + activityName +
                    ", start=" + startTime +
                    ", stop=" + stopTime +
                    ", isPartnerApp=" + isPartnerApp +
                    ", isSending=" + isSending +
                    '}';
        }
    }
}
