/*
 * Persists the shared sorted blocked-ad collection as JSON in default preferences, encoding on the
 * cleaner's dispatcher and writing asynchronously through apply.
 */
package com.opera.ads.image

import ads.config.WebViewSupport
import ads.network.BlockedAd
import ads.network.CacheCleaner
import android.content.Context
import android.preference.PreferenceManager
import kotlinx.coroutines.withContext
import kotlinx.serialization.internal.ArrayListSerializer

class BlockedAdsSaver(private val appContext: Context) {
    suspend fun save() {
        val blockedAds = with(CacheCleaner.sortedEntries) {
            // Copies the entries before switching dispatchers.
            ifEmpty { null }?.toMutableList()
        }
        val serialized = withContext(CacheCleaner.dispatcherLazy.value) {
            runCatching {
                blockedAds?.let {
                    WebViewSupport.json().encodeToString(ArrayListSerializer(BlockedAd.serializer()), it)
                }
            }.getOrNull()
        }
        val editor = PreferenceManager.getDefaultSharedPreferences(appContext).edit()
        // A null value, from an empty collection or a failed encoding, removes the key.
        editor.putString("opera.ads.sdk.blocked_ads", serialized)
        editor.apply()
    }
}
