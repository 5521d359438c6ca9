package com.bytedance.sdk.openadsdk.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * Builds and configures the app's notification channel (API 26+), one setting a call, before it
 * is created: a channel's settings cannot change afterwards.
 */
public final class NotificationChannelSetup {
    private NotificationChannelSetup() {
    }

    /** A channel whose notifications make noise and pop up. */
    public static NotificationChannel highImportanceChannel(String id, CharSequence name) {
        return new NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH);
    }

    public static void enableLights(NotificationChannel channel) {
        channel.enableLights(true);
    }

    public static void enableVibration(NotificationChannel channel) {
        channel.enableVibration(true);
    }

    public static void showBadge(NotificationChannel channel) {
        channel.setShowBadge(true);
    }

    public static void showOnLockscreen(NotificationChannel channel) {
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
    }

    public static void bypassDnd(NotificationChannel channel) {
        channel.setBypassDnd(true);
    }
}
