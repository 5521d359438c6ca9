/*
 * Runs a config fetch-and-parse on the IO dispatcher and returns its placement type, with any
 * thrown exception caught into a failed Result.
 */
package app.ads.fetch

import ads.config.AdErrorInfo
import app.ads.RequestBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class AdLoader(private val repository: RequestBuilder) {

    suspend fun loadAd(adConfig: AdErrorInfo, unitName: String): Result<AdPlacementType?> {
        return withContext(Dispatchers.IO) {
            // A null config gives a successful Result holding null, not a failure.
            runCatching { repository.fetchAndParseConfig(adConfig, unitName)?.adPlacementType }
        }
    }
}
