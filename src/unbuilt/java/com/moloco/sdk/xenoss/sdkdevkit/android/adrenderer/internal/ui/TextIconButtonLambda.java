/*
 * Restart lambda that stores every argument of a TextIconButton call and replays it when Compose
 * recomposes that scope. The constructor's sixth and seventh arguments, kept as $iconColor and
 * $iconTint, are passed back in TextIconButton's containerColor and buttonSize positions, so
 * callers must supply them in that order.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextIconButtonLambda implements Function2 {
   public final String $content;
   public final int $$changed;
   public final int $$changed1;
   public final Shape $shape;
   public final long $iconSize;
   public final Painter $iconSource;
   public final String $title;
   public final boolean $showLoading;
   public final Function0 $onClick;
   public final long $space;
   public final long $textSize;
   public final boolean $contentVisible;
   public final long $iconColor;
   public final long $iconTint;

   public TextIconButtonLambda(String content, Painter iconSource, String title, long iconSize, Shape shape, long iconColor, long iconTint, long textSize, boolean showLoading, boolean contentVisible, long space, Function0 onClick, int changed, int changed1) {
      this.$content = content;
      this.$iconSource = iconSource;
      this.$title = title;
      this.$iconSize = iconSize;
      this.$shape = shape;
      this.$iconColor = iconColor;
      this.$iconTint = iconTint;
      this.$textSize = textSize;
      this.$showLoading = showLoading;
      this.$contentVisible = contentVisible;
      this.$space = space;
      this.$onClick = onClick;
      this.$$changed = changed;
      this.$$changed1 = changed1;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      Composer composer = (Composer) o;
      // Only the first flags word gets bit 0 ORed in to force the replay. The second word,
      // covering space and onClick, goes through updateChangedFlags without the force bit.
      TextIconButtonKt.TextIconButton(this.$content, this.$iconSource, this.$title, this.$iconSize, this.$shape, this.$iconColor, this.$iconTint, this.$textSize, this.$showLoading, this.$contentVisible, this.$space, this.$onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed1));
      return Unit.INSTANCE;
   }
}
