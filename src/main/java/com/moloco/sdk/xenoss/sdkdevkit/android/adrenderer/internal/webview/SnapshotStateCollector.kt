/*
 * Bridges a Compose MutableState<Boolean> into a MutableStateFlow: collect() suspends, watching
 * the state through snapshotFlow and pushing each new value into the flow.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Collects snapshot state changes and translate them to Flow state.
 */
internal class SnapshotStateCollector(
    private val state: MutableState<Boolean>,
    private val flow: MutableStateFlow<Boolean>,
) {

    companion object {
        fun readStateValue(state: MutableState<Boolean>) = state.value
    }

    suspend fun collect() {
        // snapshotFlow emits only when the read value changes, and this collect runs until its
        // coroutine is cancelled.
        snapshotFlow { readStateValue(state) }.collect(flow::emit)
    }
}
