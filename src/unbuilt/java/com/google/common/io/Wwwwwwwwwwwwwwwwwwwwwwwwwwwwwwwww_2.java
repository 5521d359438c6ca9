/*
 * Groups one-line static wrappers, each forwarding its arguments to a single platform or library
 * call with no state of its own: view focus highlighting and font settings, audio focus on a video
 * player view, a notification channel built and looked up by a shared id, a temporary directory, a
 * POSIX permission set, strict-mode I/O detection, receiver registration, and date and time
 * conversion.
 */
package com.google.common.io;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.StrictMode;
import android.view.View;
import android.widget.TextView;

import com.mbridge.msdk.out.LoadingActivity;
import com.unity3d.services.ads.video.VideoPlayerView;
import com.yandex.div.core.widget.DivViewWrapper;

import java.io.IOException;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;
import java.nio.file.attribute.PosixFilePermissions;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Set;

public abstract class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {

    public static void Wwwwwwwwww(VideoPlayerView videoPlayerView) {
        videoPlayerView.setAudioFocusRequest(0);
    }

    public static void Wwwwwwwwwwwww(TextView textView) {
        // Passing null clears any font variation settings on the view.
        textView.setFontVariationSettings(null);
    }

    public static NotificationChannel Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(String name) {
        // Importance 3 is the platform's default level; the id string must stay identical to the
        // one used for the lookup further down.
        return new NotificationChannel("fcm_fallback_notification_channel", name, 3);
    }

    public static Path Wwwwwwwwwwwwwwwwwwwwwwwwwwww(Path path, FileAttribute[] attributes) throws IOException {
        // A null prefix leaves the whole directory name to the file system; the attributes are
        // applied as the directory is created.
        return java.nio.file.Files.createTempDirectory(path, null, attributes);
    }

    public static void Wwwwwwwww(DivViewWrapper divViewWrapper) {
        divViewWrapper.setDefaultFocusHighlightEnabled(false);
    }

    public static void Wwwwwwwwwwwwwww(View view) {
        view.setDefaultFocusHighlightEnabled(false);
    }

    public static void Wwwwwwwwwwwwwwww(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectUnbufferedIo();
    }

    public static String Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(LocalDateTime localDateTime) {
        // Keeps only the date, as year-month-day, dropping the time of day.
        return localDateTime.format(DateTimeFormatter.ISO_LOCAL_DATE);
    }

    public static NotificationChannel Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("fcm_fallback_notification_channel");
    }

    public static Set Wwwwwwwwwwwwwwwwww() {
        // Grants the owner read and write only, with no access for group or others.
        return PosixFilePermissions.fromString("rw-------");
    }

    public static void Wwwwwwwwwww(LoadingActivity loadingActivity, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        loadingActivity.registerReceiver(broadcastReceiver, intentFilter, 4);
    }

    public static void Wwwww(VideoPlayerView videoPlayerView) {
        videoPlayerView.setAudioFocusRequest(2);
    }

    public static void Wwwwwwwwwwww(TextView textView, String settings) {
        textView.setFontVariationSettings(settings);
    }

    public static OffsetDateTime Wwwwwwwwwwwwwwwwwwwww(Instant instant) {
        return instant.atOffset(ZoneOffset.UTC);
    }
}
