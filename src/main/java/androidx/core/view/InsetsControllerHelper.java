/*
 * Static wrappers around WindowInsetsController.setSystemBarsAppearance, where the first argument
 * gives the new bit values and the second is a mask of the bits allowed to change. Two further
 * methods cast an Object to a MediaRouter2 callback type.
 */
package androidx.core.view;

import android.media.MediaRouter2;
import android.view.WindowInsetsController;

// Appearance flags: 8 = light status bars, 16 = light navigation bars.
public abstract class InsetsControllerHelper {
    public static void setLightStatusBars(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(8, 8);
    }

    public static void setEmptyAppearance(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(0, 0);
    }

    /**
     * Mask 16 with value 0 clears only the light navigation bar bit, while status bar bit 8 lies
     * outside the mask and keeps its state.
     */
    public static void clearLightNavigationBars(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(0, 16);
    }

    public static void setLightNavigationBars(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(16, 16);
    }

    public static void clearLightStatusBars(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(0, 8);
    }

    /**
     * The cast throws ClassCastException when obj is not a RouteCallback, and null passes through
     * unchanged.
     */
    public static MediaRouter2.RouteCallback toRouteCallback(Object obj) {
        return (MediaRouter2.RouteCallback) obj;
    }

    public static MediaRouter2.ControllerCallback toControllerCallback(Object obj) {
        return (MediaRouter2.ControllerCallback) obj;
    }
}
