/*
 * Returns a new list of the native markup's ordered image URLs followed by the handler's assets
 * list.
 */
package com.opera.ads.data

import adcore.AdRequestHandler

internal class MergedUrlList(
    private val requestState: AdRequestHandler
) : () -> List<String> {
    override fun invoke(): List<String> {
        return buildList {
            addAll(requestState.nativeAdm.orderedImageUrls)
            // Skipped when null.
            requestState.assetsList()?.let { addAll(it) }
        }
    }
}
