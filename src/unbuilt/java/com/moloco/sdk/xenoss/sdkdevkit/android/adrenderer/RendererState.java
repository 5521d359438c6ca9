/*
 * Combines the CreativeTyped, Displayable, Trackable and Destroyable contracts with a getter for a
 * StateFlow.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer;

import kotlinx.coroutines.flow.StateFlow;

public interface RendererState extends CreativeTyped, Displayable, Trackable, Destroyable {
    StateFlow getStateFlow();
}
