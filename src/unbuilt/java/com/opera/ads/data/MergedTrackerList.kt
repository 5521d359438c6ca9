/*
 * Returns a new list of the native markup's trackers followed by the handler's tracker entries.
 */
package com.opera.ads.data

import adcore.AdRequestHandler

internal class MergedTrackerList(
    private val requestState: AdRequestHandler
) : () -> List<Any> {

    override fun invoke(): List<Any> {
        return buildList {
            addAll(requestState.nativeAdm.trackers)
            // Skipped when null.
            requestState.trackerEntries()?.let { addAll(it) }
        }
    }
}
