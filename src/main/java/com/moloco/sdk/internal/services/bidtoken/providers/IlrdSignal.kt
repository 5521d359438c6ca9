/*
 * Immutable snapshot of one session: its id, its start and last-impression timestamps, and
 * impression counts per ad format.
 */
package com.moloco.sdk.internal.services.bidtoken.providers

internal data class IlrdSignal(
    val sessionId: String,
    val sessionStartTs: Long,
    val lastImpressionTs: Long,
    val bannerImpressionCount: Int,
    val mrecImpressionCount: Int,
    val nativeImpressionCount: Int,
    val interstitialImpressionCount: Int,
    val rewardedImpressionCount: Int,
)
