/*
 * Watches app-op changes and reacts once usage-stats access is granted. onOpChanged first fires
 * the stored PendingIntent, then copies its fields into locals and posts handleOpChanged to the
 * shared scope's ui executor. handleOpChanged always reports that the callback ran. If the changed
 * op is OPSTR_GET_USAGE_STATS and PlaytimeHelper confirms the permission, it reports acceptance,
 * notifies the listener, schedules usage initialization, starts activity tracking and stops
 * watching through the given AppOpsManager. The EventManager and listener may be null and are then
 * skipped.
 */
package io.privonor.core.net;

import android.app.AppOpsManager;
import android.app.PendingIntent;
import android.content.Context;

import io.privonor.executor.JoExecutorScope;

import kotlin.Unit;

public final class UsagePermissionWatcher implements AppOpsManager.OnOpChangedListener {
    public final UsagePermissionHelper sessionManager;
    public final PendingIntent pendingIntent;
    public final EventManager usageCallback;
    public final Context context;
    public final PermissionCallback permissionListener;
    public final AppOpsManager appOpsManager;

    public UsagePermissionWatcher(UsagePermissionHelper sessionManager, PendingIntent pendingIntent, EventManager usageCallback, Context context, PermissionCallback permissionListener, AppOpsManager appOpsManager) {
        this.sessionManager = sessionManager;
        this.pendingIntent = pendingIntent;
        this.usageCallback = usageCallback;
        this.context = context;
        this.permissionListener = permissionListener;
        this.appOpsManager = appOpsManager;
    }

    public final Unit handleOpChanged(EventManager callback, Context context, String op, PermissionCallback listener, AppOpsManager manager) {
        // This event is sent for every op change, before the op name is checked, so it counts
        // changes to any op.
        if (callback != null) {
            callback.sendEvent(context, new AnalyticsEvent("usage_permission_callback_called", EventOrigin.USER));
        }
        if (AppOpsManager.OPSTR_GET_USAGE_STATS.equals(op) && io.privonor.sdk.internal.PlaytimeHelper.hasUsageStatsPermission(context)) {
            if (callback != null) {
                callback.sendEvent(context, new AnalyticsEvent("usage_permission_accepted", EventOrigin.USER));
            }
            if (listener != null) {
                // A listener exception is caught and logged so that usage initialization, activity
                // tracking and unregistering below still run.
                try {
                    listener.onGranted();
                } catch (Exception e) {
                    Logger.log("w", "Playtime", "UsagePermissionStatusListener exception " + e.getMessage(), null);
                }
            }
            UsagePermissionHelper.scheduleUsageInit(context);
            AppTrackingHelper.startAppActivityTracking(context);
            // Removing this watcher here ends further op-change callbacks to it once the
            // permission is in place.
            manager.stopWatchingMode(this);
        }
        return null;
    }

    @Override
    public final void onOpChanged(final String op, final String packageName) {
        try {
            // A cancelled PendingIntent is only printed; the permission check is still posted
            // afterwards.
            pendingIntent.send();
        } catch (PendingIntent.CanceledException anechte) {
            Logger.print("Playtime", "PendingIntent.CanceledException " + anechte.getMessage());
        }
        EventManager callback = this.usageCallback;
        Context context = this.context;
        PermissionCallback listener = this.permissionListener;
        AppOpsManager manager = this.appOpsManager;
        ((JoExecutorScope) Executors2.scopeLazy.getValue()).ui(() -> handleOpChanged(callback, context, op, listener, manager));
    }
}
