/*
 * Restart lambda that calls RatingBarKt.HalfStar again with the captured width, color and fill.
 * The Composer is the first invoke argument, and the second is ignored.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextIconButtonBoxLambda implements Function2 {
   public final long $color;
   public final int $$changed;
   public final long $fill;
   public final float $width;

   public TextIconButtonBoxLambda(long color, int changed, long fill, float width) {
      this.$width = width;
      this.$color = color;
      this.$fill = fill;
      this.$$changed = changed;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      Composer composer = (Composer) o;
      // Bit 0 is set on the stored flags so the replayed HalfStar runs even when its inputs look
      // unchanged.
      RatingBarKt.HalfStar(this.$width, this.$color, this.$fill, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
      return Unit.INSTANCE;
   }
}
