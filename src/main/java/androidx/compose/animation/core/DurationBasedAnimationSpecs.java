/*
 * Static helpers over a vectorized duration-based spec, with each call passed straight on.
 * Vectorization support is answered by FiniteAnimationSpecs, which returns false. Velocity is
 * answered by VectorizedAnimationSpecs.computeVelocityVector. Total duration is computed here from
 * the spec's delay and duration alone.
 */
package androidx.compose.animation.core;

public abstract class DurationBasedAnimationSpecs {
    public static final boolean isVectorizable(VectorizedDurationBasedAnimationSpec vectorizedDurationBasedAnimationSpec) {
        return FiniteAnimationSpecs.supportsVectorization(vectorizedDurationBasedAnimationSpec);
    }

    public static final long computeDurationNanos(VectorizedDurationBasedAnimationSpec vectorizedDurationBasedAnimationSpec, AnimationVector animationVector, AnimationVector animationVector2, AnimationVector animationVector3) {
        return totalDurationNanos(vectorizedDurationBasedAnimationSpec, animationVector, animationVector2, animationVector3);
    }

    // Delay plus duration, converted from milliseconds to nanoseconds.
    public static final long totalDurationNanos(VectorizedDurationBasedAnimationSpec vectorizedDurationBasedAnimationSpec, AnimationVector animationVector, AnimationVector animationVector2, AnimationVector animationVector3) {
        // The three vectors are ignored, so the result depends only on the spec; for example, a
        // 100 ms delay and 300 ms duration give 400 × 1,000,000 = 400,000,000 ns.
        return (vectorizedDurationBasedAnimationSpec.getDelayMillis() + vectorizedDurationBasedAnimationSpec.getDurationMillis()) * 1000000L;
    }

    /**
     * Yields the velocity at the end of the animation, because computeVelocityVector samples at
     * the full duration.
     */
    public static final AnimationVector getVelocityVector(VectorizedDurationBasedAnimationSpec vectorizedDurationBasedAnimationSpec, AnimationVector animationVector, AnimationVector animationVector2, AnimationVector animationVector3) {
        return VectorizedAnimationSpecs.computeVelocityVector(vectorizedDurationBasedAnimationSpec, animationVector, animationVector2, animationVector3);
    }
}
