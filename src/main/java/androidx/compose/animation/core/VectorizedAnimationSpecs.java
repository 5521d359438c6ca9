/*
 * Samples a vectorized spec's velocity at the moment its animation finishes.
 */
package androidx.compose.animation.core;

public abstract class VectorizedAnimationSpecs {
    /**
     * Pure alias, so both names give the same vector for the same arguments.
     */
    public static final AnimationVector getVectorizedVelocity(VectorizedAnimationSpec vectorizedAnimationSpec, AnimationVector animationVector, AnimationVector animationVector2, AnimationVector animationVector3) {
        return computeVelocityVector(vectorizedAnimationSpec, animationVector, animationVector2, animationVector3);
    }

    // Velocity at the end of the animation.
    public static final AnimationVector computeVelocityVector(VectorizedAnimationSpec vectorizedAnimationSpec, AnimationVector animationVector, AnimationVector animationVector2, AnimationVector animationVector3) {
        // The play time passed in is the spec's own duration for these vectors, which places the
        // sample at the animation's end.
        return vectorizedAnimationSpec.getVelocityFromNanos(vectorizedAnimationSpec.getDurationNanos(animationVector, animationVector2, animationVector3), animationVector, animationVector2, animationVector3);
    }
}
