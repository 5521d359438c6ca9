/*
 * Static wrappers that each forward their arguments to exactly one Android framework call and
 * return its result unchanged. They cover an app-op check, the notification delegate, the WebView
 * render-process client, executor-based service binding, a media format read, audio builder
 * settings and emergency-number source tests. The class keeps no state and needs no particular
 * call order.
 */
package com.google.android.exoplayer2.util;

import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.media.AudioAttributes;
import android.media.AudioTrack;
import android.media.MediaFormat;
import android.telephony.emergency.EmergencyNumber;
import android.webkit.WebView;

import java.util.concurrent.Executor;

public abstract class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    /**
     * Checks the usage-stats app op for uid i and package str; the no-throw variant reports an
     * error mode instead of raising when they don't match.
     */
    public static int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(AppOpsManager appOpsManager, int i, String str) {
        return appOpsManager.unsafeCheckOpNoThrow("android:get_usage_stats", i, str);
    }

    /**
     * Passing null clears any delegate, undoing the call that names a package as delegate.
     */
    public static void Wwwwwwwwwww(NotificationManager notificationManager) {
        notificationManager.setNotificationDelegate(null);
    }

    /**
     * A null client removes any render-process client previously set on this WebView.
     */
    public static void Wwwwwwwwwwwwwwwwww(WebView webView) {
        webView.setWebViewRenderProcessClient(null);
    }

    /**
     * The parameter order here differs from the framework overload, which takes flags and executor
     * before the connection; connection callbacks run on the given executor.
     */
    public static boolean Wwwwwwwwwwwwwww(Context context, Intent intent, ServiceConnection serviceConnection, int i, Executor executor) {
        return context.bindService(intent, i, executor, serviceConnection);
    }

    public static void Wwwwwwwwwwwwwwwwwwwwww(NotificationManager notificationManager) {
        notificationManager.setNotificationDelegate("com.google.android.gms");
    }

    /**
     * Yields -1 when the format has no "color-transfer" key, since getInteger returns the supplied
     * default for a missing key.
     */
    public static int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(MediaFormat mediaFormat) {
        return mediaFormat.getInteger("color-transfer", -1);
    }

    public static void Wwwwwwwwwwwwwwwwwwww(AudioTrack.Builder builder) {
        builder.setOffloadedPlayback(false);
    }

    public static void Wwwwwwwwwwwwwwwwwwwww(AudioAttributes.Builder builder) {
        builder.setAllowedCapturePolicy(1);
    }

    /**
     * Only the builder is changed; the attributes take effect once built.
     */
    public static void Wwwwwwwwww(AudioAttributes.Builder builder) {
        builder.setHapticChannelsMuted(true);
    }

    /**
     * These five wrappers each test one distinct single-bit source value (1, 2, 4, 8, 16), so
     * callers can check every source on its own.
     */
    public static boolean Wwwwwwwwwwwwww(EmergencyNumber emergencyNumber) {
        return emergencyNumber.isFromSources(1);
    }

    public static boolean Wwwwwwwww(EmergencyNumber emergencyNumber) {
        return emergencyNumber.isFromSources(2);
    }

    public static boolean Wwwww(EmergencyNumber emergencyNumber) {
        return emergencyNumber.isFromSources(4);
    }

    public static boolean Wwwwww(EmergencyNumber emergencyNumber) {
        return emergencyNumber.isFromSources(8);
    }

    public static boolean Wwwwwww(EmergencyNumber emergencyNumber) {
        return emergencyNumber.isFromSources(16);
    }
}
