/*
 * Combines Destroyable and RenderStateSource into one controller type, adding no members of its
 * own.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.Destroyable;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.RenderStateSource;

public interface MraidController extends Destroyable, RenderStateSource {
}
