/*
 * Provides four shared RenderStep singletons with no fields, so they carry meaning only by
 * identity and compare by reference.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear;

import org.jetbrains.annotations.NotNull;

public final class RenderStep extends RenderResult {
   @NotNull
   public static final RenderStep STATE_A = new RenderStep();
   @NotNull
   public static final RenderStep STATE_B = new RenderStep();
   @NotNull
   public static final RenderStep STATE_D = new RenderStep();
   @NotNull
   public static final RenderStep STATE_C = new RenderStep();
}
