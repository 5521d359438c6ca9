/*
 * Models ad markup as a serializable record of a link, optional version, assets and tracker lists,
 * with derived views exposed as lazy properties whose initializers receive the markup itself.
 * filterUrls reads only the list passed to it.
 */
package ads.data

import android.webkit.URLUtil
import com.opera.ads.data.LandingUrlProperty
import com.opera.ads.data.NetworkUrlFilter
import com.opera.ads.data.NetworkUrlList
import com.opera.ads.data.TrackerEventFilter
import com.opera.ads.data.TrackerMethodFilter
import com.opera.ads.data.TrackingMarkerFilter
import com.opera.ads.data.AdVideoEventFilter
import com.opera.ads.data.FirstItemText
import com.opera.ads.data.Type2Text
import com.opera.ads.data.Type3Text
import com.opera.ads.data.Type4Text
import com.opera.ads.data.Type5Number
import com.opera.ads.data.Type6Text
import com.opera.ads.data.FirstTypeEightValue
import com.opera.ads.data.FirstTypeNineValue
import com.opera.ads.data.ViewableMrc50List
import kotlinx.serialization.Serializable

/**
 * Only link is required when decoding, and the other fields default to null.
 */
@Serializable
data class AdMarkup(
    val link: Link,
    val ver: String? = null,
    val assets: List<@Serializable(with = AdContentSerializer::class) AdContent>? = null,
    val impressionTrackers: List<@Serializable(with = ImpressionTrackerSerializer::class) ImpressionTracker>? = null,
    val legacyImpressionTrackers: List<String>? = null
) {
    /**
     * Each initializer object is built during construction, but its value is computed once, on
     * first read.
     */
    val trackingMarkers by lazy(TrackingMarkerFilter(this))
    val adVideoEvents by lazy(AdVideoEventFilter(this))
    val trackerEvents by lazy(TrackerEventFilter(this))
    val firstItemText by lazy(FirstItemText(this))
    val type2Text by lazy(Type2Text(this))
    val type3Text by lazy(Type3Text(this))
    val type4Text by lazy(Type4Text(this))
    val type5Number by lazy(Type5Number(this))
    val type6Text by lazy(Type6Text(this))
    val firstTypeEight by lazy(FirstTypeEightValue(this))
    val firstTypeNine by lazy(FirstTypeNineValue(this))
    val networkUrls by lazy(NetworkUrlList(this))
    val viewableMrc50 by lazy(ViewableMrc50List(this))
    /**
     * Unlike its neighbours, this one receives only link.
     */
    val landingUrl by lazy(LandingUrlProperty(link))
    val networkUrlFilter by lazy(NetworkUrlFilter(this))

    /** Returns the network URLs of the trackers whose event matches the selector's method. */
    fun filterUrls(
        trackers: List<ImpressionTracker>?,
        selector: TrackerMethodFilter
    ): List<String> {
        return trackers?.filter { tracker ->
            URLUtil.isNetworkUrl(tracker.url) && tracker.event == selector.method()
        }?.map { it.url } ?: listOf()
    }
}
