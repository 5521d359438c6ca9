/*
 * Forwards each collected unsigned value to a producer channel only when it differs from the last
 * one sent, keeping the latest and last-sent values in shared int references.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import kotlin.UInt
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

internal class DistinctIntCollector(
    private val latestRef: Ref.IntRef,
    private val previousRef: Ref.IntRef,
    private val scope: ProducerScope<UInt>,
) : FlowCollector<UInt> {

    override suspend fun emit(value: UInt) {
        val intVal = value.toInt()
        latestRef.element = intVal
        // A repeat such as 5 after 5 updates the latest value but sends nothing.
        if (intVal != previousRef.element) {
            previousRef.element = intVal
            scope.send(intVal.toUInt())
        }
    }
}
