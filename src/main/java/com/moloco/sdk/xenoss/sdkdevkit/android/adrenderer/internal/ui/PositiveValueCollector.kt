/*
 * Forwards only strictly positive integers to the wrapped collector, dropping zero and negative
 * values.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui

import kotlinx.coroutines.flow.FlowCollector

class PositiveValueCollector(
    @JvmField val downstream: FlowCollector<Int>,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        if (value > 0) downstream.emit(value)
    }
}
