/*
 * Holds one theme color, primary, which is built once in the static initializer by passing a
 * packed long to Compose's Color factory and is then stored as a long.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.theme;

import androidx.compose.ui.graphics.ColorKt;

public abstract class AppColors {
    public static final long primary;

    static {
        primary = ColorKt.Color(4294947584L);
        ColorKt.Color(4290479868L);
        ColorKt.Color(4284612846L);
        ColorKt.Color(4281794739L);
        ColorKt.Color(4278442693L);
        ColorKt.Color(4282549748L);
    }
}
