/*
 * Holds one static dp position, built by dividing the zero Compose offset by the system display
 * density once, when the class is first loaded. Because the numerator is zero, the result is zero
 * for any positive density.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear;

import android.content.res.Resources;

import androidx.compose.ui.geometry.Offset;

import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.DpPosition;

public abstract class DpPositionHolder {
   // Zero offset converted from pixels to dp.
   public static final DpPosition zeroDp = new DpPosition((int) Offset.getX_impl(Offset.Companion.getZero_F1C5BW0()) / Resources.getSystem().getDisplayMetrics().density, (int) Offset.getY_impl(Offset.Companion.getZero_F1C5BW0()) / Resources.getSystem().getDisplayMetrics().density);
}
