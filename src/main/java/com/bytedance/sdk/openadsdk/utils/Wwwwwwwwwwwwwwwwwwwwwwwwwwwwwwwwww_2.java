package com.bytedance.sdk.openadsdk.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * Builds and configures the app's notification channel (API 26+), one setting a call, before it
 * is created: a channel's settings cannot change afterwards.
 */
public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    private Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2() {
    }

    /** A channel whose notifications make noise and pop up. */
    public static NotificationChannel Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(String id, CharSequence name) {
        return new NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH);
    }

    public static void Wwwwwwwwwwwwwwwwwwww(NotificationChannel channel) {
        channel.enableLights(true);
    }

    public static void Wwwwwwwwww(NotificationChannel channel) {
        channel.enableVibration(true);
    }

    public static void Wwwwwwww(NotificationChannel channel) {
        channel.setShowBadge(true);
    }

    public static void Wwwwwww(NotificationChannel channel) {
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
    }

    public static void Wwwwww(NotificationChannel channel) {
        channel.setBypassDnd(true);
    }
}
