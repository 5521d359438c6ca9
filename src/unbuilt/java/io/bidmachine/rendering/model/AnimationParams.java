/*
 * Immutable set of animation settings: style, timing function, duration and direction. The
 * constructor stores each of them as passed, with no range or null checks, and the duration is a
 * long whose unit this code does not fix.
 */
package io.bidmachine.rendering.model;

public final class AnimationParams {
    public final AnimationStyleType style;
    public final AnimationFunctionType function;
    public final long duration;
    public final AnimationDirectionType direction;

    public AnimationParams(AnimationStyleType animationStyleType, AnimationFunctionType animationFunctionType, long duration, AnimationDirectionType animationDirectionType) {
        this.style = animationStyleType;
        this.function = animationFunctionType;
        this.duration = duration;
        this.direction = animationDirectionType;
    }
}
