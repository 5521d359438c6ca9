/*
 * Value type with no fields whose string reports fixed settings: a 2800 ms request timeout, 3
 * fetch retries and a 200 ms retry delay.
 */
package com.moloco.sdk.internal.services.bidtoken;

public final class BidTokenHttpRequestInfo {

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BidTokenHttpRequestInfo)) {
            return false;
        }
        // With no fields to compare, any two instances are equal.
        return true;
    }

    @Override
    public final int hashCode() {
        // Only the constants 2800, 3 and 200 feed the hash, so every instance yields the same
        // value, which keeps it consistent with equals.
        int i = androidx.compose.foundation.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(3, Long.hashCode(2800L) * 31, 31);
        return Long.hashCode(200L) + i;
    }

    @Override
    public final String toString() {
        return "BidTokenHttpRequestInfo(requestTimeoutMillis=2800, fetchRetryMax=3, fetchRetryDelayMillis=200)";
    }
}
