package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast

// Wrapper Chain Data Holder
data class WrapperChainParams(
    val wrapperDepth: Int,
    val usedVastAdTagUrls: Set<String>,
    val followAdditionalWrappers: Boolean,
    val aggregatedWrapperChainData: AggregatedWrapperChainAdData,
)
