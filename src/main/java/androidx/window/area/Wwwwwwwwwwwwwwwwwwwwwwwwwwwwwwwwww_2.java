/*
 * Static entry points that forward straight to WindowAreaController's companion object, so Java
 * callers can reset it, install a decorator or obtain the controller without touching the
 * companion themselves.
 */
package androidx.window.area;

public abstract class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    static {
        // Reading the companion makes sure WindowAreaController is initialized.
        WindowAreaController.Companion companion = WindowAreaController.Companion;
    }

    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
        WindowAreaController.Companion.reset();
    }

    /**
     * The decorator is passed through as given, and no null check happens here.
     */
    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(WindowAreaControllerDecorator windowAreaControllerDecorator) {
        WindowAreaController.Companion.overrideDecorator(windowAreaControllerDecorator);
    }

    public static WindowAreaController Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
        return WindowAreaController.Companion.getOrCreate();
    }
}
