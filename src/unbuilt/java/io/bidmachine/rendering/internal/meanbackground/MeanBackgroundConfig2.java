/*
 * Immutable value that holds the sampling strategy for mean-background computation, with equality
 * based on that strategy alone.
 */
package io.bidmachine.rendering.internal.meanbackground;

public final class MeanBackgroundConfig2 {
    public final MeanBackgroundSampling.LoadState samplingStrategy;

    public MeanBackgroundConfig2(MeanBackgroundSampling.LoadState samplingStrategy) {
        this.samplingStrategy = samplingStrategy;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MeanBackgroundConfig2) {
                MeanBackgroundConfig2 meanBackgroundConfig2 = (MeanBackgroundConfig2) obj;
                meanBackgroundConfig2.getClass();
                // Two configs are equal exactly when their strategies are equal, since the
                // dimension part is a shared constant; a null strategy throws NullPointerException
                // here.
                return this.samplingStrategy.equals(meanBackgroundConfig2.samplingStrategy);
            }
            return false;
        }
        return true;
    }

    // The minimum content dimension is fixed at 35 px.
    @Override
    public final int hashCode() {
        // Example: the constant term is 35 * 31 = 1085, which is added to the strategy's hash; a
        // null strategy throws here as well.
        return this.samplingStrategy.hashCode() + (Integer.hashCode(35) * 31);
    }

    @Override
    public final String toString() {
        return "Config(minContentDimensionPx=35, samplingStrategy=" + this.samplingStrategy + ")";
    }
}
