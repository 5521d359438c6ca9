/*
 * Static wrappers, each making a single call into one platform API: notification channels, WebView
 * renderer-gone details, canvas clipping, a fixed `java.time` duration, audio-focus request
 * builders and broadcast receiver registration. The methods share no state and need no call order.
 * The class is abstract and has only static members, so it is used without creating an instance.
 */
package com.facebook.internal;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.media.AudioFocusRequest;
import android.os.Handler;
import android.webkit.RenderProcessGoneDetail;

import java.time.Duration;

public abstract class SystemNotificationHelper {

    /**
     * Returns null when no channel with this fixed id has been created on the manager, so callers
     * can test the result before calling createAvailabilityChannel.
     */
    public static NotificationChannel getAvailabilityChannel(NotificationManager ctx) {
        return ctx.getNotificationChannel("com.google.android.gms.availability");
    }

    public static NotificationChannel createAvailabilityChannel(String name) {
        // The channel is only constructed here; it does nothing until a caller passes it to the
        // notification manager.
        return new NotificationChannel("com.google.android.gms.availability", name, 4);
    }

    public static void handleRendererCrash(RenderProcessGoneDetail ctx) {
        ctx.didCrash();
    }

    public static void handleRendererPriority(RenderProcessGoneDetail ctx) {
        ctx.rendererPriorityAtExit();
    }

    public static NotificationChannel getOfflineChannel(NotificationManager ctx) {
        return ctx.getNotificationChannel("offline_notification_channel");
    }

    public static NotificationChannel createOfflineChannel(int importance) {
        // Unlike the availability channel, the display name is fixed and the caller picks the
        // importance.
        return new NotificationChannel("offline_notification_channel", "AdMob Offline Notifications", importance);
    }

    public static void clipOutRect(Canvas ctx, RectF rect) {
        ctx.clipOutRect(rect);
    }

    public static void disableBadge(NotificationChannel ctx) {
        // Must be applied before the channel is registered with the manager to take effect.
        ctx.setShowBadge(false);
    }

    public static Duration thirtyMinutes() {
        return Duration.ofMinutes(30L);
    }

    public static AudioFocusRequest.Builder createFocusBuilder() {
        return new AudioFocusRequest.Builder(1);
    }

    /**
     * Returns the same builder so the call can be chained before build().
     */
    public static AudioFocusRequest.Builder configureFocusBuilder(AudioFocusRequest.Builder builder) {
        return builder.setWillPauseWhenDucked(false);
    }

    public static Intent registerUnexportedReceiver(Context ctx, IntentFilter filter) {
        // With a null receiver nothing is registered; the call only returns the current sticky
        // broadcast matching the filter, or null if there is none.
        return ctx.registerReceiver(null, filter, 4 /* Context.RECEIVER_NOT_EXPORTED */);
    }

    public static Intent registerReceiverWithHandler(Context ctx, BroadcastReceiver listener_BroadcastReceiver, IntentFilter listener_IntentFilter, Handler listener_Handler) {
        // The null argument means no broadcast permission is required of senders, and the
        // handler's thread runs onReceive.
        return ctx.registerReceiver(listener_BroadcastReceiver, listener_IntentFilter, null, listener_Handler, 4 /* Context.RECEIVER_NOT_EXPORTED */);
    }

}
