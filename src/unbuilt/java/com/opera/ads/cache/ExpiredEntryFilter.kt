/*
 * Matches entries whose timestamp is at or before the boundary, so an equal timestamp counts as
 * expired.
 */
package com.opera.ads.cache

import ads.analytics.CacheEntry

class ExpiredEntryFilter(private val expiryBoundary: Long) : (CacheEntry) -> Boolean {

    override fun invoke(entry: CacheEntry): Boolean {
        return entry.timestamp <= expiryBoundary
    }
}
