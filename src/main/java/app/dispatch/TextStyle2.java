/*
 * Holds an immutable set of text styling values: two colors, three more integers stored under
 * shadow and stroke names, and a typeface, with one shared DEFAULT instance.
 */
package app.dispatch;

import android.graphics.Typeface;

public final class TextStyle2 {
    /**
     * The shared default has a null typeface, and its arguments follow the constructor's
     * positional mapping.
     */
    public static final TextStyle2 DEFAULT = new TextStyle2(-1, -16777216, 0, 0, -1, null);

    public final int color;
    public final int highlightColor;

    public final int shadowColor;

    public final int shadowRadius;

    public final int strokeWidth;

    public final Typeface typeface;

    /**
     * Arguments two to four go into shadowColor, shadowRadius and strokeWidth in that order,
     * whatever their parameter names.
     */
    public TextStyle2(int color, int backgroundColor, int edgeColor, int edgeType,
                      int highlightColor, Typeface typeface) {
        this.color = color;
        this.shadowColor = backgroundColor;
        this.shadowRadius = edgeColor;
        this.strokeWidth = edgeType;
        this.highlightColor = highlightColor;
        this.typeface = typeface;
    }
}
