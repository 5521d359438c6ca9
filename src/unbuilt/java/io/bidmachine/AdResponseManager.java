/*
 * Keeps a process-wide list of auction responses and hands matching ones out for reuse.
 * acquireResponse picks the highest-priced idle match, resetting a busy one when too many are
 * busy, marks it closed and Busy, and returns it only if it clears the price floor; release clears
 * the closed flag and drops it from the list. The per-ad-type cap comes from placementControls and
 * defaults to 2. Each method here touches responses only while holding lock.
 */
package io.bidmachine;

import android.util.Pair;

import app.http.Logger;
import app.cache3.InstanceProvider;

import io.bidmachine.cache.CacheMarker;
import io.bidmachine.protobuf.AdCachePlacementControl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class AdResponseManager implements CacheMarker {

    /**
     * Lazily created by getInstance; volatile so the unlocked first null check sees a fully
     * constructed instance.
     */
    public static volatile AdResponseManager instance;

    /**
     * Keyed by ad type name; a missing entry or a max retain count of 0 or less means a cap of 2.
     */
    public static final ConcurrentHashMap<String, AdCachePlacementControl> placementControls =
            new ConcurrentHashMap<>();

    public static AdResponseManager getInstance() {
        // The second check under the class lock stops two racing threads from each creating an
        // instance.
        if (instance == null) {
            synchronized (AdResponseManager.class) {
                if (instance == null) {
                    instance = new AdResponseManager();
                }
            }
        }
        return instance;
    }

    public final Object lock = new Object();
    public final ArrayList<AdResponse> responses = new ArrayList<>();

    /**
     * Posts an AdTask for the response, clears its closed flag under the response's own monitor,
     * then removes it under lock; the two locks are taken one after the other, not nested.
     */
    public final void release(AdResponse response) {
        Logger.post("AdResponseManager", new AdTask(response, 1));
        synchronized (response) {
            response.closed.set(false);
        }
        synchronized (lock) {
            responses.remove(response);
        }
    }

    /**
     * Returns null when nothing matches, nothing idle remains, or the best candidate fails the
     * price floor; even then, busy responses reset by the cap stay reset.
     */
    public final AdResponse acquireResponse(AdRequestParameters parameters) {
        synchronized (lock) {
            String adsType = parameters.getAdsType().getName();
            AdCachePlacementControl adCachePlacementControl = placementControls.get(adsType);
            int maxRetainCount = adCachePlacementControl != null
                    ? adCachePlacementControl.getMaxRetainCount()
                    : 0;
            // Example: a control with max retain count 5 gives a cap of 5; no control, or a count
            // of 0, gives 2.
            int maxResponseCacheCount = maxRetainCount > 0
                    ? maxRetainCount
                    : 2;
            int busyResponses = 0;
            AdResponse topIdleResponse = null;
            AdResponse topBusyResponse = null;
            for (AdResponse response : responses) {
                // Expired and non-matching responses are neither candidates nor counted toward the
                // busy cap.
                if (response.lifecycle.expired.get()) {
                    continue;
                }

                if (!parameters.isParametersMatched(response.requestParameters)) {
                    continue;
                }

                if (response.getStatus() == AdResponseStatus.Idle) {
                    if (topIdleResponse == null) {
                        topIdleResponse = response;
                    } else if (response.adObject.price > topIdleResponse.adObject.price) {
                        topIdleResponse = response;
                    }
                } else if (response.getStatus() == AdResponseStatus.Busy) {
                    busyResponses++;
                    if (topBusyResponse == null) {
                        topBusyResponse = response;
                    }
                    // Too many busy responses: reset the first busy one and make it available again
                    if (busyResponses >= maxResponseCacheCount) {
                        // Example with cap 2: at the second matching busy response the first busy
                        // one is detached, destroyed and set Idle, and becomes the idle best when
                        // its price is at least the current best's, so a tie goes to it.
                        topBusyResponse.setListener(null);
                        topBusyResponse.destroy();
                        topBusyResponse.setStatus(AdResponseStatus.Idle);
                        if (topIdleResponse == null) {
                            topIdleResponse = topBusyResponse;
                        } else if (topBusyResponse.adObject.price >= topIdleResponse.adObject.price) {
                            topIdleResponse = topBusyResponse;
                        }
                    }
                }
            }

            // The floor is checked only on the single best idle candidate; a lower-priced idle
            // response is never tried in its place.
            if (topIdleResponse != null
                    && parameters.isPricePassedByPriceFloor(topIdleResponse.adObject.price)) {
                AdResponse pickedResponse = topIdleResponse;
                synchronized (pickedResponse) {
                    pickedResponse.closed.set(true);
                }
                pickedResponse.setStatus(AdResponseStatus.Busy);
                Logger.post("AdResponseManager", new AdTask(pickedResponse, 16));
                // Move the picked response to the end of the list
                responses.remove(pickedResponse);
                responses.add(pickedResponse);
                return pickedResponse;
            }
        }
        return null;
    }

    /**
     * Collects Idle matches without checking expiry, sorts them with InstanceProvider(11) and
     * returns at most cap of them, as a view of a fresh local list rather than of responses.
     */
    public final List<AdResponse> getIdleResponses(AdRequestParameters parameters) {
        synchronized (lock) {
            ArrayList<AdResponse> idleResponses = new ArrayList<>();
            for (AdResponse adResponse : responses) {
                if (adResponse.getStatus() == AdResponseStatus.Idle
                        && parameters.isParametersMatched(adResponse.requestParameters)) {
                    idleResponses.add(adResponse);
                }
            }
            if (!idleResponses.isEmpty()) {
                Collections.sort(idleResponses, new InstanceProvider(11));
                String adsType = parameters.getAdsType().getName();
                AdCachePlacementControl adCachePlacementControl =
                        placementControls.get(adsType);
                int maxRetainCount = adCachePlacementControl != null
                        ? adCachePlacementControl.getMaxRetainCount()
                        : 0;
                int maxResponseCacheCount = maxRetainCount > 0
                        ? maxRetainCount
                        : 2;
                // Example: cap 2 with 5 idle matches returns the first 2 after sorting; with 1
                // match, just that one.
                int subListTo = Math.min(maxResponseCacheCount, idleResponses.size());
                return idleResponses.subList(0, subListTo);
            }
            return idleResponses;
        }
    }

    /**
     * Lists price and request id of every matching response, whatever its status or expiry, in
     * list order.
     */
    public final ArrayList<Pair<Double, String>> getPricePairs(AdRequestParameters parameters) {
        synchronized (lock) {
            ArrayList<Pair<Double, String>> pricePairs = new ArrayList<>();
            for (AdResponse adResponse : responses) {
                if (!parameters.isParametersMatched(adResponse.requestParameters)) {
                    continue;
                }
                double price = adResponse.adObject.price;
                pricePairs.add(new Pair<>(price, adResponse.requestId));
            }
            return pricePairs;
        }
    }
}
