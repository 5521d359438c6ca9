/*
 * Groups one-line static wrappers that call platform or view methods with fixed numeric arguments,
 * so callers need not pass those values themselves.
 */
package com.google.firebase.messaging;

import android.app.NotificationChannel;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.mbridge.msdk.out.LoadingActivity;
import com.unity3d.services.ads.video.VideoPlayerView;

import io.flutter.embedding.android.FlutterView;

import java.nio.file.Path;
import java.nio.file.Paths;

public abstract class MessagingCompat {
  public static Intent registerReceiver(Context context,
                                 com.facebook.internal.SdkBroadcastReceiver receiver, IntentFilter filter) {
    // Returns what Context.registerReceiver returns, the first matching sticky broadcast or null.
    return context.registerReceiver(receiver, filter, 2);
  }

  public static NotificationChannel createFallbackChannel(String channelName) {
    // The channel id is fixed, so repeated calls describe the same channel and only the visible
    // name varies.
    return new NotificationChannel(
        "fcm_fallback_notification_channel",
        channelName,
        3);
  }

  public static Path resolveParentPath(String[] paths) {
    // Puts .. in front of the elements, giving a path that starts one directory up; for example
    // {"a","b"} becomes ../a/b on a slash-separated file system.
    return Paths.get("..", paths);
  }

  public static Path resolvePath(String[] paths) {
    return Paths.get("", paths);
  }

  public static void setImportantForAutofill(FlutterView flutterView) {
    flutterView.setImportantForAutofill(1);
  }

  public static void setAudioFocusGain(VideoPlayerView videoPlayerView) {
    videoPlayerView.setAudioFocusRequest(2);
  }

  public static void clearAudioFocus(VideoPlayerView videoPlayerView) {
    videoPlayerView.setAudioFocusRequest(0);
  }

  public static void registerBroadcastReceiver(LoadingActivity loadingActivity,
                                        BroadcastReceiver receiver, IntentFilter filter) {
    loadingActivity.registerReceiver(receiver, filter, 4);
  }
}
