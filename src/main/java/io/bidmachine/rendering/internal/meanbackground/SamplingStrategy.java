/*
 * Two distinct instances act as strategy markers, each equal only to itself.
 */
package io.bidmachine.rendering.internal.meanbackground;

public final class SamplingStrategy {
    public static final SamplingStrategy FIRST = new SamplingStrategy();
    public static final SamplingStrategy SECOND = new SamplingStrategy();
}
