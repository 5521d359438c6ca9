/*
 * Names the four corners of a rectangle: top or bottom, left or right.
 */
package io.bidmachine.rendering.internal.meanbackground;

public enum Corner {
    TopLeft,
    TopRight,
    BottomLeft,
    BottomRight
}
