/*
 * Asks the user for usage access and reacts when it is granted. requestUsagePermission does
 * nothing when access is already held. Otherwise it registers a UsagePermissionWatcher on the
 * usage-stats app op for this package and removes it after 30 seconds. It then opens the usage
 * access settings screen, falling back through less specific screens. The watcher gets a
 * PendingIntent built from the calling activity's own intent, tagged with source "usage_screen".
 * scheduleUsageInit runs the permission-allowed request off the main thread through
 * Executors2.runOnIoScope. Failures of that request are logged and not rethrown.
 */
package io.privonor.core.net;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import io.privonor.sdk.PlaytimeInitialisationListener;
import io.privonor.sdk.internal.PlaytimeHelper;

import kotlin.Unit;

public final class UsagePermissionHelper {

    public UsagePermissionHelper() {
    }

    public UsagePermissionHelper(int i) {
    }

    public static void scheduleUsageInit(Context context) {

        Executors2.runOnIoScope(() -> onPermissionAllowed(context));

    }

    public static Unit onPermissionAllowed(Context context) {
        try {
            PlaytimeHelper.execPermissionAllowedRequest(context, (PlaytimeInitialisationListener) null);
        } catch (Exception e) {
            Logger.log("i", "Playtime", "execPermissionAllowedRequest exception " + e.getMessage(), null);
        }

        return null;
    }

    public void requestUsagePermission(Activity activity, PermissionCallback permissionCallback) {
        android.content.Context context = activity.getApplicationContext();
        if (PlaytimeHelper.hasUsagePermission(context))
            return;

        android.app.AppOpsManager appOps = (android.app.AppOpsManager)context.getSystemService("appops");

        // Stays null when the service locator throws, in which case the watch-started event is
        // skipped and the watcher is given null.
        EventManager eventManager = null;
        try {
            eventManager = (io.privonor.core.net.EventManager)io.privonor.core.net.ServiceLocator.eventManager.getValue();
        } catch (java.lang.Exception e) {
            io.privonor.core.net.Logger.log("i", "Playtime", "Unable to get EventManager: " + e.getMessage(), null);
        }

        Intent intent = activity.getIntent();
        intent.putExtra("source", "usage_screen");
        intent.addFlags(335544320);
        // FLAG_IMMUTABLE is required for PendingIntents on newer Android versions;
        // FLAG_UPDATE_CURRENT replaces the extras of a matching existing one.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        final android.app.AppOpsManager.OnOpChangedListener watcher = new UsagePermissionWatcher(
                this, pendingIntent, eventManager, context, permissionCallback, appOps);
        appOps.startWatchingMode("android:get_usage_stats",
                context.getPackageName(),
                watcher);

        if (eventManager != null) {
            eventManager.sendEvent(context,
                    new AnalyticsEvent("usage_permission_callback_watch_started", EventOrigin.USER));
        }
        // The watcher is removed after 30 seconds whether or not access was granted; the removal
        // runs on the main looper.
        new Handler(Looper.getMainLooper()).postDelayed(() -> stopWatching(appOps, watcher), 30000L);

        Intent settingsIntent = new Intent("android.settings.USAGE_ACCESS_SETTINGS");
        // From API 29 the package data URI opens the settings page for this app directly.
        if(Build.VERSION.SDK_INT >= 29) {
            settingsIntent.setData(Uri.fromParts("package", context.getPackageName(), null));
        }
        try {
            activity.startActivity(settingsIntent);
        }catch (java.lang.Throwable e) {
            try {
                activity.startActivity(new Intent("android.settings.USAGE_ACCESS_SETTINGS"));
                // This warning is logged only after the plain settings screen has opened.
                Logger.log("w", "Playtime", "Usage Permission Redirect Failed With PackageName", e);
            } catch (java.lang.Throwable fallbackError) {
                Intent subSettingsIntent = new Intent();
                subSettingsIntent.setComponent(new ComponentName("com.android.settings", "com.android.settings.SubSettings"));
                try{
                    activity.startActivity(subSettingsIntent);
                } catch (java.lang.Throwable subSettingsError) {
                    Intent securitySettingsIntent = new Intent();
                    securitySettingsIntent.setComponent(new ComponentName("com.android.settings", "com.android.settings.Settings$SecuritySettingsActivity"));
                    // This last fallback has no handler, so a failure here propagates to the
                    // caller.
                    activity.startActivity(securitySettingsIntent);
                }
            }
        }
    }

    /**
     * Static so the delayed main-thread task can remove the watcher without this helper instance.
     */
    public static void stopWatching(final AppOpsManager appOps,
            final AppOpsManager.OnOpChangedListener watcher) {
        appOps.stopWatchingMode(watcher);
    }

}
