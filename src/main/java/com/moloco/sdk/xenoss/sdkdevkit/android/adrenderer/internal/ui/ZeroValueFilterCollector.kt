/*
 * Wraps a UInt FlowCollector and passes on only values equal to zero; every other value is
 * dropped.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui

import kotlinx.coroutines.flow.FlowCollector

class ZeroValueFilterCollector(private val downstream: FlowCollector<UInt>) : FlowCollector<UInt> {

    override suspend fun emit(value: UInt) {
        if (value == 0u) downstream.emit(value)
    }
}
