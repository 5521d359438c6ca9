/*
 * Renders a box's playback control as a crossfade keyed on a visibility flag, anchored
 * bottom-center with 4 dp padding, and hands the close callback to the crossfaded content. The one
 * shared instance takes the box scope, the flag, the callback, the composer and a change mask.
 * Compose change bits let it skip all work when no input changed.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import androidx.compose.animation.CrossfadeKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function5;

public final class PlaybackControlCrossfade implements Function5 {
   /**
    * Holds no state, so every call site can share this one instance.
    */
   public static final PlaybackControlCrossfade instance = new PlaybackControlCrossfade();

   @Override
   public final Object invoke(Object scopeArg, Object visibleArg, Object onCloseArg, Object composerArg, Object changedArg) {
      BoxScope scope = (BoxScope)scopeArg;
      boolean visible = (Boolean)visibleArg;
      Function0 onClose = (Function0)onCloseArg;
      Composer composer = (Composer)composerArg;
      int changed = ((Number)changedArg).intValue();
      int dirty;
      // Each input has a two-bit slot in the mask. When the caller left a slot empty, the composer
      // is asked: 4 means changed and 2 means unchanged, so an unchanged scope adds 2.
      if ((changed & 6) == 0) {
         dirty = changed | (composer.changed(scope) ? 4 : 2);
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= composer.changed(visible) ? 32 : 16;
      }

      if ((changed & 384) == 0) {
         dirty |= composer.changedInstance(onClose) ? 256 : 128;
      }

      // Skip when none of the inputs changed
      if ((dirty & 1171) == 1170 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1970835476, dirty, -1, "com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.ComposableSingletons$PlaybackControlKt.lambda-1.<anonymous> (PlaybackControl.kt:48)");
         }

         // Shifting by 3 and masking with 14 moves the flag's slot down to the first-argument
         // slot. For example, a changed flag sets 32, and 32 >> 3 & 14 gives 4.
         CrossfadeKt.Crossfade(
            visible, PaddingKt.padding_3ABfNKs(scope.align(Modifier.Companion, Alignment.Companion.getBottomCenter()), Dp.constructor_impl((float)4)), null, null, ComposableLambdaKt.composableLambda(composer, -397036979, true, new PlaybackControlContent(onClose)), composer, dirty >> 3 & 14 | 24576, 12
         );
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      return Unit.INSTANCE;
   }
}
