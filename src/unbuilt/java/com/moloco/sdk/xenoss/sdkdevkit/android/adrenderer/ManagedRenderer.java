/*
 * Merges creative type, delayed showing, state observation and teardown, and adds a stateFlow
 * accessor.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer;

import kotlinx.coroutines.flow.StateFlow;

public interface ManagedRenderer extends CreativeTypeProvider, Showable, ObservableState, Destroyable {
    StateFlow stateFlow();
}
