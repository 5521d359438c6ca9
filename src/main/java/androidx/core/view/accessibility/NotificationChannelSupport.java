package androidx.core.view.accessibility;

import android.os.Build;

public final class NotificationChannelSupport {
    private NotificationChannelSupport() {
    }

    /** Whether the device has notification channels (API 26+). */
    public static boolean isAvailable() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }
}
