/*
 * Handles the outcome of an ad load request by recording it on the tracker's request helper,
 * caching any returned ads per placement, and passing exactly one result to the dispatch callback.
 * Ads are kept in the shared InstallRegistry.adsByPlacement map, which this method adds to, clears
 * of expired entries and takes from. The ad delivered is the best cached match for the request,
 * which may not be one of the ads just received.
 */
package app.download

import app.ads.DispatchCallback
import app.ads.internal.MultiplexListener
import app.dispatch.RewardedLoadTask
import ads.data.AdItem
import app.loader.BaseLoadCallback
import app.sort.AdItemComparator
import app.velmetro.InstallRegistry
import app.velmetro.InstallTracker
import ads.config.AdErrorInfo
import com.opera.ads.AdFormat
import com.opera.ads.error.AdException
import java.io.IOException
import java.net.ProtocolException

class AdLoadCallback(
    @JvmField val adLoader: MultiplexListener,
    loadTask: RewardedLoadTask,
) : BaseLoadCallback(loadTask, 4) {

    override fun handleResult(
        responseCode: Int,
        result: Result<List<AdItem>>,
    ) {
        val e = result.exceptionOrNull()
        // I/O failures are turned into result codes; a 204/205 response with a body gives 101
        val res = if (e is IOException) {
            // For example, a ProtocolException whose message contains "HTTP 205 had non-zero
            // Content-Length:" gives 101, one with a null message gives 106, and any other
            // IOException gives 105; failures that are not IOExceptions pass through unchanged.
            val resultCode = if (e is ProtocolException) {
                val message = e.message
                if (message == null ||
                    !message.contains(HTTP_204_HAS_CONTENT) && !message.contains(HTTP_205_HAS_CONTENT)
                ) {
                    106
                } else {
                    101
                }
            } else {
                105
            }
            Result.failure(AdException(resultCode))
        } else {
            result
        }

        // These casts throw ClassCastException if the multiplex listener holds other types in
        // these slots.
        val task = adLoader.first as InstallTracker
        val requestHelper = task.requestHelper
        val errorInfo = adLoader.second as AdErrorInfo
        val callback = adLoader.third as DispatchCallback

        // The response code is stored before the outcome is known, so failed requests record it
        // too.
        requestHelper.resultCode = responseCode
        res.onSuccess { body ->
            val ctx = task.context
            val config = errorInfo.config
            val placementId = errorInfo.placementId
            InstallTracker.trackAds(ctx, config, errorInfo.adType, placementId, body)

            body.forEach { adItem ->
                InstallRegistry.adsByPlacement.getOrPut(placementId) { ArrayList(1) }.add(adItem)
            }
            // Both URL lists hold one entry per received ad, in the order the response returned
            // them.
            val impUrls = body.map { it.impressionUrls }
            requestHelper.impressionUrls = impUrls
            val cliUrls = body.map { it.clickUrls }
            requestHelper.clickUrls = cliUrls

            val format = errorInfo.format
            val ads = InstallRegistry.adsByPlacement
            // Drop expired ads cached for this placement
            ads[placementId]?.let { cached ->
                val iterator = cached.iterator()
                // Pruning runs after the new ads are added, so received ads that are already
                // expired are dropped as well.
                while (iterator.hasNext()) {
                    if (iterator.next().isExpired()) {
                        iterator.remove()
                    }
                }
                // An emptied list is removed so that the placement key is absent rather than
                // mapped to an empty list.
                if (cached.isEmpty()) {
                    ads.remove(placementId)
                }
            }

            // Take the first cached ad whose request matches this one
            val cached = ads[placementId]
            val ad: AdItem? = if (cached != null && cached.isNotEmpty()) {
                // A filterFlag of false matches any ad, banner size is compared only for BANNER,
                // and config must be the same instance.
                val candidates = cached.filter { item ->
                    val flag = errorInfo.filterFlag
                    val info = item.info
                    format.match(item.impressionUrls) &&
                        format == info.format &&
                        (format != AdFormat.BANNER || errorInfo.bannerSize == info.bannerSize) &&
                        errorInfo.config === info.config &&
                        (flag == false || flag == info.filterFlag) &&
                        errorInfo.targeting == info.targeting &&
                        errorInfo.tag == info.tag &&
                        errorInfo.extras == info.extras
                }.sortedWith(AdItemComparator(3))
                if (candidates.isNotEmpty()) {
                    // The chosen ad is removed from the cache, so each cached ad is handed out at
                    // most once.
                    val picked = candidates[0]
                    cached.remove(picked)
                    if (cached.isEmpty()) {
                        ads.remove(placementId)
                    }
                    picked
                } else {
                    null
                }
            } else {
                null
            }

            val adResult = if (ad != null) {
                Result.success(ad)
            } else {
                // When no cached ad matches, the result is code 101, the same code used for a
                // 204/205 response with a body.
                Result.failure(AdException(101))
            }
            callback.invoke(adResult)
        }

        res.exceptionOrNull()?.let { error ->
            val failure = (error as? AdException) ?: AdException(-1)
            callback.invoke(Result.failure(failure))
        }
    }

    companion object {
        private const val HTTP_204_HAS_CONTENT = "HTTP 204 had non-zero Content-Length:"
        private const val HTTP_205_HAS_CONTENT = "HTTP 205 had non-zero Content-Length:"
    }
}
