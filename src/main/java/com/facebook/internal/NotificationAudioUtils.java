/*
 * Thin static wrappers that each forward to one platform call for notification channels, sticky
 * broadcasts, audio focus and Base64 decoding. Each channel's get and create methods share one
 * channel id string, so a channel created here is the one later looked up. The focus builder and
 * ducking helper chain together, and the built request goes to abandonAudioFocus. The decode
 * methods hold no state.
 */
package com.facebook.internal;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioFocusRequest;
import android.media.AudioManager;

import java.util.Base64;

public abstract class NotificationAudioUtils {

  public static NotificationChannel getAvailabilityChannel(NotificationManager nMgr) {
    return nMgr.getNotificationChannel("com.google.android.gms.availability");
  }

  /**
   * Returns null when no channel with this id has been registered.
   */
  public static NotificationChannel getOfflineChannel(NotificationManager nMgr) {
    return nMgr.getNotificationChannel("offline_notification_channel");
  }

  public static NotificationChannel createOfflineChannel(int importance) {
    // Builds the channel object only; it is not shown until passed to the manager's
    // createNotificationChannel.
    return new NotificationChannel("offline_notification_channel", "AdMob Offline Notifications", importance);
  }

  public static NotificationChannel createAvailabilityChannel(String channelName) {
    return new NotificationChannel("com.google.android.gms.availability", channelName, NotificationManager.IMPORTANCE_HIGH);
  }

  public static Intent registerNonExportedReceiver(Context context, IntentFilter intentFilter) {
    // A null receiver makes this a lookup: it returns the current sticky broadcast matching the
    // filter, or null, and registers no listener.
    return context.registerReceiver(null, intentFilter, Context.RECEIVER_NOT_EXPORTED);
  }

  public static AudioFocusRequest.Builder createAudioFocusRequestBuilder() {
    return new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN);
  }

  public static AudioFocusRequest.Builder disablePauseWhenDucked(AudioFocusRequest.Builder builder) {
    // With false, the system may lower the volume itself when ducking, rather than the app being
    // expected to pause.
    return builder.setWillPauseWhenDucked(false);
  }

  public static void disableBadge(NotificationChannel notificationChannel) {
    notificationChannel.setShowBadge(false);
  }

  public static void abandonAudioFocus(AudioManager audioManager, AudioFocusRequest audioFocusRequest) {
    audioManager.abandonAudioFocusRequest(audioFocusRequest);
  }

  /**
   * Returns the bytes the caller's decoder produces from the embedded constant.
   */
  public static byte[] decodeKeysetTwo(Base64.Decoder decoder) {
    String encoded = "eyJwcmltYXJ5S2V5SWQiOjMzMTUxOTk4MTksImtleSI6W3sia2V5RGF0YSI6eyJ0eXBlVXJsIjoidHlwZS5nb29nbGVhcGlzLmNvbS9nb29nbGUuY3J5cHRvLnRpbmsuRWNkc2FQdWJsaWNLZXkiLCJ2YWx1ZSI6IkVnWUlBeEFDR0FFYUlRQVNoRGZwOUM5QjcrMU1nMmJQbHJ5WExPOHVScDd6YWZJMldSYURmR1ZqVmlJaEFJNFZzTmVrcCs0bVY0d2toZlhVb3pQZWs5TjgxcUdIK2plNnhjOFpoQkhQIiwia2V5TWF0ZXJpYWxUeXBlIjoiQVNZTU1FVFJJQ19QVUJMSUMifSwic3RhdHVzIjoiRU5BQkxFRCIsImtleUlkIjozMzE1MTk5ODE5LCJvdXRwdXRQcmVmaXhUeXBlIjoiVElOSyJ9XX0=";
    return decoder.decode(encoded);
  }

  public static byte[] decodeKeysetOne(Base64.Decoder decoder) {
    String encoded = "eyJwcmltYXJ5S2V5SWQiOjMwODI3ODA4ODgsImtleSI6W3sia2V5RGF0YSI6eyJ0eXBlVXJsIjoidHlwZS5nb29nbGVhcGlzLmNvbS9nb29nbGUuY3J5cHRvLnRpbmsuRWNkc2FQdWJsaWNLZXkiLCJ2YWx1ZSI6IkVnWUlBeEFDR0FFYUlRQkEyWW5HaWFpc3pEcGtJcWpjalorUTJ2alFUUldQZjhFcTlkZVlhNFpKa3lJaEFCQWFESTd6QWJkQXVpQmlnOWdHSkJ1VTUzSGg5Z0RCa0t2amswS2tabDhjIiwia2V5TWF0ZXJpYWxUeXBlIjoiQVNZTU1FVFJJQ19QVUJMSUMifSwic3RhdHVzIjoiRU5BQkxFRCIsImtleUlkIjozMDgyNzgwODg4LCJvdXRwdXRQcmVmaXhUeXBlIjoiVElOSyJ9XX0=";
    return decoder.decode(encoded);
  }
}
