/*
 * Turns StreamCallbacks events into StreamState values on a producer channel. produce installs
 * handlers that send InProgress, Complete or Failure, suspends until the channel closes, then
 * clears them.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream

import java.io.File
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal object StreamProducer {
    fun emitInitialProgress(scope: ProducerScope<StreamState>, file: File) {
        // Both Progress values start at zero before any real progress is reported.
        scope.trySend(InProgress(file, Progress(0L, 0L)))
    }

    fun emitProgress(scope: ProducerScope<StreamState>, file: File, progress: Progress) {
        scope.trySend(InProgress(file, progress))
    }

    fun emitFailure(scope: ProducerScope<StreamState>, failure: Failure) {
        // trySend does not suspend, and a send to a closed channel is dropped.
        scope.trySend(failure)
    }

    fun emitComplete(scope: ProducerScope<StreamState>, complete: Complete) {
        scope.trySend(complete)
    }

    fun clear(owner: StreamCallbacks) {
        owner.progressHandler = null
        owner.completeHandler = null
        owner.failureHandler = null
    }

    // Forwards the owner's callbacks into the channel and detaches them once it closes.
    suspend fun produce(scope: ProducerScope<StreamState>, owner: StreamCallbacks) {
        owner.progressHandler = { file, progress -> emitProgress(scope, file, progress) }
        owner.completeHandler = { complete -> emitComplete(scope, complete) }
        owner.failureHandler = { failure -> emitFailure(scope, failure) }
        // Handlers must be set before this, since awaitClose suspends until the channel closes.
        scope.awaitClose {
            clear(owner)
        }
    }
}
