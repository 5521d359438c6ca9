/*
 * Posts local notifications from anywhere in the app through the application-wide context. Both
 * notify methods look up the system NotificationManager and return silently if it is unavailable.
 * On Android O and later they register the app's channel, then launch the matching PushManager job
 * on the app coroutine scope to build and show the notification. The channel is high importance
 * and is named after the app label, or "BestNovel" when that label is null or empty.
 */
package com.tormelin.novel.reader4.push;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.tormelin.novel.reader4.AppInfoUtils;
import com.tormelin.novel.reader4.GlobalScopes;
import com.tormelin.novel.reader4.MyApplication;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public abstract class NotificationUtil {
    public static void notifyLocalPush(String notifyContent) {
        Context context = MyApplication.instance;
        Object systemService = (context == null ? null : context).getSystemService("notification");
        NotificationManager notificationManager;
        if (systemService instanceof NotificationManager) {
            notificationManager = (NotificationManager) systemService;
        } else {
            notificationManager = null;
        }
        if (notificationManager == null) {
            return;
        }
        // Channel APIs exist only from API 26. Creating a channel whose id is already registered
        // does not reset the user's settings for it, so repeating this on every call only
        // refreshes its name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(createNotificationChannel(MyApplication.instance));
        }
        // launch returns immediately, so the notification is posted asynchronously after this
        // method has already returned.
        BuildersKt.launch(GlobalScopes.appScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, PushManager.localPushJob(notifyContent));
    }

    public static void notifyLocalActivityPush(String notifyContent) {
        Context context = MyApplication.instance;
        Object systemService = (context == null ? null : context).getSystemService("notification");
        NotificationManager notificationManager;
        if (systemService instanceof NotificationManager) {
            notificationManager = (NotificationManager) systemService;
        } else {
            notificationManager = null;
        }
        if (notificationManager == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(createNotificationChannel(MyApplication.instance));
        }
        BuildersKt.launch(GlobalScopes.appScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, PushManager.localActivityPushJob(notifyContent));
    }

    public static NotificationChannel createNotificationChannel(Context context) {
        // The id comes from AppInfoUtils, so both notify methods post to the same channel.
        String channelId = AppInfoUtils.getChannelId(context);
        String channelName = AppInfoUtils.getAppLabel(context);
        if (channelName == null || channelName.length() == 0) {
            channelName = "BestNovel";
        }
        androidx.core.view.accessibility.NotificationChannelSupport.isAvailable();
        // The following calls configure this channel object before it is returned. It must be
        // fully set up before registration, because the system does not apply later changes to
        // lights, vibration or DND bypass on a registered channel.
        NotificationChannel channel = com.bytedance.sdk.openadsdk.utils.NotificationChannelSetup.highImportanceChannel(channelId, channelName);
        com.bytedance.sdk.openadsdk.utils.NotificationChannelSetup.enableLights(channel);
        com.bytedance.sdk.openadsdk.utils.NotificationChannelSetup.enableVibration(channel);
        com.bytedance.sdk.openadsdk.utils.NotificationChannelSetup.showBadge(channel);
        com.bytedance.sdk.openadsdk.utils.NotificationChannelSetup.showOnLockscreen(channel);
        com.bytedance.sdk.openadsdk.utils.NotificationChannelSetup.bypassDnd(channel);
        return channel;
    }
}
