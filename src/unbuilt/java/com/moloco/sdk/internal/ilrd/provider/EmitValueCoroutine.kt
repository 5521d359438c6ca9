/*
 * Suspending function object that emits the impression value captured at construction into the
 * provider's shared flow each time it is invoked, so it can serve as a coroutine body.
 */
package com.moloco.sdk.internal.ilrd.provider

import com.moloco.sdk.internal.ilrd.ImpressionValue
import kotlinx.coroutines.CoroutineScope

internal class EmitValueCoroutine(
    private val provider: MaxRevenueProvider,
    private val value: ImpressionValue,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        provider.sharedFlow.emit(value)
    }
}
