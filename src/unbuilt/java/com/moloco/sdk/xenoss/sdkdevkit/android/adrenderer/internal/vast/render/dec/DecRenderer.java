/*
 * Groups companion reset and destroy under one type, so one renderer handle supports both.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.Destroyable;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.ResettableCompanion;

public interface DecRenderer extends ResettableCompanion, Destroyable {
}
