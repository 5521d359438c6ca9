package androidx.core.view.accessibility;

import android.os.Build;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    private Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2() {
    }

    /** Whether the device has notification channels (API 26+). */
    public static boolean Wwwwwwwwwwwww() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }
}
