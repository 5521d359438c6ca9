/*
 * Wraps an upstream flow of detector results so that, when collected, every result goes through a
 * ResourceLoadingCollector that writes (result, file) pairs to the caller's collector. Nothing
 * runs until collect is called, and each call builds a new collector.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast

import com.moloco.sdk.common_adapter_internal.ScreenSpec

import java.io.File

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import kotlin.jvm.internal.Ref

internal class ResourceLoadingFlow(
    private val flow: Flow<DetectorResult>,
    private val loader: VastAdLoader,
    private val config: VastConfig,
    private val requestId: Double,
    private val screenSpec: ScreenSpec,
    private val streaming: Boolean,
    private val cacheDir: String,
    private val result: Ref.ObjectRef<Any?>,
) : Flow<Pair<DetectorResult, File>> {
    /**
     * The same Ref instance is handed on, so anything written to it during collection is seen by
     * whoever holds it.
     */
    override suspend fun collect(collector: FlowCollector<Pair<DetectorResult, File>>) {
        flow.collect(
            ResourceLoadingCollector(
                downstream = collector,
                loader = loader,
                config = config,
                requestId = requestId,
                screenSpec = screenSpec,
                streaming = streaming,
                cacheDir = cacheDir,
                result = result,
            ),
        )
    }
}
