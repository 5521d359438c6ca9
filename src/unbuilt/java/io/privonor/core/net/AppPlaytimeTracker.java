/*
 * Builds a per-package record of non-system apps for reporting and turns it into a delimited
 * string. collectAppInfos merges several sources into one map keyed by package name: foreground
 * time from queryPlaytimeByPackage and the installed-package list, plus, from Android O on,
 * changed packages and stored AppList rows with flags 10. refresh stores that map in
 * mInstalledApps. Unless it is a second collection, refresh also compares the map with the stored
 * AppList and moves the leftover rows into mPendingRemovals. serialize reads mInstalledApps, so
 * refresh must run before it or it returns an empty string.
 */
package io.privonor.core.net;

import app.bridge.PlatformHelper;

import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.ChangedPackages;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;

import io.privonor.sdk.internal.PlaytimeHelper;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.MapsKt;

/**
 * Tracks app and playtime information
 */
public final class AppPlaytimeTracker {

    /**
     * Replaced as a whole by refresh; it starts empty, so serialize returns an empty string before
     * the first refresh.
     */
    public Map<String, ClickInfo> mInstalledApps = Collections.emptyMap();
    /**
     * Holds the stored AppList rows left after refresh's filtering; serialize checks it to decide
     * whether to return early.
     */
    public Map<String, ClickInfo> mPendingRemovals = Collections.emptyMap();

    /**
     * Playtime entries are built first so the installed-package pass reuses the same ClickInfo and
     * ORs bit 1 into level 2. An installed app with playtime ends at rewardLevel 3, one without
     * playtime at 1, and an uninstalled app with playtime stays at 2.
     */
    public static HashMap<String, ClickInfo> collectAppInfos(Context applicationContext) {
        Map<String, Long> playtime = queryPlaytimeByPackage(applicationContext);
        HashMap<String, ClickInfo> apps = new HashMap<>();

        //build list based on usageStats data, maps package to playtime
        for (Map.Entry<String, Long> entry : playtime.entrySet()) {
            ClickInfo info = new ClickInfo(0);
            info.packageName = entry.getKey();
            info.rewardLevel = 2; // in case we rely on playtime only
            // lastRewardTime here holds the summed foreground time in milliseconds from
            // queryPlaytimeByPackage, not a point in time.
            info.lastRewardTime = entry.getValue() != null ? entry.getValue() : 0;

            apps.put(entry.getKey(), info);
        }

        //build list from packageManager to put lastUsed data from PackageManager
        PackageManager packageManager = applicationContext.getPackageManager();
        List<PackageInfo> packageInfoList = packageManager.getInstalledPackages(0);
        for (PackageInfo packageInfo : packageInfoList) {
            // System packages are neither added nor marked installed here; queryPlaytimeByPackage
            // has already dropped installed system apps, so none reach this map from playtime.
            if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                continue;
            }

            // If this app has no usageStats update data, get PackageManager update data
            ClickInfo info = apps.get(packageInfo.packageName);
            if (info == null) {
                info = new ClickInfo(0);
            }
            info.packageName = packageInfo.packageName;
            // serialize formats lastUsage as the third field, and here it is set from the install
            // time.
            info.lastUsage = packageInfo.firstInstallTime;

            if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                info.rewardLevel |= 4;
            }

            // mark as installed
            info.rewardLevel |= 1;

            apps.put(info.packageName, info);
        }

        // getChangedPackages exists only from API 26, and the merge of stored rows below runs only
        // on this branch too.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            Collection<String> result;
            try {
                ChangedPackages changedPackages = PlatformHelper.getChangedPackages(packageManager);
                if (changedPackages == null) {
                    Logger.log("w", "Playtime", "PackageManager#getChangedPackages returned null", null);
                    result = Collections.emptyList();
                } else {
                    result = changedPackages.getPackageNames();
                }
            } catch (Exception e) {
                Logger.logThrowable("Playtime", "Exception Raised While Retrieving Changed Packages", e);
                result = Collections.emptyList();
            }
            // A package that is only reported as changed gets level 10, which sets bits 2 and 8,
            // and lastRewardTime 1; serialize writes that as 1 / 1000 = 0.
            for (String packageName : result) {
                if (!apps.containsKey(packageName)) {
                    ClickInfo clickInfo = new ClickInfo(0);
                    clickInfo.packageName = packageName;
                    clickInfo.rewardLevel = 10;
                    clickInfo.lastRewardTime = 1; // this should not be reported

                    apps.put(packageName, clickInfo);
                }
            }

            // Stored AppList rows with flags = 10 are merged last and never replace an entry
            // gathered above, so a package found on the device keeps its fresh data.
            SqliteRewardRepository repository = SqliteRewardRepository.Companion.getInstance(applicationContext);
            Map<String, ClickInfo> installedFromReport;
            try (Cursor cursor = ((RewardDatabaseHelper) repository.dbHelper.getValue()).getReadableDatabase()
                    .query("AppList", null, "flags = 10", null, null, null, null)) {
                installedFromReport = SqliteRewardRepository.readClickInfos(cursor);
            } catch (Exception e) {
                Logger.log("w", "SQLiteRepository", null, e);
                installedFromReport = MapsKt.emptyMap();
            }
            for (Map.Entry<String, ClickInfo> entry : installedFromReport.entrySet()) {
                if (!apps.containsKey(entry.getKey())) {
                    apps.put(entry.getKey(), entry.getValue());
                }
            }
        }

        return apps;
    }

    /**
     * Returns an empty map when usage access is not granted or the service is unavailable.
     * Otherwise it sums foreground time per package over windows that walk back from now, skipping
     * installed system packages.
     */
    public static Map<String, Long> queryPlaytimeByPackage(Context applicationContext) {
        if (!PlaytimeHelper.isUsagePermissionGranted(applicationContext)) {
            // We don't have the permission to view the playtime
            return Collections.emptyMap();
        }

        UsageStatsManager usageStatsManager = (UsageStatsManager) applicationContext.getSystemService(Context.USAGE_STATS_SERVICE);
        if (usageStatsManager == null) {
            return Collections.emptyMap();
        }

        //Collects AppUsage information and maps it to corresponding package
        Map<String, Long> playtime = new HashMap<>();
        long currentTimeMillis = System.currentTimeMillis();
        Map<String, UsageStats> temp;

        final List<PackageInfo> packageInfoList = applicationContext.getPackageManager().getInstalledPackages(0);

        // query in batches of days that double in size, going back at most 730 days
        int batchSize = 7;
        boolean hasMoreData = true;
        int batchEnd;
        // Window lengths double (7, 14, 28 … days), so windows start 0, 7, 21, 49, 105, 217 and
        // 441 days back. The last one reaches 889 days back, and the loop then ends because 889 is
        // not below 730. It also ends after the first window that returns no packages.
        for (int batchStart = 0; batchStart < 730 && hasMoreData; batchStart = batchEnd) {
            batchEnd = batchStart + batchSize;
            // batchEnd * 86400000L is computed as a long, so day counts become milliseconds
            // without int overflow.
            temp = usageStatsManager.queryAndAggregateUsageStats(currentTimeMillis - batchEnd * 86400000L, currentTimeMillis - batchStart * 86400000L);
            for (Map.Entry<String, UsageStats> entry : temp.entrySet()) {
                //filter out system apps
                final String packageName = entry.getKey();
                PackageInfo appInfo = null;
                // Linear scan of the installed list for every usage entry. A package that is not
                // found, such as an uninstalled one, is kept; the skip below applies only to
                // installed system packages.
                for (PackageInfo candidate : packageInfoList) {
                    if (matchesPackageName(packageName, candidate)) {
                        appInfo = candidate;
                        break;
                    }
                }
                if (appInfo != null && (appInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                    continue;
                }

                // Times from successive windows add up: 60000 ms in the first window and 30000 ms
                // in the second give 90000.
                if (!playtime.containsKey(entry.getKey())) {
                    playtime.put(entry.getKey(), entry.getValue().getTotalTimeInForeground());
                } else {
                    Long currentTime = playtime.get(entry.getKey()) != null ? playtime.get(entry.getKey()) : 0;
                    playtime.put(entry.getKey(), currentTime + entry.getValue().getTotalTimeInForeground());
                }
            }
            //no more app usage data available in future batches
            hasMoreData = !temp.isEmpty();
            batchSize *= 2;
        }
        return playtime;
    }

    /**
     * With secondCollection true, only mInstalledApps is replaced, and mPendingRemovals keeps its
     * previous value.
     */
    public final void refresh(Context applicationContext, boolean secondCollection) {
        mInstalledApps = collectAppInfos(applicationContext);

        if (!secondCollection) {
            // calculate differences between installs and db
            SqliteRewardRepository repository = SqliteRewardRepository.Companion.getInstance(applicationContext);
            Map<String, ClickInfo> prevApps;
            try (Cursor cursor = ((RewardDatabaseHelper) repository.dbHelper.getValue()).getReadableDatabase()
                    .query("AppList", null, null, null, null, null, null)) {
                prevApps = SqliteRewardRepository.readClickInfos(cursor);
            } catch (Exception e) {
                Logger.log("w", "SQLiteRepository", null, e);
                prevApps = MapsKt.emptyMap();
            }

            // Only stored rows whose package is in the fresh map can be dropped here, so every
            // stored row for a package absent from it stays and ends in mPendingRemovals.
            for (Map.Entry<String, ClickInfo> pendingEntry : new HashMap<>(mInstalledApps).entrySet()) {
                if (!prevApps.containsKey(pendingEntry.getKey())) {
                    continue;
                }
                ClickInfo prev = prevApps.get(pendingEntry.getKey());
                if (prev == null) {
                    continue;
                }
                // keep only entries not yet sent, not rewarded by playtime and no longer installed
                if ((prev.rewardLevel & 8) != 0
                        || ((prev.rewardLevel & 2) != 0 && prev.lastRewardTime > 0)
                        || (pendingEntry.getValue().rewardLevel & 1) != 0) {
                    prevApps.remove(pendingEntry.getKey());
                }
            }
            // Each row still left is taken out of the fresh map, so no package ends up in both
            // mInstalledApps and mPendingRemovals.
            for (String notRemoved : prevApps.keySet()) {
                mInstalledApps.remove(notRemoved);
            }
            mPendingRemovals = prevApps;
        }
    }

    /**
     * Each record is packageName^rewardLevel^lastUsage^cckId1^ck2^seconds, and records are joined
     * by '|'. An app without a partner campaign gets two empty fields, for example "pkg^3^T^^^90"
     * for 90000 ms.
     */
    public final String serialize(Context applicationContext) {
        if (mInstalledApps.isEmpty() && mPendingRemovals.isEmpty()) {
            return "";
        }


        Map<String, Campaign> mPartnerAppCampaigns = SqliteRewardRepository.Companion.getInstance(applicationContext).getAllPartnerApps();

        StringBuilder s = new StringBuilder();
        int index = 0;
        for (ClickInfo info : mInstalledApps.values()) {
            String lastUsage = PlaytimeHelper.formatTime(info.lastUsage);
            String[] strings = {info.packageName, lastUsage};
            // An entry whose package name or formatted time is empty, or whose name StringUtils2
            // rejects, is skipped without advancing index.
            if (StringUtils2.containsEmpty(strings) || !StringUtils2.isValid(info.packageName)) {
                continue;
            }
            // index counts only written records, so a separator goes between records and never
            // before the first.
            if (index != 0) {
                s.append('|');
            }

            s.append(info.packageName)
                    .append('^')
                    .append(info.rewardLevel)
                    .append('^')
                    .append(lastUsage)
                    .append('^');


            Campaign appCampaign = mPartnerAppCampaigns.get(info.packageName);

            if (null == appCampaign) {
                s.append('^');
            } else {
                // A null campaign field leaves its slot empty but keeps the '^', so every record
                // has six fields.
                if (null != appCampaign.cckId1) {
                    s.append(appCampaign.cckId1);
                }
                s.append('^');
                if (null != appCampaign.ck2) {
                    s.append(appCampaign.ck2);
                }
            }
            // Integer division: 90000 gives 90, and anything under 1000 gives 0.
            s.append('^').append(info.lastRewardTime / 1000);

            index++;
        }

        return s.toString();

    }

    public static Boolean matchesPackageName(String packageName, PackageInfo packageInfo) {
        // Exact, case-sensitive comparison; packageInfo must not be null.
        return packageInfo.packageName.equals(packageName);
    }
}
