/*
 * Turns a flow of parsed VAST tracking holders into a flow of render Ads. Each holder's
 * trackingEvents decides whether the shared loader builds a wrapper Ad or an InLine Ad. Both paths
 * use the same duration, screen spec, follow flag and tag. Successful Ads are forwarded to the
 * wrapped collector. The caller reads errorRef after collection to learn about a failure.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast

import com.moloco.sdk.common_adapter_internal.ScreenSpec
import com.moloco.sdk.internal.DecodeFailure
import com.moloco.sdk.internal.DecodeSuccess
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.VastInlineAd
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.VastLinearWrapper
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.VastTrackingHolder
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.Ad
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

// Loads a render ad for each parsed VAST ad (Wrapper or InLine) and emits it downstream;
// a failed load is logged and its error is stored in errorRef.
class VastAdFlowCollector(
    val collector: FlowCollector<Ad>,
    val loader: VastAdLoaderImpl,
    val wrapperChainParams: WrapperChainParams?,
    val duration: Double,
    val adSpecs: ScreenSpec,
    val followAdditionalWrappers: Boolean,
    val tag: String,
    val errorRef: Ref.ObjectRef<Any?>,
) : FlowCollector<VastTrackingHolder> {
    override suspend fun emit(value: VastTrackingHolder) {
        val adSlot = value.trackingEvents
        var ad: Ad? = null
        // When trackingEvents is neither a VastLinearWrapper nor a VastInlineAd, ad stays null, so
        // nothing is emitted and errorRef is left unchanged.
        when (adSlot) {
            is VastLinearWrapper -> {
                MolocoLogger.info("VastAdLoaderImpl", "Found Wrapper child element, trying load wrapper render Ad")
                // The wrapper path receives the whole WrapperChainParams, including depth and used
                // tag URLs, and that value may be null.
                val wrapperResult = loader.loadWrapper(adSlot.wrapper, wrapperChainParams, duration, adSpecs, followAdditionalWrappers, tag)
                if (wrapperResult is DecodeFailure) {
                    MolocoLogger.error("VastAdLoaderImpl", "Failed to load the ad with error: ${(wrapperResult as DecodeFailure).error}")
                    // errorRef holds only the most recent failure: a later failure overwrites it,
                    // and a later success does not clear it.
                    errorRef.element = (wrapperResult as DecodeFailure).error
                    ad = null
                } else {
                    ad = (wrapperResult as DecodeSuccess).value
                }
            }
            is VastInlineAd -> {
                MolocoLogger.info("VastAdLoaderImpl", "Found InLine child element, trying load render Ad")
                // The InLine path receives only the aggregated chain data, which is null when
                // wrapperChainParams is null.
                val inlineResult = loader.loadInline(adSlot.inLine, wrapperChainParams?.aggregatedWrapperChainData, duration, adSpecs, followAdditionalWrappers, tag)
                if (inlineResult is DecodeFailure) {
                    MolocoLogger.error("VastAdLoaderImpl", "Failed to load the ad with error: ${(inlineResult as DecodeFailure).error}")
                    errorRef.element = (inlineResult as DecodeFailure).error
                    ad = null
                } else {
                    ad = (inlineResult as DecodeSuccess).value
                }
            }
        }
        // Because emit suspends, each Ad reaches the collector before the next holder is loaded.
        if (ad != null) {
            collector.emit(ad)
        }
    }

}
