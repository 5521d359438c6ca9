/*
 * Watches the device's active network and reports changes as a "Network.on_status_change" message
 * whose network_type is "wifi", "cell" or "none". registerNotifications records the current type
 * as a baseline and installs handlers. "Network.start_notifications" starts a once-per-second poll
 * on a single-thread scheduled executor, and "Network.stop_notifications" cancels it. Each poll
 * runs checkNetworkStatus, which compares a fresh query with lastNetworkType and sends only when
 * they differ. lastNetworkType, checkFuture and executor are shared between the message handlers
 * and the polling thread.
 */
package com.adcolony.sdk;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class ConnectivityMonitor {
    /**
     * Last type reported or recorded; it starts null, so a check before registerNotifications
     * reports whatever type is current.
     */
    public String lastNetworkType;
    /**
     * Non-null while polling is scheduled; it is the guard against scheduling a second poll and is
     * reset to null on cancel.
     */
    public ScheduledFuture<?> checkFuture;

    /**
     * Created lazily on the first start and kept after cancellation, so a later start reuses the
     * same thread.
     */
    public ScheduledExecutorService executor;

    public ConnectivityMonitor() {}

    /**
     * Sends only on a change: with lastNetworkType "wifi", a query returning "wifi" does nothing,
     * while "cell" first updates the field and then sends one message with network_type "cell".
     */
    public final void checkNetworkStatus() {
        String type = getNetworkType();
        if (!type.equals(lastNetworkType)) {
            lastNetworkType = type;
            JsonWrapper data = JsonUtils.newJsonObject();
            JsonUtils.putString(data, "network_type", type);
            new Message("Network.on_status_change", 1, data).send();
        }
    }

    public final void scheduleNetworkChecks() {
        if (executor == null) executor = Executors.newSingleThreadScheduledExecutor();
        // A second start while polling is active is ignored because checkFuture is still set.
        if (checkFuture == null) {
            try {
                // An initial delay of 0 and a period of 1000 ms mean the first check runs as soon
                // as the executor picks it up, then once per second until cancelled.
                checkFuture = executor.scheduleAtFixedRate(
                    new Runnable() {
                        public void run() { checkNetworkStatus(); }
                    },
                    0L,
                    1000L,
                    TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                Log2.LogEvent logEvent = new Log2.LogEvent();
                logEvent.append("Error when scheduling network checks: ");
                logEvent.append(e.toString());
                logEvent.setLevel(Log2.ERROR);
            }
            // Also checks once on the calling thread, including when scheduling was rejected and
            // checkFuture stayed null.
            checkNetworkStatus();
        }
    }

    public final void cancelNetworkChecks() {
        if (checkFuture != null) {
            // cancel(false) lets a check already in progress finish instead of interrupting it;
            // clearing the field lets a later start schedule again.
            if (!checkFuture.isCancelled()) checkFuture.cancel(false);
            checkFuture = null;
        }
    }

    public String getNetworkType() { return queryNetworkType(); }

    public void registerNotifications() {
        // The baseline is taken before any poll can run, so the first message reflects a real
        // change since registration rather than the starting state.
        lastNetworkType = getNetworkType();
        SessionLifecycle.addMessageHandler(
            "Network.start_notifications",
            new MessageHandler() {
                public void onMessage(final Message message) {
                    scheduleNetworkChecks();
                }
            });
        SessionLifecycle.addMessageHandler(
            "Network.stop_notifications",
            new MessageHandler() {
                public void onMessage(final Message message) {
                    cancelNetworkChecks();
                }
            });
    }

    @SuppressLint({"MissingPermission"})
    public final String queryNetworkType() {
        Context context = SessionLifecycle.getContext();
        // Without a context there is nothing to query, so this reports "none", the same as having
        // no active network.
        if (context == null) return "none";

        try {
            ConnectivityManager connManager = (ConnectivityManager)
                                                  context.getApplicationContext()
                                                  .getSystemService(Context.CONNECTIVITY_SERVICE);
            // A missing service and no active network both map to "none".
            NetworkInfo networkInfo =
                connManager == null ? null : connManager.getActiveNetworkInfo();

            if (networkInfo == null) {
                return "none";
            }

            int netType = networkInfo.getType();

            // Wifi
            if (netType == 1) {
                return "wifi";
            }
            // Cell
            if (netType == 0 || (netType > 1)) { // all other connected types
                return "cell";
            }
            // Otherwise unknown network type
            return "none";
        } catch (SecurityException e) {
            Log2.LogEvent logEvent = new Log2.LogEvent();
            logEvent.append("SecurityException - please ensure you added the ");
            logEvent.append("ACCESS_NETWORK_STATE permission: ");
            logEvent.append(e.toString());
            logEvent.setLevel(Log2.WARN);
            return "none";
        } catch (Exception e) {
            Log2.LogEvent logEvent = new Log2.LogEvent();
            logEvent.append("Exception occurred when retrieving activeNetworkInfo in ");
            logEvent.append("ADCNetwork.getConnectivityStatus(): ");
            logEvent.append(e.toString());
            logEvent.setLevel(Log2.ERROR);
            return "none";
        }
    }
}
