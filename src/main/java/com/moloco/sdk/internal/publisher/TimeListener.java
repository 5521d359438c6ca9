package com.moloco.sdk.internal.publisher;

/**
 * Listener for time updates.
 */
public interface TimeListener {
    /**
     * Reports progress against the total length; by the parameter names both are milliseconds.
     */
    void onTimeUpdate(long currentTimeMs, long totalTimeMs);
}
