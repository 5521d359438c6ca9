/*
 * Composes the MRAID activity screen. It reads the ad's `WebView` and a close delay from the
 * activity intent, and keeps three callbacks in the composer's remembered slots. It also obtains
 * close-button content from the injected `closeButton` function, builds a default countdown
 * button, and passes all of these to `WebViewAdScreen.adScreen` together with the watermark held
 * in `ActivityLifecycleObserver`. The remembered groups are read in a fixed order on every
 * composition, so that order must stay stable.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid;

import android.app.Activity;
import android.webkit.WebView;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.WatermarkImpl;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdPlaylistController;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.CountdownButtonComposables;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.WebViewAdScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function10;
import kotlin.jvm.functions.Function11;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class MraidActivityContent implements Function2 {

   public final MraidActivity activity;

   public final AdPlaylistController adPlaylistController;

   public final MraidAd mraidAd;

   /**
    * Passed unchanged to `adScreen`; this class never calls it itself.
    */
   public final Function10 contentRenderer;

   /**
    * Called with the composer and 0 on each composition, and its result is cast to `Function11`,
    * so it must return one.
    */
   public final Function2 closeButton;

   public MraidActivityContent(MraidActivity activity, AdPlaylistController adPlaylistController, MraidAd mraidAd, Function10 contentRenderer, Function2 closeButton) {
      this.activity = activity;
      this.adPlaylistController = adPlaylistController;
      this.mraidAd = mraidAd;
      this.contentRenderer = contentRenderer;
      this.closeButton = closeButton;
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      Composer composer = (Composer) obj;
      int intValue = ((Number) obj2).intValue();
      // When the low two bits of the flags equal 2 and the composer reports skipping, the whole
      // body is skipped, including the intent read and the `adScreen` call.
      if ((intValue & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1048815572, intValue, -1, "com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidActivity.onCreate.<anonymous> (MraidActivity.kt:173)");
         }
         // The cast assumes `mraidAd` is an `MraidAdImpl`; any other `MraidAd` implementation
         // throws `ClassCastException` here.
         WebView webView = ((MraidAdImpl) this.mraidAd).webView;
         Activity activity = this.activity;
         // A missing extra yields a delay of 0 seconds.
         int intExtra = activity.getIntent().getIntExtra("CLOSE_DELAY_SECONDS", 0);
         composer.startReplaceableGroup(-674019340);
         Object rememberedValue = composer.rememberedValue();
         Composer.Companion companion = Composer.Companion;
         // The function is created only when the slot is empty, so recompositions reuse the same
         // object.
         if (rememberedValue == companion.getEmpty()) {
            rememberedValue = new coil.compose.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(11);
            composer.updateRememberedValue(rememberedValue);
         }
         Function1 function1 = (Function1) rememberedValue;
         composer.endReplaceableGroup();
         composer.startReplaceableGroup(-674017291);
         boolean changedInstance = composer.changedInstance(this.mraidAd);
         Object rememberedValue2 = composer.rememberedValue();
         // The action is rebuilt whenever a different `mraidAd` instance is seen, so it always
         // targets the current ad.
         if (changedInstance || rememberedValue2 == companion.getEmpty()) {
            rememberedValue2 = new MraidActivity$Content$AdAction(this.mraidAd);
            composer.updateRememberedValue(rememberedValue2);
         }
         KFunction function0 = (KFunction) rememberedValue2;
         composer.endReplaceableGroup();
         // `MraidCloser.close` sets this to null, so after a close the screen receives a null
         // watermark.
         WatermarkImpl watermarkImpl = ActivityLifecycleObserver.watermark;
         Function11 closeButtonContent = (Function11) this.closeButton.invoke(composer, 0);
         ComposableLambda lambda = CountdownButtonComposables
                 .defaultCountdownButton(
                         null,
                         null,
                         0L,
                         0L,
                         0L,
                         null,
                         null,
                         composer,
                         255);
         composer.startReplaceableGroup(-674006789);
         Object rememberedValue3 = composer.rememberedValue();
         // This callback is created once and then reused from the slot, like the first one.
         if (rememberedValue3 == companion.getEmpty()) {
            rememberedValue3 = new com.moloco.sdk.service_locator.SyntheticLambda(26);
            composer.updateRememberedValue(rememberedValue3);
         }
         Function0 callback = (Function0) rememberedValue3;
         composer.endReplaceableGroup();
         // The arguments are positional, so their order must match the `adScreen` parameter list.
         WebViewAdScreen.adScreen(
                 activity,
                 this.adPlaylistController,
                 webView,
                 intExtra,
                 function1,
                 (Function0) function0,
                 this.contentRenderer,
                 watermarkImpl,
                 closeButtonContent,
                 lambda,
                 callback,
                 composer,
                 24576,
                 6);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }
      return Unit.INSTANCE;
   }
}
