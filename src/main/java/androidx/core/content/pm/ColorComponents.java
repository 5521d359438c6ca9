/*
 * Reads single channels from an android.graphics.Color by component index, with 0, 1 and 2 for
 * red, green and blue and 3 for alpha.
 */
package androidx.core.content.pm;

import android.graphics.Color;

public abstract class ColorComponents {
    public static float getAlpha(Color color) {
        return color.getComponent(3);
    }

    public static float getBlue(Color color) {
        return color.getComponent(2);
    }

    public static float getRed(Color color) {
        return color.getComponent(0);
    }

    public static float getGreen(Color color) {
        return color.getComponent(1);
    }
}
