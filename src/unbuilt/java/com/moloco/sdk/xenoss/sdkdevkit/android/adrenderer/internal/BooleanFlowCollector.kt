/*
 * Routes each value of a Boolean flow: true passes the shared references and producer scope to
 * DistinctFlowProducer.publish, and false passes only the result reference to
 * DistinctFlowProducer.clear.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import kotlin.UInt
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

internal class BooleanFlowCollector(
    private val lastRef: Ref.IntRef,
    private val resultRef: Ref.ObjectRef<Boolean?>,
    private val scope: ProducerScope<UInt>,
    private val countRef: Ref.IntRef,
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        if (value) {
            DistinctFlowProducer.publish(lastRef, resultRef, scope, countRef)
        } else {
            DistinctFlowProducer.clear(resultRef)
        }
    }
}
