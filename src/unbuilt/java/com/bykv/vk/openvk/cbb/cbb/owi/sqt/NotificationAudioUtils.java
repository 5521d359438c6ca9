/*
 * Thin static wrappers over Android calls for notification channels, MediaPlayer seeking, audio
 * focus, broadcast receivers and foreground services. Each method makes one platform call on the
 * objects passed in and keeps no state of its own. Several of these platform methods exist only on
 * newer API levels, so callers must check the device version before using them.
 */
package com.bykv.vk.openvk.cbb.cbb.owi.sqt;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.MediaPlayer;

import com.bytedance.sdk.openadsdk.oem.IPBroadcastReceiver;

public abstract class NotificationAudioUtils {

    public static void enableChannelLights(NotificationChannel channel) {
        channel.enableLights(true);
    }

    /**
     * SEEK_CLOSEST can land between sync frames, so it may decode more than the sync-frame modes
     * do.
     */
    public static void seekToMode3(MediaPlayer player, long pos) {
        player.seekTo(pos, MediaPlayer.SEEK_CLOSEST);
    }

    public static void enableChannelVibration(NotificationChannel channel) {
        channel.enableVibration(true);
    }

    /**
     * Jumps to whichever sync frame is nearest pos, before or after it.
     */
    public static void seekToMode2(MediaPlayer player, long pos) {
        player.seekTo(pos, MediaPlayer.SEEK_CLOSEST_SYNC);
    }

    public static void setLockscreenVisibilityPublic(NotificationChannel channel) {
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
    }

    /**
     * Lands on the first sync frame at or after pos.
     */
    public static void seekToMode1(MediaPlayer player, long pos) {
        player.seekTo(pos, MediaPlayer.SEEK_NEXT_SYNC);
    }

    /**
     * RECEIVER_EXPORTED lets broadcasts from other apps reach this receiver.
     */
    public static void registerReceiverExported(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }

    public static void setChannelShowBadge(NotificationChannel channel) {
        channel.setShowBadge(true);
    }

    public static void noOp1() {
    }

    public static AudioFocusRequest.Builder newAudioFocusBuilderGain1() {
        return new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN);
    }

    /**
     * Lands on the last sync frame at or before pos.
     */
    public static void seekToMode0(MediaPlayer player, long pos) {
        player.seekTo(pos, MediaPlayer.SEEK_PREVIOUS_SYNC);
    }

    /**
     * Focus is released only for the same request object that was used to gain it.
     */
    public static void abandonFocusRequest(AudioManager am, AudioFocusRequest request) {
        am.abandonAudioFocusRequest(request);
    }

    public static void registerReceiverExportedIp(Context context, IPBroadcastReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }

    /**
     * The started service must call startForeground soon after it starts, or the system stops it.
     */
    public static void startForegroundService(Context context, Intent serviceIntent) {
        context.startForegroundService(serviceIntent);
    }

    public static void registerReceiverFlag4(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, 4);
    }

    public static void clearChannelDescription(NotificationChannel channel) {
        channel.setDescription("");
    }

    public static void noOp2() {
    }

    /**
     * The new builder starts with every setting copied from the given request.
     */
    public static AudioFocusRequest.Builder newAudioFocusBuilderFrom(AudioFocusRequest request) {
        return new AudioFocusRequest.Builder(request);
    }

    /**
     * With this set, the system does not lower the volume itself when focus is ducked; the focus
     * listener is told instead and is expected to pause.
     */
    public static AudioFocusRequest.Builder setWillPauseWhenDuckedTrue(AudioFocusRequest.Builder builder) {
        return builder.setWillPauseWhenDucked(true);
    }

    public static AudioFocusRequest.Builder newAudioFocusBuilderGain2() {
        return new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
    }

    /**
     * IMPORTANCE_HIGH lets this channel's notifications make sound and appear on screen.
     */
    public static NotificationChannel createChannel(String channelId, String channelName) {
        return new NotificationChannel(
                channelId,
                channelName,
                NotificationManager.IMPORTANCE_HIGH);
    }

    /**
     * IMPORTANCE_LOW shows the channel's notifications without sound.
     */
    public static NotificationChannel createTtsPlaybackChannel() {
        return new NotificationChannel(
                "novel_tts_playback",
                "Audiobook playback",
                NotificationManager.IMPORTANCE_LOW);
    }
}
