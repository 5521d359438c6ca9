/*
 * Turns each detected media result into a local cached file and passes the (result, file) pair
 * downstream, or records a load error in the shared result reference and drops that item. Without
 * streaming it asks the media cache for the file by URL. With streaming it asks for a streamed
 * file by URL and key, and forwards both finished and still-downloading files. Failures are stored
 * in the reference, not thrown here.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.FileResult
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.MediaError
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.Complete
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.Failure
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.InProgress

import java.io.File

import kotlinx.coroutines.flow.FlowCollector

import kotlin.jvm.internal.Ref

internal class FileCacheCollector(
    private val downstream: FlowCollector<Pair<DetectorResult, File>>,
    private val streaming: Boolean,
    private val loader: VastAdLoader,
    private val key: String,
    private val result: Ref.ObjectRef<Any?>,
) : FlowCollector<DetectorResult> {

    override suspend fun emit(value: DetectorResult) {
        val pair: Pair<DetectorResult, File>? = when {
            !streaming -> when (val outcome = loader.mediaCache.getMediaFile(value.url)) {
                is FileResult -> value to outcome.file
                is MediaError -> {
                    // Each failure overwrites any earlier stored error, and later items are still
                    // processed.
                    result.element = AppUtils.toVastLoadError(outcome)
                    null
                }
            }
            // Streaming uses the same media cache, keyed additionally by [key].
            else -> when (val streamOutcome = loader.mediaCache.streamMediaFile(value.url, key)) {
                is Complete -> value to streamOutcome.file
                is InProgress -> value to streamOutcome.file
                is Failure -> {
                    result.element = AppUtils.toVastLoadError(streamOutcome.failure)
                    null
                }
            }
        }
        // Only successful lookups reach downstream, so a failed item is skipped without ending the
        // flow.
        if (pair != null) downstream.emit(pair)
    }
}
