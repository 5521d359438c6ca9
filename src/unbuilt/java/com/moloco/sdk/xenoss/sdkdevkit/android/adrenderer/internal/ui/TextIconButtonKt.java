/*
 * Builds a button as a Material Surface with the given shape and container color. Its content
 * comes from TextIconButtonContent, which receives the text, icon, loading and visibility inputs.
 * Ten parameters are tracked in three-bit slots of changed/dirty, and space and onClick in
 * changed1/dirty1. The call is skipped only when both words report every input unchanged and the
 * composer is skipping. Restarts replay through TextIconButtonLambda.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui;

import androidx.compose.material.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpSize;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class TextIconButtonKt {
   public static final void TextIconButton(String content, Painter iconSource, String title, long iconSize, Shape shape, long containerColor, long buttonSize, long textSize, boolean showLoading, boolean contentVisible, long space, Function0 onClick, Composer composer, int changed, int changed1) {
      composer = composer.startRestartGroup(-2051575724);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.changed(content) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composer.changedInstance(iconSource) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= composer.changed(title) ? 256 : 128;
      }

      if ((changed & 0xc00) == 0) {
         dirty |= composer.changed(iconSize) ? 2048 : 1024;
      }

      if ((changed & 0x6000) == 0) {
         dirty |= composer.changed(shape) ? 16384 : 8192;
      }

      if ((0x30000 & changed) == 0) {
         dirty |= composer.changed(containerColor) ? 131072 : 65536;
      }

      if ((changed & 0x180000) == 0) {
         dirty |= composer.changed(buttonSize) ? 1048576 : 524288;
      }

      if ((0xc00000 & changed) == 0) {
         dirty |= composer.changed(textSize) ? 8388608 : 4194304;
      }

      if ((changed & 0x6000000) == 0) {
         dirty |= composer.changed(showLoading) ? 67108864 : 33554432;
      }

      if ((changed & 0x30000000) == 0) {
         dirty |= composer.changed(contentVisible) ? 536870912 : 268435456;
      }

      int dirty1;
      if ((changed1 & 6) == 0) {
         dirty1 = changed1 | (composer.changed(space) ? 4 : 2);
      } else {
         dirty1 = changed1;
      }

      if ((changed1 & 0x30) == 0) {
         dirty1 |= composer.changedInstance(onClick) ? 32 : 16;
      }

      // (dirty1 & 0x13) == 18 means bit 0 is clear and slots 0 and 1 (space and onClick) both hold
      // same, mirroring the test applied to dirty.
      if ((dirty & 0x12492493) == 306783378 && (dirty1 & 0x13) == 18 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         composer.startDefaults();
         // With bit 0 set and defaults still valid, the defaults group is skipped; no parameter
         // here has a default to compute.
         if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
         }

         composer.endDefaults();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2051575724, dirty, dirty1, "com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.TextIconButton (TextIconButton.kt:48)");
         }

         // The content height is the larger of the button height and the icon height.
         Dp buttonHeight = Dp.box_impl(DpSize.getHeight_D9Ej5fM(buttonSize));
         Dp iconHeight = Dp.box_impl(DpSize.getHeight_D9Ej5fM(iconSize));
         // Example: a buttonSize height of 40.dp and an iconSize height of 48.dp gives 48.dp.
         float height = (buttonHeight.compareTo(iconHeight) < 0 ? iconHeight : buttonHeight).unbox_impl();
         // composableLambda under a fixed key keeps one lambda instance in the composition and
         // refreshes its captured values, so Surface gets a stable content argument.
         ComposableLambda surfaceContent = ComposableLambdaKt.composableLambda(composer, -1541935208, true, new TextIconButtonContent(height, title, onClick, showLoading, contentVisible, content, textSize, space, iconSize, iconSource));
         int shiftedDirty = dirty >> 9;
         // dirty >> 9 moves shape (bits 13-15) into slot 1 and containerColor (bits 16-18) into
         // slot 2. 0x180000 marks content's slot 6 as static. The default mask 57 (1+8+16+32)
         // applies defaults to the arguments passed as null, 0L, null and 0.0F.
         SurfaceKt.Surface_F_jzlyU(null, shape, containerColor, 0L, null, 0.0F, (Function2) surfaceContent, composer, shiftedDirty & 0x70 | 0x180000 | shiftedDirty & 0x380, 57);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      ScopeUpdateScope updateScope = composer.endRestartGroup();
      if (updateScope != null) {
         // When a restart scope is returned, the call is replayed with both original flag words.
         updateScope.updateScope(new TextIconButtonLambda(content, iconSource, title, iconSize, shape, containerColor, buttonSize, textSize, showLoading, contentVisible, space, onClick, changed, changed1));
      }

   }
}
