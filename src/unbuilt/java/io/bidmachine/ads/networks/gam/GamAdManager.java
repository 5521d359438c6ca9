/*
 * Tracks the ads the GAM loader holds and starts background load tasks per ad format. Loaded ads
 * sit in pendingAds, guarded by listLock, until they are tied to a NetworkAdUnit in adsByUnit,
 * guarded by unitLock. findAd hands out an unclaimed pending ad by name, and removeAd drops an ad
 * from both structures. Where both locks are needed, the code takes listLock before unitLock.
 * startLoad counts the pending ads for a format against the group's position and submits a
 * GamAdLoadTask to the shared GamResources executor.
 */
package io.bidmachine.ads.networks.gam;

import android.content.Context;

import app.ads.gam.GamAdFactory;
import ad.iab.style.TaggedName;
import app.http.Logger;
import io.bidmachine.AdComparator;
import io.bidmachine.AdsFormat;
import io.bidmachine.NetworkAdUnit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

public final class GamAdManager {

    public final TaggedName logger;

    /**
     * Weak keys: an entry goes away once its NetworkAdUnit is no longer strongly referenced
     * elsewhere.
     */
    public final WeakHashMap<NetworkAdUnit, AdData> adsByUnit;
    public final Context context;
    public final HashMap groups;
    public final ArrayList pendingAds;
    public final Object listLock;
    public final GamResources resources;
    public final Object unitLock;
    public final long cacheTtl;
    public final String networkName;
    public final String placementId;
    public final GamAdFactory factory;

    public GamAdManager(Context context, GamAdFactory factory, HashMap<AdsFormat, AdsFormatGroup> groupsByFormat,
            String placementId, long cacheTtl) {
        logger = new TaggedName("GAMLoader");
        this.context = context;
        this.factory = factory;
        networkName = "GAM";
        groups = new HashMap<AdsFormat, AdsFormatGroup>();
        this.placementId = placementId;
        this.cacheTtl = cacheTtl;
        resources = new GamResources();
        pendingAds = new ArrayList<AdData>();
        adsByUnit = new WeakHashMap<NetworkAdUnit, AdData>();
        listLock = new Object();
        unitLock = new Object();
        AdsFormat[] formats = AdsFormat.values();
        for (AdsFormat format : formats) {
            AdsFormatGroup group = groupsByFormat.get(format);
            // Only formats with a non-empty group are kept, so startLoad returns false for the
            // rest. Each kept group's ads are sorted once here with AdComparator(2).
            if ((group != null) && !group.ads.isEmpty()) {
                Collections.sort(group.ads, new AdComparator(2));
                // Keyed by the group's own format, not by the loop variable.
                groups.put(group.format, group);
            }
        }
    }

    public final void removeUnitsFor(AdData ad) {
        synchronized (unitLock) {
            // Matching keys are collected first, because removing from the map while iterating its
            // entry set would throw ConcurrentModificationException.
            ArrayList<NetworkAdUnit> list = new ArrayList<NetworkAdUnit>();
            for (Map.Entry<NetworkAdUnit, AdData> entry : adsByUnit.entrySet()) {
                if (entry.getValue().equals(ad)) {
                    list.add(entry.getKey());
                }
            }
            for (NetworkAdUnit unit : list) {
                removeUnit(unit);
            }
        }
    }

    public final void removeUnit(NetworkAdUnit unit) {
        synchronized (unitLock) {
            Logger.log(logger, new UnitLogMessage(unit, 0));
            adsByUnit.remove(unit);
        }
    }

    public final void removeAd(AdData ad) {
        synchronized (listLock) {
            boolean removed = pendingAds.remove(ad);
            if (removed) {
                Logger.log(logger, new GamLogMessage(ad, 0));
            }
            // Runs while holding listLock and then takes unitLock, the same lock order that findAd
            // uses.
            removeUnitsFor(ad);
        }
    }

    public final boolean startLoad(AdsFormat format) {
        AdsFormatGroup group = (AdsFormatGroup) groups.get(format);
        if (group == null) {
            return false;
        }
        int count = 0;
        synchronized (listLock) {
            ArrayList<AdData> list = pendingAds;
            for (AdData ad : list) {
                if (ad.format == group.format) {
                    count = count + 1;
                }
            }
        }
        // position caps how many loaded ads a format may hold. With position 2 and two pending ads
        // of this format, no new load starts.
        if (count >= group.position) {
            return false;
        }
        GamResources r = resources;
        GamAdLoadTask task = new GamAdLoadTask(this, group);
        int i = r.threadCount;
        try {
            synchronized (r.lock) {
                Map tasks = (Map) r.tasksByFormat.get(format);
                // Only one load task runs per format at a time.
                if ((tasks == null) || tasks.isEmpty()) {
                    ExecutorService executor = r.executor;
                    Future future = executor.submit(new GamAdTask(r, 2, task, format));
                    if (tasks == null) {
                        tasks = new HashMap();
                        Map<AdsFormat, Map<String, Future>> byFormat = r.tasksByFormat;
                        byFormat.put(format, tasks);
                    }
                    String taskId = task.id;
                    tasks.put(taskId, future);
                }
            }
        } catch (Throwable t) {
            // no-op
        }
        // Also returns true when a task for this format is already registered and nothing new was
        // submitted.
        return true;
    }

    public final AdData getAd(NetworkAdUnit unit) {
        synchronized (unitLock) {
            return (AdData) adsByUnit.get(unit);
        }
    }

    public final AdData findAd(String name) {
        synchronized (listLock) {
            ArrayList<AdData> list = pendingAds;
            for (AdData ad : list) {
                // Returns the first pending ad with this tag name that no unit has claimed yet, or
                // null if there is none.
                boolean equals = ad.logTag.name.equals(name);
                if (equals) {
                    synchronized (unitLock) {
                        if (!adsByUnit.containsValue(ad)) {
                            return ad;
                        }
                    }
                }
            }
            return null;
        }
    }

}
