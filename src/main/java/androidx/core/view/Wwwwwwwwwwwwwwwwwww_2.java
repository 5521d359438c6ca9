/*
 * Static wrappers around platform window-inset calls: four change system bar appearance through a
 * WindowInsetsController, and three fill a WindowInsets.Builder for a given inset type mask. Each
 * forwards its arguments in one call and keeps no state.
 */
package androidx.core.view;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

public abstract class Wwwwwwwwwwwwwwwwwww_2 {
    public static void Wwwwwwww(WindowInsetsController controller) {
        // The second argument is the mask of flags to change, and zero selects none, so the
        // appearance stays as it was.
        controller.setSystemBarsAppearance(0, 0);
    }

    public static void Wwwwwwwwww(WindowInsetsController controller) {
        // Value 0 under this mask clears the light navigation bar flag.
        controller.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }

    public static void Wwwwwwwwwwwwww(WindowInsetsController controller) {
        // The flag is both value and mask, so it gets set.
        controller.setSystemBarsAppearance(
                WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }

    public static void Wwwwwwwwwwwwwww(WindowInsets.Builder builder, int insetsType, Insets insets) {
        builder.setInsetsIgnoringVisibility(insetsType, insets);
    }

    public static void Wwwwwwwwwwwwwwwwwwwwwww(WindowInsetsController controller) {
        // Clears only the light status bar flag and leaves the others as they are.
        controller.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }

    public static void Wwwwwwwwwwwwwwwwwwwwwwwwww(WindowInsets.Builder builder, int insetsType, boolean visible) {
        builder.setVisible(insetsType, visible);
    }

    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwww(WindowInsets.Builder builder, int insetsType, Insets insets) {
        builder.setInsets(insetsType, insets);
    }
}
