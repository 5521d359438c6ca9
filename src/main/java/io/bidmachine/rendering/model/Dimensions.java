/*
 * Immutable pair of integer width and height, both set once by the constructor.
 */
package io.bidmachine.rendering.model;

public final class Dimensions {
    public final int width;
    public final int height;

    public Dimensions(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
