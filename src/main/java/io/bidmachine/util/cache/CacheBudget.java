package io.bidmachine.util.cache;

/**
 * Holds hot, warm and cold ratios and a recency weight for each tier plus pinned; nothing here
 * checks their range or sum.
 */
public final class CacheBudget {
    public final double hotRatio;
    public final double warmRatio;
    public final double coldRatio;
    public final RecencyWeight hot;
    public final RecencyWeight warm;
    public final RecencyWeight cold;
    public final RecencyWeight pinned;

    public CacheBudget(
            double hotRatio,
            double warmRatio,
            double coldRatio,
            RecencyWeight hot,
            RecencyWeight warm,
            RecencyWeight cold,
            RecencyWeight pinned
    ) {
        this.hotRatio = hotRatio;
        this.warmRatio = warmRatio;
        this.coldRatio = coldRatio;
        this.hot = hot;
        this.warm = warm;
        this.cold = cold;
        this.pinned = pinned;
    }
}
