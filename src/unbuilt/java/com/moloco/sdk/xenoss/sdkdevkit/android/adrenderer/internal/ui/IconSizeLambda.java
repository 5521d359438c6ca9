/*
 * Restart lambda that calls RatingBarKt.RatingBar again with the arguments it captured. The
 * Composer comes from the first invoke argument, and the second argument is ignored.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconSizeLambda implements Function2 {
   public final float $height;
   public final Modifier $modifier;
   public final int $flags;
   public final int $changed;
   public final long $iconColor;
   public final long $starColor;
   public final float $width;

   public IconSizeLambda(float width, float height, long iconColor, long starColor, int flags, Modifier modifier, int changed) {
      this.$width = width;
      this.$height = height;
      this.$iconColor = iconColor;
      this.$starColor = starColor;
      this.$flags = flags;
      this.$modifier = modifier;
      this.$changed = changed;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      Composer composer = (Composer) o;
      // OR-ing 1 into the stored flags sets bit 0, which Compose reads as a forced run, so
      // RatingBar draws again even when its inputs look unchanged.
      RatingBarKt.RatingBar(this.$width, this.$height, this.$iconColor, this.$starColor, this.$flags, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
      return Unit.INSTANCE;
   }
}
