/*
 * Thin static wrappers over Android framework calls on MediaFormat, SurfaceControl, AudioTrack and
 * AudioAttributes builders, NotificationManager, Context and WebView. Each method forwards its
 * arguments to a single platform call and keeps no state. None checks the API level, so a caller
 * must only use a method on a platform version that provides the wrapped API. The three color
 * getters share one rule: a key absent from the format yields Format.NO_VALUE instead of an
 * exception.
 */
package com.google.android.exoplayer2.audio;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.media.AudioTrack;
import android.media.MediaFormat;
import android.view.SurfaceControl;
import android.webkit.WebView;

import com.google.android.exoplayer2.Format;

import java.util.concurrent.Executor;

public abstract class FrameworkApis {

    public static int getColorTransfer(MediaFormat mediaFormat) {
        // The two-argument getInteger returns the default when the key is missing, so a format
        // without color transfer info gives NO_VALUE.
        return mediaFormat.getInteger(MediaFormat.KEY_COLOR_TRANSFER, Format.NO_VALUE);
    }

    public static SurfaceControl.Transaction createSurfaceTransaction() {
        return new SurfaceControl.Transaction();
    }

    public static void disableOffloadedPlayback(AudioTrack.Builder builder) {
        builder.setOffloadedPlayback(/* offload= */ false);
    }

    public static void allowCaptureByAll(android.media.AudioAttributes.Builder builder) {
        builder.setAllowedCapturePolicy(android.media.AudioAttributes.ALLOW_CAPTURE_BY_ALL);
    }

    public static int getColorStandard(MediaFormat mediaFormat) {
        return mediaFormat.getInteger(MediaFormat.KEY_COLOR_STANDARD, Format.NO_VALUE);
    }

    public static void setNotificationDelegateGms(NotificationManager notificationManager) {
        // Hands notification delegation to the package named by this string.
        notificationManager.setNotificationDelegate("com.google.android.gms");
    }

    public static boolean bindServiceWithExecutor(
            Context context,
            Intent intent,
            ServiceConnection serviceConnection,
            int flags,
            Executor executor) {
        // The framework overload takes flags and executor before the connection, unlike this
        // method's parameter order; the boolean it returns is passed through unchanged.
        return context.bindService(
                intent, flags, executor, serviceConnection);
    }

    public static int getColorRange(MediaFormat mediaFormat) {
        return mediaFormat.getInteger(MediaFormat.KEY_COLOR_RANGE, Format.NO_VALUE);
    }

    public static void clearNotificationDelegate(NotificationManager notificationManager) {
        // Passing null removes any delegate set earlier, undoing setNotificationDelegateGms.
        notificationManager.setNotificationDelegate(null);
    }

    public static void muteHapticChannels(android.media.AudioAttributes.Builder builder) {
        builder.setHapticChannelsMuted(true);
    }

    public static void clearWebViewRenderProcessClient(WebView webView) {
        // Null removes any render process client registered on this WebView.
        webView.setWebViewRenderProcessClient(null);
    }
}
