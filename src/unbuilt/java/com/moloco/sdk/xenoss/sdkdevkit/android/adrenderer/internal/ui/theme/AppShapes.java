/*
 * Builds one Material Shapes instance in a static initializer and exposes it through the static
 * shapes field.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.theme;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.Shapes;
import androidx.compose.ui.unit.Dp;

public abstract class AppShapes {
    public static final Shapes shapes;

    static {
        float radius = 4;
        // Material Shapes takes small, medium and large in that order, so the first two slots get
        // 4 dp rounded corners and the last gets 0 dp, which gives square corners.
        Shapes defaultShapes = new Shapes(RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(radius)), RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(radius)), RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(0)));
        shapes = defaultShapes;
    }
}
