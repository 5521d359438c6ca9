/*
 * Turns a float spec into its vectorized form, or asks it for its end velocity.
 */
package androidx.compose.animation.core;

public abstract class FloatAnimationSpecs {
    /**
     * The converter is not used; the result wraps only the float spec.
     */
    public static final VectorizedFloatAnimationSpec createVectorizedSpec(FloatAnimationSpec floatAnimationSpec, TwoWayConverter twoWayConverter) {
        return new VectorizedFloatAnimationSpec(floatAnimationSpec);
    }

    /**
     * Unlike vectorize below, this defers to the spec's own vectorize method with the converter.
     */
    public static final VectorizedAnimationSpec vectorizeAsAnimationSpec(FloatAnimationSpec floatAnimationSpec, TwoWayConverter twoWayConverter) {
        return floatAnimationSpec.vectorize(twoWayConverter);
    }

    public static final VectorizedFloatAnimationSpec vectorize(FloatAnimationSpec floatAnimationSpec, TwoWayConverter twoWayConverter) {
        return createVectorizedSpec(floatAnimationSpec, twoWayConverter);
    }

    /**
     * Despite its name, this returns the end velocity, the same value as computeVelocity.
     */
    public static final float getValue(FloatAnimationSpec floatAnimationSpec, float f, float f2, float f3) {
        return computeVelocity(floatAnimationSpec, f, f2, f3);
    }

    // Velocity at the end of the animation.
    public static final float computeVelocity(FloatAnimationSpec floatAnimationSpec, float f, float f2, float f3) {
        // The three floats go in the same order to both calls, so the duration is computed for the
        // same start, end and initial velocity that the velocity is then evaluated with.
        return floatAnimationSpec.getVelocityFromNanos(floatAnimationSpec.getDurationNanos(f, f2, f3), f, f2, f3);
    }
}
