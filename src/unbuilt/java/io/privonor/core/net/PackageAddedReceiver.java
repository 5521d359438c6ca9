package io.privonor.core.net;

import app.cookie.DeferredAction;

import app.bridge.ContextInitTask;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import io.privonor.sdk.internal.PlaytimeHelper;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.io.CloseableKt;

/**
 * BroadcastReceiver that detects newly installed apps.
 *
 * <p>Registered for {@code ACTION_PACKAGE_ADDED} events. When a package is installed,
 * this receiver checks whether the package is a stored partner app that is not yet
 * eligible and, if so, schedules a check of the installed partner apps via
 * {@link #scheduleInstalledAppsCheck(Context)}.
 *
 * <p>Checks are queued per context and processed one after another; installed partner
 * apps with a click are reported as {@code app_installed} events and the app list is
 * sent to the backend.
 */
public final class PackageAddedReceiver extends BroadcastReceiver {
    /**
     * The head of the queue is the context currently being processed. It stays queued until
     * processNextPending removes it.
     */
    public static final ConcurrentLinkedQueue pendingContexts = new ConcurrentLinkedQueue();

    public PackageAddedReceiver() {
    }

    /**
     * Only stored partner apps that are not yet eligible trigger a check. Unknown or
     * already-eligible packages are ignored.
     */
    public static Unit checkPartnerApp(Context context, String packageName) {
        SqliteRewardRepository repository = SqliteRewardRepository.provider.getInstance(context);
        AppRewardState partnerApp = repository.getPartnerApp(packageName);
        if (partnerApp == null || partnerApp.isEligible) {
            return null;
        }
        scheduleInstalledAppsCheck(context);
        return null;
    }

    /**
     * Every exit path must end in processNextPending, in this method or in the response callback,
     * or the queue stalls and later checks never run.
     */
    public static void processInstalledApps(Context context) {
        if (context == null) {
            processNextPending();
            return;
        }
        SqliteRewardRepository sqliteRewardRepository = SqliteRewardRepository.provider.getInstance(context);
        Collection collection;
        try {
            SQLiteDatabase readableDatabase = ((RewardDatabaseHelper) sqliteRewardRepository.databaseHelper.getValue()).getReadableDatabase();
            // Selects apps not marked installed that have a non-empty click UUID.
            Cursor query = readableDatabase.query(
                    "PartnerApp",
                    null,
                    "installed = 0 AND click_uuid IS NOT NULL AND click_uuid != ?",
                    new String[]{""},
                    null, null, null);
            try {
                collection = SqliteRewardRepository.parsePartnerApps(query).values();
            } catch (Throwable th) {
                try {
                    throw th;
                } catch (Throwable th2) {
                    CloseableKt.closeFinally(query, th);
                    throw th2;
                }
            }
            CloseableKt.closeFinally(query, null);
        } catch (Exception e) {
            Logger.log("w", "SQLiteRepository", null, e);
            collection = EmptyList.INSTANCE;
        }
        if (collection.isEmpty()) {
            processNextPending();
            return;
        }
        Map<String, ClickInfo> clickInfos = ClickInfoLoader.loadClickInfos(context);
        Iterator it = collection.iterator();
        boolean z = false;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            AppRewardState packageState = (AppRewardState) it.next();
            if (StringUtils2.isNotEmpty(packageState.clickUuid) && clickInfos.containsKey(packageState.packageName)) {
                ClickInfo clickInfo = clickInfos.get(packageState.packageName);
                // An app is reported when it is not yet eligible, or when its stored version
                // differs from a non-zero click version.
                if (!packageState.isEligible || (clickInfo != null && clickInfo.version != 0 && packageState.version != clickInfo.version)) {
                    String formatTimestamp;
                    Logger.log("Installed app " + packageState.packageName + '.');
                    Logger.log("d", "Playtime", packageState.packageName + " is partner app.",
                            null);
                    try {
                        HashMap hashMap = new HashMap();
                        hashMap.put("AppID", packageState.packageName);
                        hashMap.put("ClickUUID", packageState.clickUuid);
                        hashMap.put("ViewUUID", packageState.viewUuid);
                        try {
                            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageState.packageName, 0);
                            String formatTimestamp2 = PlaytimeHelper.formatTimestamp(packageInfo.firstInstallTime);
                            formatTimestamp = PlaytimeHelper.formatTimestamp(packageInfo.lastUpdateTime);
                            hashMap.put("InstalledAt", formatTimestamp2);
                            hashMap.put("AppUpdatedAt", formatTimestamp);
                        } catch (PackageManager.NameNotFoundException unused) {
                            Logger.log("v", "Playtime", "Cannot get the first install and last update time of " + packageState.packageName + " because of Android 11 restrictions.", null);
                        }
                        ((EventManager) ServiceLocator.eventManager.getValue()).sendEvent(context, new AnalyticsEvent("app_installed", EventOrigin.SYSTEM, hashMap, new HashMap(), null));
                    } catch (Exception e2) {
                        Logger.log("w", "Pokemon", null, e2);
                    }
                    z = true;
                }
            }
        }
        // The app list goes to the backend only if at least one app_installed event was attempted.
        if (!z) {
            processNextPending();
            return;
        }
        try {
            ServiceLocator.getBackend().sendAppList(context, new SyncResponseCallback(0), clickInfos.values());
        } catch (Exception unused2) {
            processNextPending();
        }
    }

    // Queues the context; processing starts only when no other check is pending.
    public static void enqueueInstalledAppsCheck(Context context) {
        try {
            ConcurrentLinkedQueue queue = pendingContexts;
            queue.add(context);
            // A size above 1 means another check is in flight; this context is processed later by
            // processNextPending.
            if (queue.size() > 1) {
                return;
            }
            processInstalledApps(context);
        } catch (Exception e) {
            Logger.log("w", "Playtime", "Exception while handling installed apps from Intent Receiver", e);
        }
    }

    /**
     * Removes the finished head and starts the next one. It throws NoSuchElementException if the
     * queue is already empty.
     */
    public static void processNextPending() {
        pendingContexts.remove();
        ConcurrentLinkedQueue concurrentLinkedQueue = pendingContexts;
        if (!concurrentLinkedQueue.isEmpty()) {
            processInstalledApps((Context) concurrentLinkedQueue.peek());
        }
    }

    public static void scheduleInstalledAppsCheck(Context context) {
        Executors2.executor().execute(new ContextInitTask(context, 0));
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        try {
            String action = intent.getAction();
            if (action != null && action.equals("android.intent.action.PACKAGE_ADDED")) {
                Uri data = intent.getData();
                if (data != null) {
                    String packageName = data.getSchemeSpecificPart();
                    Logger.log("d", "Playtime", "Package " + packageName + " installed. Checking if partner app...", null);
                    // The database lookup runs off the receiver's thread.
                    Executors2.submit(new DeferredAction(2, context, packageName));
                }
            }
        } catch (Exception e) {
            Logger.log("w", "Pokemon", null, e);
        }
    }

    public PackageAddedReceiver(int i) {
    }
}
