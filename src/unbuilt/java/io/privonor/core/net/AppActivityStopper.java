/*
 * Keeps engagement reminder notifications in step with stored campaigns, a settings flag and
 * recorded playtime, doing its work only on the first call that has a non-null context.
 * updateEngagementNotifications loads every campaign from SqliteRewardRepository; with the
 * EnableEngageNotification setting off it cancels them all, otherwise it posts a reminder for each
 * engage-enabled, non-partner campaign with no recorded playtime and cancels every other one.
 * Posting and cancelling both use the package name as tag and its hash code plus 4367 as id.
 */
package io.privonor.core.net;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import io.privonor.sdk.R;
import io.privonor.sdk.internal.NotificationBroadcastReceiver;

import java.util.Collection;
import java.util.HashMap;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class AppActivityStopper {

    /**
     * Set by the first call with a non-null context and never reset in this class, so later calls
     * return without touching notifications.
     */
    public static final AtomicBoolean initialized = new AtomicBoolean();
    public static final String TAG;

    static {
        TAG = "i3";
    }

    /**
     * Uses the same tag and id formula as the notify call below, so the two must change together;
     * the int sum may wrap negative, identically on both sides. A null str throws inside the try
     * and is only logged.
     */
    public static void cancelNotification(Context context, String str) {
        try {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService("notification");
            if (notificationManager != null) {
                notificationManager.cancel(str, str.hashCode() + 4367);
            }
        } catch (Exception e) {
            Logger.log("w", "Pokemon", null, e);
        }
    }

    public static void updateEngagementNotifications(Context context) {
        if (context != null && !initialized.getAndSet(true)) {
            Collection collection = SqliteRewardRepository.Companion.getInstance(context).getCampaignMap().values();
            // The setting defaults to false when absent, which cancels every campaign's
            // notification.
            if (!((Boolean) ((BundleStore) ServiceLocator.safeStorage.getValue()).get("config_EnableEngageNotification", Boolean.class, Boolean.FALSE))) {
                for (Campaign campaign : (Collection<Campaign>) collection) {
                    cancelNotification(context, campaign.packageName);
                }
            } else {
                for (Campaign campaign : (Collection<Campaign>) collection) {
                    // Partner apps never get a reminder; a missing name is only logged, with a new
                    // exception to carry a stack trace.
                    if (campaign.isPartnerApp) {
                        if (campaign.appName == null) {
                            Logger.log("w", TAG, "Partner App name is null. This is used in user notification.", new Exception("Partner App name is null"));
                        }
                        cancelNotification(context, campaign.packageName);
                        continue;
                    }
                    if (campaign.engageEnabled) {
                        String packageName = campaign.packageName;
                        long playtime = 0L;
                        // Sums end minus start over every stored interval: intervals [100, 160]
                        // and [200, 230] give 90, so no reminder, while an app with no intervals
                        // gives 0 and gets one.
                        for (UsageInterval usageInterval : (TreeSet<UsageInterval>) SqliteRewardRepository.Companion.getInstance(context).getUsageIntervals(packageName)) {
                            playtime += usageInterval.end - usageInterval.start;
                        }
                        // Nothing played yet: show the engagement reminder
                        if (playtime <= 0L) {
                            try {
                                String appId = campaign.packageName;
                                Object[] currency = {(String) ((BundleStore) ServiceLocator.safeStorage.getValue())
                                        .get("config_Currency", String.class, "rewards")};
                                String appName = campaign.appName;
                                // getString formats its arguments, so a null appName shows as
                                // "null" in the text.
                                String string = context.getResources().getString(R.string.privonor_sdk_engagement_notification_title, currency);
                                String string2 = context.getResources().getString(R.string.privonor_sdk_engagement_notification_text, appName);
                                Bitmap loadPartnerIcon = PartnerIconUtils.loadPartnerIcon(context, appId);
                                NotificationHelper.createNotificationChannel(context);
                                NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "playtime_default");
                                builder.setContentTitle(string);
                                builder.setContentText(string2);
                                builder.setTicker(string2);
                                builder.setSmallIcon(R.drawable.privonor_sdk_ic_games);
                                RoundedBitmapDrawable create = RoundedBitmapDrawableFactory.create(context.getResources(), loadPartnerIcon);
                                create.setCircular(true);
                                builder.setLargeIcon(PartnerIconUtils.toBitmap(create));
                                // 2 is NotificationCompat.PRIORITY_MAX; ongoing stops the user
                                // swiping it away, while auto-cancel still removes it once tapped.
                                builder.setPriority(2);
                                builder.setOngoing(true);
                                builder.setAutoCancel(true);
                                Intent intent = new Intent(context, NotificationBroadcastReceiver.class);
                                intent.putExtra("privonor_action", "open_app");
                                intent.putExtra("app_id", appId);
                                intent.putExtra("privonor_user_event", "app_engage_clicked");
                                // The app's hash as request code gives each app its own
                                // PendingIntent, since intents differing only in extras would
                                // otherwise share one and overwrite each other's app_id.
                                int hashCode = appId.hashCode();
                                builder.setContentIntent(PendingIntent.getBroadcast(context, hashCode, intent, pendingIntentFlags()));
                                NotificationManager notificationManager = (NotificationManager) context.getSystemService("notification");
                                if (notificationManager != null) {
                                    hashCode += 4367;
                                    notificationManager.notify(appId, hashCode, builder.build());
                                }
                                // The analytics event is sent even when no NotificationManager was
                                // available.
                                HashMap hashMap = new HashMap<>();
                                hashMap.put("AppID", appId);
                                EventOrigin eventOrigin = EventOrigin.SYSTEM;
                                HashMap hashMap2 = new HashMap<>();
                                AnalyticsEvent analyticsEvent = new AnalyticsEvent("app_engage_created", eventOrigin, hashMap2, hashMap, null);
                                ((EventManager) ServiceLocator.eventManager.getValue()).sendEvent(context, analyticsEvent);
                            } catch (Exception e) {
                                // After a failure the campaign still reaches the check below,
                                // which skips cancellation because its playtime is still zero.
                                Logger.log("w", "Pokemon", null, e);
                            }
                        }
                    }
                    // Playtime is summed again so an engage-enabled campaign with no play keeps
                    // its reminder; every other campaign falls through to cancellation.
                    if (campaign.engageEnabled) {
                        String packageName = campaign.packageName;
                        long playtime = 0L;
                        for (UsageInterval usageInterval : (TreeSet<UsageInterval>) SqliteRewardRepository.Companion.getInstance(context).getUsageIntervals(packageName)) {
                            playtime += usageInterval.end - usageInterval.start;
                        }
                        if (playtime <= 0L) {
                            continue;
                        }
                    }
                    cancelNotification(context, campaign.packageName);
                }
            }
        }
    }

    public static int pendingIntentFlags() {
        // From API 31 a PendingIntent must declare mutability: 134217728 is FLAG_UPDATE_CURRENT
        // and 167772160 adds FLAG_MUTABLE, so an existing PendingIntent's extras are replaced
        // either way.
        return Build.VERSION.SDK_INT >= 31 ? 167772160 : 134217728;
    }
}
