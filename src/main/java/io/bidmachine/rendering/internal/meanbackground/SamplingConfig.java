/*
 * Immutable value holder for sampling settings: a fallback color, a pixel size cap and a minimum
 * and maximum sample step, compared and hashed field by field with the strategy fixed at FIRST.
 */
package io.bidmachine.rendering.internal.meanbackground;

public final class SamplingConfig {
    public final int defaultColor;
    public final int maxDimensionPx;
    public final int minSampleStepPx;
    public final int maxSampleStepPx;

    public SamplingConfig(int defaultColor, int maxDimensionPx, int minSampleStepPx, int maxSampleStepPx) {
        this.defaultColor = defaultColor;
        this.maxDimensionPx = maxDimensionPx;
        this.minSampleStepPx = minSampleStepPx;
        this.maxSampleStepPx = maxSampleStepPx;
    }

    @Override
    public String toString() {
        // The strategy is not stored, so every config reports FIRST.
        return "Config(defaultColor=" + this.defaultColor + ", maxDimensionPx="
                + this.maxDimensionPx + ", minSampleStepPx=" + this.minSampleStepPx
                + ", maxSampleStepPx=" + this.maxSampleStepPx + ", samplingStrategy="
                + SamplingStrategy.FIRST + ")";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SamplingConfig)) {
            return false;
        } else {
           // Fields are checked in declaration order and the first mismatch returns false.
           if(this.defaultColor != ((SamplingConfig) other).defaultColor) {
              return false;
           } else if(this.maxDimensionPx != ((SamplingConfig) other).maxDimensionPx) {
              return false;
           } else if(this.minSampleStepPx != ((SamplingConfig) other).minSampleStepPx) {
              return false;
           } else {
               // The sampling strategy is always FIRST, so it is compared with itself.
               return this.maxSampleStepPx == ((SamplingConfig) other).maxSampleStepPx && SamplingStrategy.FIRST.equals(SamplingStrategy.FIRST);
           }
        }
    }

    @Override
    public int hashCode() {
        // Chains the four fields with multiplier 31 and adds FIRST's hash, so equal configs hash
        // equally; fields 1,2,3,4 give ((1*31+2)*31+3)*31+4 = 31810, times 31 is 986110, and int
        // overflow on large colors just wraps.
        return SamplingStrategy.FIRST.hashCode() + ((((this.defaultColor * 31
                + this.maxDimensionPx) * 31 + this.minSampleStepPx) * 31
                + this.maxSampleStepPx) * 31);
   }
}
