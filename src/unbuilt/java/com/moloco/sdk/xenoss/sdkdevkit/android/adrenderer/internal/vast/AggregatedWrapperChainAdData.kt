package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast

/**
 * Encapsulate impressions, error urls and creatives per wrapper
 */
data class AggregatedWrapperChainAdData(
    val impressions: List<VastAdImpression?>,
    val errorUrls: List<VastAdErrorUrl?>,
    val creativesPerWrapper: List<List<VastAdCreative?>?>,
)
