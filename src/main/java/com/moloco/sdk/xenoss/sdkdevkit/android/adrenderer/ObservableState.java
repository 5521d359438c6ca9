/*
 * Exposes one accessor that returns a kotlinx StateFlow, left untyped here.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer;

import kotlinx.coroutines.flow.StateFlow;

public interface ObservableState {
    StateFlow observeState();
}
