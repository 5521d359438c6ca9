/*
 * Foreground state carrying the timestamp of the last move to background. Equality, hashing and
 * text form all derive from that one field.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.core.services;

public final class AppForeground extends ServiceBase {
    public final long lastBgTimestamp;

    public AppForeground(long j) {
        this.lastBgTimestamp = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Null or any other type is unequal, and two instances match only when their timestamps
        // are equal.
        return obj instanceof AppForeground && this.lastBgTimestamp == ((AppForeground)obj).lastBgTimestamp;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.lastBgTimestamp);
    }

    @Override
    public final String toString() {
        return androidx.appcompat.view.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwww(new StringBuilder("AppForeground(lastBgTimestamp="), this.lastBgTimestamp, ')');
    }
}
