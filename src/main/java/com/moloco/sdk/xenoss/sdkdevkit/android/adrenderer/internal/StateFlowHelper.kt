/*
 * Turns an upstream flow of unsigned values into a StateFlow: a channelFlow runs the upstream
 * through DistinctIntCollector, and stateIn shares the result eagerly in the given scope.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import kotlin.UInt
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.stateIn

/**
 * converts a plain flow into a distinct stateflow that only emits distinct value
 */
fun toDistinctStateFlow(
    initialValue: Int,
    scope: CoroutineScope,
    flow: Flow<UInt>,
): StateFlow<UInt> {
    val latestValue = Ref.IntRef()
    latestValue.element = initialValue
    val previousValue = Ref.IntRef()
    // Both references start at the initial value, so an upstream first value equal to it (0 after
    // an initial 0) is never sent.
    previousValue.element = initialValue

    return channelFlow {
        flow.collect(DistinctIntCollector(latestValue, previousValue, this))
    }.stateIn(scope, SharingStarted.Eagerly, initialValue.toUInt())
}
