/*
 * Static setters, one per protection attribute (priority, enabled, corner radius, elevation,
 * insets, color, background, alpha), each taking a Protection.Attributes.Callback and a new value.
 * The bodies are empty, so every call returns at once without reading the callback or the value.
 */
package androidx.core.view.insets;

import android.graphics.drawable.Drawable;

import androidx.core.graphics.Insets;

public abstract class InsetsCallbackHelper {
    public static void setPriority(Protection.Attributes.Callback callback, int i) {
    }

    public static void setEnabled(Protection.Attributes.Callback callback, boolean z) {
    }

    public static void setCornerRadius(Protection.Attributes.Callback callback, float f) {
    }

    public static void setElevation(Protection.Attributes.Callback callback, float f) {
    }

    public static void setInsets(Protection.Attributes.Callback callback, Insets insets) {
    }

    public static void setColor(Protection.Attributes.Callback callback, int i) {
    }

    public static void setBackground(Protection.Attributes.Callback callback, Drawable drawable) {
    }

    public static void setAlpha(Protection.Attributes.Callback callback, float f) {
    }
}
