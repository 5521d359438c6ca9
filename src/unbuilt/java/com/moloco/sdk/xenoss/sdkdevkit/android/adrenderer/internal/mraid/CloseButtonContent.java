/*
 * Builds the default close button content for Compose. The `invoke` method opens a replaceable
 * group and calls `CloseButtonComposables.defaultCloseButton` with null and zero arguments. It
 * closes the group and returns the resulting lambda. Trace events are emitted only while a trace
 * is in progress.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.CloseButtonComposables;

import kotlin.jvm.functions.Function2;

public final class CloseButtonContent implements Function2 {
   /**
    * The class holds no state, so this one shared instance can serve every caller.
    */
   public static final CloseButtonContent INSTANCE = new CloseButtonContent();

   @Override
   public final Object invoke(Object obj, Object obj2) {
      Composer composer = (Composer) obj;
      int intValue = ((Number) obj2).intValue();
      // This group must be closed by `endReplaceableGroup` before returning, or the composer's
      // group structure becomes unbalanced.
      composer.startReplaceableGroup(-1525839088);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-1525839088, intValue, -1, "com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidActivityDataHolder.closeButton.<anonymous> (MraidActivity.kt:331)");
      }
      ComposableLambda lambda =
              CloseButtonComposables.defaultCloseButton(
                      null,
                      null,
                      0L,
                      0L,
                      0L,
                      null,
                      null,
                      composer,
                      255);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }
      composer.endReplaceableGroup();
      return lambda;
   }
}
