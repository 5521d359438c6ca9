package io.bidmachine.ads.networks.gam_dynamic;

import io.bidmachine.AdsFormat;
import io.bidmachine.NetworkAdUnit;
import logging.AdLogTag;
import sometimesNaive.LazyLogger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Thread-safe pool of reusable ads (PooledAd) of any ad format.
 *
 * Responsibilities:
 *  - maintain a collection of all available ads;
 *  - maintain mapping between a real ad request (NetworkAdUnit) and a reusable ad (PooledAd).
 *
 * The ad list and the unit bindings are guarded by two separate internal locks.
 */
public final class AdPool {

    public final AdLogTag logger;

    /* AdManager management */
    public final ArrayList<PooledAd> ads;
    public final Object adsLock;

    /* AdUnit display binding */
    public final WeakHashMap<NetworkAdUnit, PooledAd> adsByUnit;
    public final Object mapLock;

    public AdPool(String tag) {
        logger = new AdLogTag(androidx.compose.animation.core.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwww(tag,
                "AdManager"));
        ads = new ArrayList<>();
        adsLock = new Object();
        adsByUnit = new WeakHashMap<>();
        mapLock = new Object();
    }

    /**
     * Insert fresh ad to the pool.
     *
     * @param staff newly created object that can later be reused
     */
    public final void addAd(PooledAd staff) {
        synchronized (adsLock) {
            // Adding an ad already in the pool does nothing, so repeated inserts neither duplicate
            // it nor re-sort the list.
            if (!ads.contains(staff)) {
                ads.add(staff);
                // The list is kept sorted by publicAdId after every insert, so findFreeAd returns
                // the free ad with the lowest id and findLastFreeAd the one with the highest.
                Collections.sort(ads, (staff1, staff2) -> staff1.publicAdId.compareTo(staff2.publicAdId));
                LazyLogger.log(logger, () -> "addAd[" + staff.publicAdId + "]");
            }
        }
    }

    /**
     * Bind AdUnit with a free ad of the given format.
     *
     * @param unit NetworkAdUnit to be bound
     * @param format ad format for this unit
     * @return valid staff, null if not available
     */
    public final PooledAd acquireAd(NetworkAdUnit unit, AdsFormat format) {
        // adsLock is held across the search and the bind, so two callers cannot both receive the
        // same free ad; lock order is always adsLock then mapLock.
        synchronized (adsLock) {
            PooledAd staff = findFreeAd(format);
            if (staff == null) return null;

            bindAd(unit, staff);
            return staff;
        }
    }

    /**
     * Binds an NetworkAdUnit to a PooledAd.
     *
     * @param unit NetworkAdUnit to be bound
     * @param staff valid staff
     */
    public final void bindAd(NetworkAdUnit unit, PooledAd staff) {
        synchronized (mapLock) {
            LazyLogger.log(logger, () -> "bind[" + staff.publicAdId + "]");
            // A unit maps to at most one ad, so rebinding replaces the previous ad, while one ad
            // may serve several units.
            adsByUnit.put(unit, staff);
        }
    }

    /**
     * (Thread safe) Removes an NetworkAdUnit from its PooledAd.
     *
     * @param unit NetworkUnit to be removed from the ad display
     */
    public final void removeAdUnit(NetworkAdUnit unit) {
        synchronized (mapLock) {
            PooledAd staff = adsByUnit.remove(unit);
            if (staff != null) {
                LazyLogger.log(logger, () -> "unbind[" + staff.publicAdId + "]");
            }
        }
    }

    /**
     * (Thread safe) Removes all NetworkAdUnit from the PooledAd.
     *
     * @param staff PooledAd display to be removed from all bound objects
     */
    public final void removeAllFor(PooledAd staff) {
        synchronized (mapLock) {
            // Keys are collected first and removed afterwards, because removing while iterating
            // entrySet would throw ConcurrentModificationException. The nested removeAdUnit call
            // re-enters mapLock, which Java monitors allow.
            ArrayList<NetworkAdUnit> set = new ArrayList<>();
            for (Map.Entry<NetworkAdUnit, PooledAd> adEntry : adsByUnit.entrySet()) {
                if (adEntry.getValue().equals(staff)) {
                    set.add(adEntry.getKey());
                }
            }

            for (NetworkAdUnit unit : set) {
                removeAdUnit(unit);
            }
        }
    }

    /**
     * Check whether the given PooledAd is bound to any NetworkAdUnit.
     *
     * @param staff PooledAd to be checked for any bound NetworkAdUnit
     *
     * @return true if the ad is bound to a NetworkAdUnit
     */
    public final boolean isBound(PooledAd staff) {
        synchronized (mapLock) {
            return adsByUnit.containsValue(staff);
        }
    }

    /**
     * Find a free ad.
     *
     * @return a free ad
     */
    public final PooledAd findFreeAd(AdsFormat format) {
        synchronized (adsLock) {
            for (PooledAd staff : ads) {
                if (staff.format != format) continue;

                // isBound scans every binding, so this search costs ads times bindings.
                if (!isBound(staff)) return staff;
            }
        }
        // Null means no ad of this format is both pooled and unbound, including when the pool is
        // empty.
        return null;
    }

    public final PooledAd findLastFreeAd(AdsFormat format) {
        synchronized (adsLock) {
            for (int i = ads.size() - 1; i >= 0; i--) {
                PooledAd staff = ads.get(i);
                if (staff.format != format) continue;

                if (!isBound(staff)) return staff;
            }
        }
        return null;
    }

    /**
     * Remove this PooledAd from the pool and unbind it from every NetworkAdUnit.
     *
     * @param staff PooledAd that will be removed from the pool
     * @return true if the PooledAd was in the pool
     */
    public final boolean releaseAd(PooledAd staff) {
        boolean freed = false;
        // Unbinding happens even when the ad was not in the list, so a stale ad is still detached
        // from every unit.
        synchronized (adsLock) {
            if (ads.remove(staff)) {
                freed = true;
                LazyLogger.log(logger, () -> "release[" + staff.publicAdId + "]");
            }
            removeAllFor(staff);
        }
        return freed;
    }

    public final PooledAd getAdFor(NetworkAdUnit unit) {
        synchronized (mapLock) {
            return adsByUnit.get(unit);
        }
    }

    public final int countPooled(AdsFormat format) {
        int count = 0;
        synchronized (adsLock) {
            for (PooledAd staff : ads) {
                if (staff.format != format) continue;
                count++;
            }
        }
        return count;
    }

    /**
     * Bindings are counted, not distinct ads: one ad bound to two units counts twice.
     */
    public final int countBound(AdsFormat format) {
        int count = 0;
        synchronized (mapLock) {
            for (PooledAd staff : adsByUnit.values()) {
                if (staff.format != format) continue;
                count++;
            }
        }
        return count;
    }

}
