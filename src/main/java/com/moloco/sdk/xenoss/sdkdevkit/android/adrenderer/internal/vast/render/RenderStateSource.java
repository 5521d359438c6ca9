/*
 * Contract for any object that exposes its render state as a coroutine StateFlow, raw-typed here.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render;

import kotlinx.coroutines.flow.StateFlow;

public interface RenderStateSource {

    StateFlow getRenderState();
}
