package io.bidmachine.util.cache;

/**
 * Pairs primary and secondary recency weights, stored exactly as given.
 */
public final class CacheLimits {
    public final RecencyWeight primary;
    public final RecencyWeight secondary;

    public CacheLimits(RecencyWeight primary, RecencyWeight secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
