package androidx.window.area;

/**
 * Static entry points that only forward to the WindowAreaController companion. This class keeps no
 * state of its own.
 */
public abstract class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    static {
        // Reading the companion makes sure WindowAreaController is initialized.
        WindowAreaController.Companion companion = WindowAreaController.Companion_2;
    }

    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
        WindowAreaController.Companion_2.reset();
    }

    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(WindowAreaControllerDecorator windowAreaControllerDecorator) {
        WindowAreaController.Companion_2.overrideDecorator(windowAreaControllerDecorator);
    }

    public static WindowAreaController Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
        return WindowAreaController.Companion_2.getOrCreate();
    }
}
