/*
 * Keeps only the link's click trackers that URLUtil.isNetworkUrl accepts (http or https), giving
 * an empty list when the tracker list is null.
 */
package com.opera.ads.data

import ads.data.AdMarkup
import android.webkit.URLUtil

internal class NetworkUrlFilter(
    private val adPayload: AdMarkup
) : () -> List<String> {
    override fun invoke(): List<String> {
        return adPayload.link.clickTrackers?.let { list ->
            list.filter { URLUtil.isNetworkUrl(it) }
        } ?: emptyList()
    }
}
