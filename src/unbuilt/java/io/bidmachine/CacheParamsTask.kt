/*
 * Collects cache parameters for one tracking event and delivers them to a callback on the
 * collector's main dispatcher, merging a map built from the whole ad response with one built from
 * its resource params, each only if the event type is enabled for it.
 */
package io.bidmachine

import app.dispatch3.DispatchTask
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

internal class CacheParamsTask(
    val collector: AdResponseCacheParamsCollector,
    val eventType: TrackEventType,
    val adResponse: AdResponse?,
    val callback: AdResponseCacheParamsCollector.Callback,
) : DispatchTask() {

    override suspend fun runSuspended(context: CoroutineContext) {
        // Later putAll calls overwrite earlier ones, so resource params replace response params
        // with the same key; the map stays empty if adResponse is null or neither event set has
        // the event type.
        val params = buildMap<Any, Any> {
            if (eventType in collector.adResponseCacheEnabledEvents) {
                // Any adapter throw is swallowed, so that source adds nothing and the other source
                // still runs.
                try {
                    val cacheParams = adResponse?.let { collector.adResponseCacheParamsAdapter.getCacheParams(it) }
                    if (!cacheParams.isNullOrEmpty()) {
                        putAll(cacheParams)
                    }
                } catch (ignore: Throwable) {
                }
            }

            if (eventType in collector.adaptiveResourcesCacheEnabledEvents) {
                try {
                    val cacheParams = adResponse
                        ?.adObject
                        ?.params
                        ?.resourceParams
                        ?.let {
                            collector.adaptiveResourcesCacheParamsAdapter.getCacheParams(it)
                        }
                    if (!cacheParams.isNullOrEmpty()) {
                        putAll(cacheParams)
                    }
                } catch (ignore: Throwable) {
                }
            }
        }

        collector.logger.log("AdResponseCacheParamsCollector") { "Cache params for $eventType: $params" }
        // The callback runs even when the map is empty.
        withContext(collector.mainDispatcher) {
            callback.onCacheParamsCollected(params)
        }
    }
}
