/*
 * Restores persisted blocked ads: decodes the JSON list from default preferences, keeps entries
 * within the block window, sorts them, then merges them with configured defaults into the shared
 * sorted collection on the main thread.
 */
package com.opera.ads.image

import ads.config.AdsSupport
import ads.config.WebViewSupport
import ads.network.BlockedAd
import ads.network.CacheCleaner
import android.content.Context
import android.preference.PreferenceManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.internal.ArrayListSerializer

class BlockedAdsLoader(private val appContext: Context) {
    suspend fun load(scope: CoroutineScope) {
        // Stored entries are loaded only once
        if (!CacheCleaner.running.compareAndSet(false, true))
            return

        // A missing key, or a failed read or decode, yields null, which skips everything below.
        val entries = runCatching {
            PreferenceManager.getDefaultSharedPreferences(appContext)
                .getString("opera.ads.sdk.blocked_ads", null)
                ?.let { WebViewSupport.json().decodeFromString(ArrayListSerializer(BlockedAd.serializer()), it) }
        }.getOrNull()

        entries?.let { ArrayList(it) }?.apply {
            val currentTime = System.currentTimeMillis()
            // For example, now 5000 and duration 1000 give 4000, so only stamps 4001 to 5000
            // survive.
            val filteringTime = currentTime - AdsSupport.settings.blockDurationMillis
            // Drop expired entries and entries stamped in the future
            removeAll {
                it.timestamp <= filteringTime || it.timestamp > currentTime
            }
            sortWith(BlockedAd.comparator)
        }?.also {
            withContext(Dispatchers.Main) {
                with(CacheCleaner.sortedEntries) {
                    isEmpty()
                    // addAll reports true only if the collection changed, so cleanup starts only
                    // when entries were added.
                    if (addAll(AdsSupport.settings.defaultBlockedAds + it))
                        CacheCleaner.launchCleanup(appContext)
                }
            }
        }
    }
}
