package io.privonor.core.net;

import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;

import androidx.compose.foundation.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;

import java.util.TreeSet;
import java.util.concurrent.ConcurrentLinkedQueue;

import io.privonor.sdk.internal.PlaytimeHelper;

public final class CumulativeAppTracker extends AbstractTracker {

    public CumulativeAppTracker() {
        super(0);
    }

    public CumulativeAppTracker(int ignored) {
        super(0);
    }

    /**
     * Collects usage events since the stored tracking start, turns them into foreground intervals
     * and stores them; needs the usage stats permission.
     */
    public final void collectUsage(Context c) {

        if (!PlaytimeHelper.hasUsageStatsPermission(c)) {
            Logger.log("w", "SdkCAT", "Not collecting usage, Permission not accepted", null);
            return;
        }

        Context appContext = c.getApplicationContext();
        BundleStore prefs = (BundleStore) ServiceLocator.bundleStore.getValue();
        // The callback is finished in the finally block on every path after this point, early
        // returns included.
        TrackerCallback callback = TrackerStateMapper.fromStore(prefs);

        try {

            if (!isEnabled(callback)) {
                return;
            }

            Logger.log("d", "SdkCAT", "Checking Installed Apps before Usage Collection", null);

            ConcurrentLinkedQueue<Context> concurrentQueue = PackageAddedReceiver.pendingContexts;

            // The context stays in the shared queue; the size check below decides whether this
            // call runs the check.
            concurrentQueue.add(appContext);

            // only the first queued context runs the installed apps check
            if (concurrentQueue.size() <= 1) {
                PackageAddedReceiver.processInstalledApps(appContext);
            }

            UsageEvents usageEvents = queryUsageEvents(appContext);

            // A null result means no tracking start time, no service or a query failure; see
            // queryUsageEvents.
            if (usageEvents == null || !usageEvents.hasNextEvent()) {

                Logger.log("w", "SdkCAT", "USM#queryEvents is null or usage manager returned no events. events == null: " + (usageEvents == null), null);

                return;
            }

            TreeSet<UsageEventEntry> results = eventsToSet(usageEvents);

            if (!results.isEmpty()) {

                // TreeSet ordering makes last() the latest entry by UsageEventEntry's comparison.
                UsageEventEntry lr = results.last();

                // nothing is stored while the foreground app is blockable
                String foregroundApp = ForegroundAppResolver.getForegroundPackage(appContext);

                if (foregroundApp != null && isBlockable(appContext, foregroundApp)) {
                    return;
                }

                // nothing is stored while the last event moved a blockable app to the foreground (4, 5)
                if ((lr.eventType == 4 || lr.eventType == 5) && isBlockable(appContext, lr.packageName)) {
                    return;
                }
            }

            // An empty set yields an empty aggregate, which is still passed on to storeIntervals.
            TreeSet<UsageInterval> aggregate = aggregateUsageIntervals(results);

            //Data is ready to be persisted.
            storeIntervals(appContext, aggregate);

        }  catch (Exception e) {
            Logger.log("w", "SdkCAT", "Caught Unhandled Exception During Usage Collection", e);
            ErrorReport r = new ErrorReport("usage-collection");
            r.message = "Exception in Cumulative App Tracker";
            r.throwable = e;
            r.send();
        } finally {
            if (callback != null) {
                callback.finish((BundleStore) ServiceLocator.bundleStore.getValue());
            }
        }

    }

    /**
     * Maps each system usage event to an internal type and keeps the recognised ones in sorted
     * order; events with no package are skipped.
     */
    public static TreeSet<UsageEventEntry> eventsToSet(UsageEvents usageEvents) {

        // A single Event instance is reused and refilled by getNextEvent for every event.
        UsageEvents.Event crtEvent = new UsageEvents.Event();
        TreeSet<UsageEventEntry> results = new TreeSet<>();

        while (usageEvents.hasNextEvent()) {

            boolean ok = usageEvents.getNextEvent(crtEvent);

            // A false return stops reading; the events read up to this point are kept.
            if (!ok) {
                Logger.log("w", "SdkCAT", "UsageEvents#hasNextEvent returned null", null);
                break;
            }

            String pkg = crtEvent.getPackageName();
            if (pkg == null || pkg.isEmpty()) {
                Logger.log("w", "SdkCAT", "Package name unset.", new Exception("Package name unset."));
                continue;
            }

            String cls = crtEvent.getClassName();
            long time = crtEvent.getTimeStamp();

            // 1: ignore, 2: to background (any app), 3: to background (matching package), 4: to foreground
            int eType;

            switch (crtEvent.getEventType()) {

                case 1:  // MOVE_TO_FOREGROUND
                case 4:  // CONTINUE_PREVIOUS_DAY
                case 28: // USER_UNLOCKED
                    eType = 4;
                    break;

                case 2:  // ACTIVITY_PAUSED
                case 3:  // END_OF_DAY
                case 23: // ACTIVITY_STOPPED
                case 24: // ACTIVITY_DESTROYED
                    eType = 3;
                    break;

                case 16: // SCREEN_NON_INTERACTIVE
                case 17: // KEYGUARD_SHOWN
                case 26: // DEVICE_SHUTDOWN
                case 27: // DEVICE_STARTUP
                case 29: // USER_STOPPED
                    eType = 2;
                    break;

                default:
                    eType = 1;
                    break;
            }

            // typeName is only a readable label stored with the entry; the mapping above alone
            // decides behaviour.
            int rawType = crtEvent.getEventType();
            String typeName;
            switch (rawType) {
                case 0:
                    typeName = "NONE";
                    break;
                case 1:
                    typeName = "MOVE_TO_FOREGROUND";
                    break;
                case 2:
                    typeName = "ACTIVITY_PAUSED";
                    break;
                case 3:
                    typeName = "END_OF_DAY";
                    break;
                case 4:
                    typeName = "CONTINUE_PREVIOUS_DAY";
                    break;
                case 5:
                    typeName = "CONFIGURATION_CHANGE";
                    break;
                case 6:
                    typeName = "SYSTEM_INTERACTION";
                    break;
                case 7:
                    typeName = "USER_INTERACTION";
                    break;
                case 8:
                    typeName = "SHORTCUT_INVOCATION";
                    break;
                case 9:
                    typeName = "CHOOSER_ACTION";
                    break;
                case 10:
                    typeName = "NOTIFICATION_SEEN";
                    break;
                case 11:
                    typeName = "STANDBY_BUCKET_CHANGED";
                    break;
                case 12:
                    typeName = "NOTIFICATION_INTERRUPTION";
                    break;
                case 13:
                    typeName = "SLICE_PINNED_PRIV";
                    break;
                case 14:
                    typeName = "SLICE_PINNED";
                    break;
                case 15:
                    typeName = "SCREEN_INTERACTIVE";
                    break;
                case 16:
                    typeName = "SCREEN_NON_INTERACTIVE";
                    break;
                case 17:
                    typeName = "KEYGUARD_SHOWN";
                    break;
                case 18:
                    typeName = "KEYGUARD_HIDDEN";
                    break;
                case 19:
                    typeName = "FOREGROUND_SERVICE_START";
                    break;
                case 20:
                    typeName = "FOREGROUND_SERVICE_STOP";
                    break;
                case 21:
                    typeName = "CONTINUING_FOREGROUND_SERVICE";
                    break;
                case 22:
                    typeName = "ROLLOVER_FOREGROUND_SERVICE";
                    break;
                case 23:
                    typeName = "ACTIVITY_STOPPED";
                    break;
                case 24:
                    typeName = "ACTIVITY_DESTROYED";
                    break;
                case 25:
                    typeName = "FLUSH_TO_DISK";
                    break;
                case 26:
                    typeName = "DEVICE_SHUTDOWN";
                    break;
                case 27:
                    typeName = "DEVICE_STARTUP";
                    break;
                case 28:
                    typeName = "USER_UNLOCKED";
                    break;
                case 29:
                    typeName = "USER_STOPPED";
                    break;
                case 30:
                    typeName = "LOCUS_ID_SET";
                    break;
                default:
                    typeName = Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwww(rawType, "unknown (", ")");
                    break;
            }

            if (eType != 1) {

                // Entries that compare equal in the TreeSet collapse into one, so duplicates are
                // stored once.
                UsageEventEntry e = new UsageEventEntry(pkg, time, eType, typeName, cls);
                results.add(e);
            }
        }

        return results;
    }

    /**
     * Walks the events in order and turns foreground and background pairs into intervals; an
     * interval still open at the end is dropped.
     */
    public static TreeSet<UsageInterval> aggregateUsageIntervals(TreeSet<UsageEventEntry> usageResults) {

        TreeSet<UsageInterval> aggregate = new TreeSet<>();

        if (usageResults.isEmpty()) {
            return aggregate;
        }

        UsageInterval currentInterval = null;

        /*
        Usage Interval Evaluation:
            1. A foreground event (4, 5) opens a new interval if none is open.
            2. A foreground event without close (5) closes the open interval and opens a new one.
            3. A foreground event (4) moves the stop of the open interval and, for another package, closes it and opens a new one.
            4. A background event closes the open interval if it is for any app (2) or matches its package and class.
         */
        for (UsageEventEntry crtEvent : usageResults) {

            // Only types 2 to 5 are handled; any other value is logged and skipped, and a value
            // outside 1 to 5 throws NullPointerException from the switch.
            if (crtEvent.eventType != 4 && crtEvent.eventType != 5 && crtEvent.eventType != 2 && crtEvent.eventType != 3) {

                final StringBuilder sb = new StringBuilder("Found Expected Event Type '");

                String typeName;
                switch (crtEvent.eventType) {
                    case 1:
                        typeName = "IGNORE";
                        break;
                    case 2:
                        typeName = "APP_TO_BACKGROUND_ANY";
                        break;
                    case 3:
                        typeName = "APP_TO_BACKGROUND_MATCH_PACKAGE";
                        break;
                    case 4:
                        typeName = "APP_TO_FOREGROUND";
                        break;
                    case 5:
                        typeName = "APP_TO_FOREGROUND_NO_CLOSE";
                        break;
                    default:
                        throw new NullPointerException();
                }

                Logger.log("w", "SdkCAT", Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwww(sb, typeName, "' while Aggregating Usage Intervals"), null);

                continue;
            }

            if (currentInterval == null && (crtEvent.eventType == 4 || crtEvent.eventType == 5)) {
                currentInterval = new UsageInterval(crtEvent.packageName, crtEvent.className, crtEvent.timestamp);
            } else if (currentInterval != null && crtEvent.eventType == 5) {

                // Invalid intervals are discarded; only the case where start is later than stop is
                // reported.
                if (currentInterval.isValid()) {
                    aggregate.add(currentInterval);
                } else if (currentInterval.start > currentInterval.stop) {
                    reportIssue(null, "Skipped Usage Entry with Stop < Start");
                }
                currentInterval = new UsageInterval(crtEvent.packageName, crtEvent.className, crtEvent.timestamp);

            } else if (currentInterval != null && crtEvent.eventType == 4) {

                // The stop is moved first so an interval closed by a package change ends at that
                // event, for example start 100 and a foreground event for another app at 250 gives
                // 100 to 250.
                currentInterval.stop = crtEvent.timestamp;

                if (!crtEvent.packageName.equals(currentInterval.packageName)) {
                    if (currentInterval.isValid()) {
                        aggregate.add(currentInterval);
                    } else if (currentInterval.start > currentInterval.stop) {
                        reportIssue(null, "Skipped Usage Entry with Stop < Start");
                    }
                    currentInterval = new UsageInterval(crtEvent.packageName, crtEvent.className, crtEvent.timestamp);
                }

            } else if (currentInterval != null && (crtEvent.eventType == 2 || (PlaytimeHelper.areEqual(crtEvent.packageName, currentInterval.packageName) && PlaytimeHelper.areEqual(crtEvent.className, currentInterval.className)))) {
                /*
                  We set the stop point of the current interval.
                */
                currentInterval.stop = crtEvent.timestamp;

                if (currentInterval.isValid()) {
                    aggregate.add(currentInterval);
                } else {

                    if (currentInterval.start > currentInterval.stop) {
                        reportIssue(null, "Skipped Usage Entry with Stop < Start");
                    }
                }
                // After closing, only the next foreground event opens an interval; background
                // events until then are ignored.
                currentInterval = null;
            }


        }

        return aggregate;
    }


    /**
     * Queries the UsageStatsManager for the events since the tracking start time.
     *
     * @return the usage events, or null if they can't be retrieved.
     */
    public static UsageEvents queryUsageEvents(Context crtEvent) {

        UsageEvents ue;
        try {
            UsageStatsManager usm = (UsageStatsManager) crtEvent.getSystemService(Context.USAGE_STATS_SERVICE);

            if (usm == null) {

                Logger.log("w", "SdkCAT", "Context#getSystemService(Context.USAGE_STATS_SERVICE) returned null", null);

                return null;

            }

            long endTime = System.currentTimeMillis();

            // The start is the "bg" value; 0 means tracking never started, and null is returned
            // without querying.
            long startTime = ((BundleStore) ServiceLocator.bundleStore.getValue()).values.get("bg", 0L);

            if (startTime == 0L) {

                Logger.log("SdkCAT", "Tracking Start Time is 0, returning null");

                return null;
            }

            Logger.log("d", "SdkCAT", "retrieveSystemUsageEvents: Usage Tracking Start time: " + PlaytimeHelper.formatDate(startTime), null);

            ue = usm.queryEvents(startTime, endTime);

        } catch (Exception e) {
            Logger.log("SdkCAT", "Caught Exception When Retrieving Usage Events", e);
            ue = null;
        }

        return ue;

    }

}
