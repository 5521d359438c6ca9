/*
 * Computes an expiry boundary as elapsed realtime minus the configured cache TTL and applies
 * ExpiredEntryFilter to the map's values through Kkk.
 */
package com.opera.ads.cache

import ads.analytics.CacheEntry
import ads.config.AdsSettings
import android.os.SystemClock
import kotlin.collections.Kkk
import java.util.concurrent.ConcurrentHashMap

class EvictExpired (private val map: ConcurrentHashMap<String, CacheEntry>) : () -> Unit {

    override fun invoke() {
        val currentTime = SystemClock.elapsedRealtime()
        val ttlMs = AdsSettings.getInstance().cacheTtlMs
        // Example: at 100000 ms with a 30000 ms TTL, the boundary is 70000, so entries stamped at
        // or before 70000 match.
        val expiryBoundary = currentTime - ttlMs

        val filter = ExpiredEntryFilter(expiryBoundary)
        map.values.Kkk(filter)
    }
}
