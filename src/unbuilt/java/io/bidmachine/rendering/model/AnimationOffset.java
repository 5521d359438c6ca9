/*
 * Immutable triple of an algorithm type, a weight and a value; the constructor takes weight before
 * value.
 */
package io.bidmachine.rendering.model;

public final class AnimationOffset {
    public final JalveRexAlgorithmType type;
    public final float weight;
    public final float value;

    public AnimationOffset (JalveRexAlgorithmType type, float weight, float value) {
        this.type = type;
        this.value = value;
        this.weight = weight;
    }
}
