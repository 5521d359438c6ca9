/*
 * Creates an empty concurrent cache map and adds an EvictExpired action over that map to the
 * AppForegroundTracker callbacks.
 */
package com.opera.ads.cache

import ads.analytics.CacheEntry
import app.activitytracking.DispatchAction
import app.ads.lifecycle.AppForegroundTracker
import java.util.concurrent.ConcurrentHashMap

object CacheInitializer : () -> ConcurrentHashMap<String, CacheEntry> {

    override fun invoke(): ConcurrentHashMap<String, CacheEntry> {
        val map = ConcurrentHashMap<String, CacheEntry>()
        val listener = AppForegroundTracker
        val action = DispatchAction(EvictExpired(map))

        // The action holds the returned map itself, so entries added to it later are seen whenever
        // the action runs.
        listener.callbacks.add(action)
        return map
    }
}
