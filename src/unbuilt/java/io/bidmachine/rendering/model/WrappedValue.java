/*
 * Renderable wrapping a ShapeStyle, kept as the reference passed in.
 */
package io.bidmachine.rendering.model;

public final class WrappedValue implements Renderable {

    public final ShapeStyle wrapped;

    public WrappedValue(ShapeStyle wrapped) {
        this.wrapped = wrapped;
    }

}
