/*
 * Answers whether a finite spec can be vectorized and forwards velocity requests to
 * VectorizedAnimationSpecs.
 */
package androidx.compose.animation.core;

public abstract class FiniteAnimationSpecs {
    /**
     * Returns false for every input, so canVectorize and
     * DurationBasedAnimationSpecs.isVectorizable are false too.
     */
    public static final boolean supportsVectorization(VectorizedFiniteAnimationSpec vectorizedFiniteAnimationSpec) {
        return false;
    }

    public static final boolean canVectorize(VectorizedFiniteAnimationSpec vectorizedFiniteAnimationSpec) {
        return supportsVectorization(vectorizedFiniteAnimationSpec);
    }

    public static final AnimationVector getVelocityVector(VectorizedFiniteAnimationSpec vectorizedFiniteAnimationSpec, AnimationVector animationVector, AnimationVector animationVector2, AnimationVector animationVector3) {
        return VectorizedAnimationSpecs.computeVelocityVector(vectorizedFiniteAnimationSpec, animationVector, animationVector2, animationVector3);
    }
}
