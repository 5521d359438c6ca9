/*
 * Sends an event to every analytics dispatcher that accepts it, using one check per dispatcher.
 * The check runs in a fixed order: the blocked action list, the event allow and block lists,
 * WebView error-code lists, and finally deduplication of HTTP errors. The HTTP step reads and
 * writes the shared HttpErrorCache. Each accepting dispatcher gets a TrackEventCoroutine job, and
 * each rejecting one gets an AdsInitializer job, both on analyticsScope.
 */
package com.opera.ads.cache

import ads.analytics.AnalyticsDispatchers
import ads.analytics.HttpErrorCache
import ads.analytics.HttpErrorRecord
import ads.analytics.TrackEventImpl
import ads.analytics.WebViewReceivedError
import ads.analytics.WebViewReceivedHttpError
import ads.analytics.WebViewVmEventImpl
import ads.config.AdsConfigStore
import ads.config.AppScopes

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.PendingEventCoroutine(
    event: TrackEventImpl,
    source: Boolean?
) {
    runCatching { check(event.eventDataLazy.value.payloadJson.value.content.isNotEmpty()) }
    val eventData = event.eventDataLazy.value
    // HTTP error keys stored while checking this event, so each dispatcher sees the same result
    val storedHttpErrorKeys = mutableSetOf<Any?>()
    val suitable = AnalyticsDispatchers.dispatchers.filter {
        val cachedEvent = eventData.event
        val action = eventData.eventName
        val passed = run check@{
            // A blocked action is rejected before any configuration is read.
            if (BlockedActions.actions.value.contains(action)) return@check false
            // "wvvm" in the event lists stands for every WebView VM event
            val isWebViewVm = cachedEvent is WebViewVmEventImpl
            val eventConfig = AdsConfigStore.current()
            val allowedEvents = eventConfig.allowedEvents
            // With allowedEvents set to ["wvvm"], a WebView VM event named "click" counts as
            // listed and skips this block, while any other "click" event is treated as unlisted.
            if (allowedEvents == null || !allowedEvents.contains(action) && (!isWebViewVm || !allowedEvents.contains("wvvm"))) {
                // Unlisted events pass only when trackUnlistedEvents is on and they are not in
                // blockedEvents.
                if (!eventConfig.trackUnlistedEvents) return@check false
                val blockedEvents = eventConfig.blockedEvents
                if (blockedEvents != null && (blockedEvents.contains(action) || isWebViewVm && blockedEvents.contains("wvvm"))) {
                    return@check false
                }
            }
            val errorConfig = AdsConfigStore.current()
            val webViewError = cachedEvent as? WebViewReceivedError
            if (webViewError != null) {
                val code = webViewError.errorCode
                val allowedCodes = errorConfig.allowedErrorCodes
                // Error codes follow the same pattern: with code 5 unlisted and
                // trackUnlistedErrorCodes on, a blockedErrorCodes list containing 5 still rejects
                // the event.
                if (allowedCodes == null || !allowedCodes.contains(code)) {
                    if (!errorConfig.trackUnlistedErrorCodes) return@check false
                    val blockedCodes = errorConfig.blockedErrorCodes
                    if (blockedCodes != null && blockedCodes.contains(code)) return@check false
                }
            }
            val httpConfig = AdsConfigStore.current()
            // Events that are not HTTP errors pass at this point.
            val httpError = cachedEvent as? WebViewReceivedHttpError ?: return@check true
            val url = httpError.url
            val statusCode = httpError.statusCode
            // Only errors with a non-empty URL, a status code and no description are deduplicated;
            // all others pass.
            val record = if (!url.isNullOrEmpty() && statusCode != null && httpError.description == null) {
                HttpErrorRecord(url, statusCode)
            } else {
                null
            }
            if (record == null) return@check true
            // The same HTTP error for a URL is reported again only after the configured interval
            val key = record.url
            // Without this set, the second dispatcher would find the record just stored by the
            // first one and reject the event.
            if (key in storedHttpErrorKeys) return@check true
            val previous = HttpErrorCache.records.value[key]
            // previous is non-null here because it equals a non-null record. With an interval of
            // 60000, timestamps of 1000 and 30000 differ by 29000, so the repeat is rejected.
            if (record == previous && record.timestamp - previous!!.timestamp < httpConfig.httpErrorDedupInterval) {
                false
            } else {
                // Storing the new record restarts the interval for this URL.
                HttpErrorCache.records.value[key] = record
                storedHttpErrorKeys.add(key)
                true
            }
        }
        // Each rejecting dispatcher launches its own AdsInitializer job.
        if (!passed) AppScopes.analyticsScope.launch(block = AdsInitializer())
        passed
    }
    // One tracking job is launched for each accepting dispatcher, each with the same event data
    // and source flag.
    if (suitable.isNotEmpty())
        for (dispatcher in suitable) AppScopes.analyticsScope.launch(block = TrackEventCoroutine(source, eventData))
}
