/*
 * Suspending function object that, when invoked, emits null into the provider's shared flow, so it
 * can serve as a coroutine body.
 */
package com.moloco.sdk.internal.ilrd.provider

import kotlinx.coroutines.CoroutineScope

internal class EmitNullCoroutine(
    private val provider: LevelPlayImpressionProvider,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        provider.sharedFlow.emit(null)
    }
}
