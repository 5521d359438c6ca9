/*
 * Composable body that draws one Icon from the captured painter, sized by a DpSize and tinted by a
 * color value, and skips itself when Compose reports nothing changed.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextIconButtonIcon implements Function2 {
   public final String $content;
   public final Painter $iconSource;
   public final long $iconSize;
   public final long $textSize;

   public TextIconButtonIcon(long iconSize, Painter iconSource, String content, long textSize) {
      this.$iconSize = iconSize;
      this.$iconSource = iconSource;
      this.$content = content;
      this.$textSize = textSize;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      Composer composer = (Composer) o;
      int changed = ((Number) o1).intValue();
      // When (changed & 3) equals 2 and the composer is skipping, the body jumps past its group.
      // Any other value draws the icon.
      if ((changed & 3) != 2 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(367056260, changed, -1, "com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.TextIconButton.<anonymous>.<anonymous>.<anonymous> (TextIconButton.kt:75)");
         }

         // $iconSize sets the size modifier as a DpSize, and $content becomes the content
         // description. $textSize goes in fourth position, the tint slot of Icon(painter,
         // contentDescription, modifier, tint).
         IconKt.Icon_ww6aTOc_3(this.$iconSource, this.$content, SizeKt.size_6HolHcs(Modifier.Companion, this.$iconSize), this.$textSize, composer, 0, 0);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }
}
