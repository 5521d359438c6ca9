/*
 * Starts nine independent warm-up coroutines as children of the receiver scope, then suspends
 * until all of them end. The jobs cover the advertising ID, preferences, date formatting, user ID,
 * user agent, ad cache, blocked ads, request locks and size variants. Only the preferences and
 * date-formatting jobs swallow their exceptions with runCatching. Under structured concurrency, an
 * uncaught failure in any other job cancels the whole scope and its siblings.
 */
package com.opera.ads.config

import ads.network.AdvertisingIdLoader
import android.app.Application
import android.preference.PreferenceManager
import android.text.format.DateUtils
import app.ads.cache.AdsCacheStorage
import ads.config.AdRequestFactory
import com.opera.ads.image.AdvertisingIdFetcher
import com.opera.ads.image.BlockedAdsLoader
import com.opera.ads.image.UserAgentUpdater
import com.opera.ads.image.UserIdSaver
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import java.util.UUID

class InitLauncherJob(
    private val application: Application,
) {
    suspend fun CoroutineScope.launchAll() {
        val jobs = arrayOf(
            // Fetch the advertising ID, giving up after five seconds
            launch {
                // On timeout this throws TimeoutCancellationException, which ends only this child
                // as cancelled instead of failing the scope.
                withTimeout(5.seconds) {
                    AdvertisingIdLoader.fetch(application)
                }
            },
            // Read the default shared preferences; failures are ignored
            launch {
                runCatching {
                    // contains waits for the preferences file to finish loading, and its Boolean
                    // result is discarded.
                    PreferenceManager.getDefaultSharedPreferences(application).contains("a")
                }
            },
            // Generate a UUID and format a relative time span; failures are ignored
            launch {
                UUID.randomUUID()
                runCatching {
                    val now = System.currentTimeMillis()
                    DateUtils.getRelativeTimeSpanString(
                        now - DateUtils.DAY_IN_MILLIS,
                        now,
                        DateUtils.MINUTE_IN_MILLIS,
                        DateUtils.FORMAT_ABBREV_RELATIVE,
                    )
                }
            },
            launch { UserIdSaver.init(application) },
            launch { UserAgentUpdater.prepareSdkAnalyzer(application, false) },
            launch { AdsCacheStorage.warmUp(application) },
            launch { BlockedAdsLoader.discardExpired(application) },
            launch { AdRequestFactory.cleanExpiredLocks() },
            launch { AdvertisingIdFetcher.computeSizeVariants(application) },
        )
        // Suspends until every launched job has completed or been cancelled.
        joinAll(*jobs)
    }
}
