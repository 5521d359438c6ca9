package com.opera.ads.data

import ads.data.AdMarkup

/**
 * Returns the VAST tag of the first entry with id 9, if any.
 * */
internal class FirstTypeNineValue(
    private val payloadHolder: AdMarkup
) : () -> String? {
    override fun invoke(): String? {
        // This matches on id, not type; the first id-9 entry with a null video gives null.
        return payloadHolder.videoAssets?.firstOrNull {
            it.id == 9
        }?.video?.vasttag
    }
}
