/*
 * Declares the operations a bid token source exposes: resetting it, reporting whether it is
 * available, and returning a token string.
 */
package com.moloco.sdk.internal.services.bidtoken.providers;

public interface BidTokenProvider {
    void reset();
    boolean isAvailable();
    String getToken();
}
