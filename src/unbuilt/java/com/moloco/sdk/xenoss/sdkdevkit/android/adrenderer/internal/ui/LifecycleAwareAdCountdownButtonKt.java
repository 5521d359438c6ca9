/*
 * Shows a countdown inside a BoxScope and passes its current value to a caller-supplied content
 * composable. CountdownFlowFactory builds the countdown StateFlow from three inputs: the UInt held
 * in valueHolder, a coroutine scope tied to this call site, and the isVideoPlaying flow. That flow
 * is collected as lifecycle-aware State. A LaunchedEffect runs
 * LifecycleAwareAdCountdownButtonEffect with that State and the latest onFinished. Content then
 * receives the remaining count along with the callbacks. Restarts replay the call through
 * LifecycleAwareAdCountdownButtonLambda.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.CountdownFlowFactory;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ValueHolder;

import kotlin.UInt;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function11;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

public abstract class LifecycleAwareAdCountdownButtonKt {
   public static final void LifecycleAwareAdCountdownButton(BoxScope boxScope, ValueHolder valueHolder, boolean hasFinished, Function0 onFinished, Function0 onRetry, Function1 onShowSkipOption, Function11 content, boolean skipEnable, Flow isVideoPlaying, Composer composer, int changed) {
      Composer restartComposer = composer.startRestartGroup(1211286303);
      int dirty;
      // Each parameter owns three bits of changed, starting at bit 1. When the caller left a slot
      // at zero, the composer is asked, and the slot gets 4<<3k (different) or 2<<3k (same); for
      // example, valueHolder yields 32 or 16.
      if ((changed & 6) == 0) {
         dirty = (restartComposer.changed(boxScope) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= restartComposer.changed(valueHolder) ? 32 : 16;
      }

      // The third slot is checked against the constant true rather than against a parameter.
      if ((changed & 0x180) == 0) {
         dirty |= restartComposer.changed(true) ? 256 : 128;
      }

      if ((changed & 0xc00) == 0) {
         dirty |= restartComposer.changed(hasFinished) ? 2048 : 1024;
      }

      if ((changed & 0x6000) == 0) {
         dirty |= restartComposer.changedInstance(onFinished) ? 16384 : 8192;
      }

      if ((0x30000 & changed) == 0) {
         dirty |= restartComposer.changedInstance(onRetry) ? 131072 : 65536;
      }

      if ((0x180000 & changed) == 0) {
         dirty |= restartComposer.changedInstance(onShowSkipOption) ? 1048576 : 524288;
      }

      if ((0xc00000 & changed) == 0) {
         dirty |= restartComposer.changedInstance(content) ? 8388608 : 4194304;
      }

      if ((0x6000000 & changed) == 0) {
         dirty |= restartComposer.changed(skipEnable) ? 67108864 : 33554432;
      }

      if ((0x30000000 & changed) == 0) {
         dirty |= restartComposer.changedInstance(isVideoPlaying) ? 536870912 : 268435456;
      }

      // The mask keeps bit 0 and the low bit of all ten slots. 306783378 (0x12492492) is the value
      // when every slot reported same and bit 0 is clear, so an unchanged call under a skipping
      // composer reuses its previous output.
      if ((0x12492493 & dirty) == 306783378 && restartComposer.getSkipping()) {
         restartComposer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1211286303, dirty, -1, "com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.LifecycleAwareAdCountdownButton (LifecycleAwareAdCountdownButton.kt:35)");
         }

         // If the value read here is Composer's empty marker, a composition-scoped coroutine scope
         // is created and kept through rememberScopeCanceller. The countdown flow therefore runs
         // in a scope bound to this call site.
         Object rememberedScope = androidx.appcompat.view.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwww(773894976, restartComposer, -492369756);
         Composer.Companion companion = Composer.Companion;
         Object canceller = rememberedScope == companion.getEmpty()
               ? helpers.ComposeRemember.rememberScopeCanceller(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, restartComposer), restartComposer)
               : rememberedScope;
         restartComposer.endReplaceableGroup();
         CoroutineScope coroutineScope = ((CompositionScopedCoroutineScopeCanceller) canceller).getCoroutineScope();
         restartComposer.endReplaceableGroup();
         restartComposer.startReplaceableGroup(1117957914);
         // The flow is rebuilt when valueHolder's slot reads different (bits 4-6 equal 32) or when
         // isVideoPlaying changed. Otherwise the remembered flow is reused and its progress is
         // kept.
         boolean countdownInvalid = (dirty & 0x70) == 32 | restartComposer.changed(isVideoPlaying);
         Object rememberedFlow = restartComposer.rememberedValue();
         if (countdownInvalid || rememberedFlow == companion.getEmpty()) {
            rememberedFlow = CountdownFlowFactory.createCountdownFlow(((UInt) valueHolder.value).data, coroutineScope, isVideoPlaying);
            restartComposer.updateRememberedValue(rememberedFlow);
         }

         StateFlow countdownFlow = (StateFlow) rememberedFlow;
         restartComposer.endReplaceableGroup();
         // Collection uses the default lifecycle owner and minimum state, so values are gathered
         // only while the lifecycle is at least STARTED.
         State countdownState = FlowExtKt.collectAsStateWithLifecycle(countdownFlow, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, restartComposer, 0, 7);
         // rememberUpdatedState lets the long-running effect read the newest onFinished. Shifting
         // dirty by 12 moves onFinished's bits 13-15 into slot 0.
         State onFinishedState = SnapshotStateKt.rememberUpdatedState(onFinished, restartComposer, dirty >> 12 & 0xe);
         Unit unit = Unit.INSTANCE;
         restartComposer.startReplaceableGroup(1117966956);
         boolean effectInvalid = restartComposer.changed(countdownState) | restartComposer.changed(onFinishedState);
         Object rememberedEffect = restartComposer.rememberedValue();
         if (effectInvalid || rememberedEffect == companion.getEmpty()) {
            rememberedEffect = new LifecycleAwareAdCountdownButtonEffect(countdownState, onFinishedState, null);
            restartComposer.updateRememberedValue(rememberedEffect);
         }

         Function2 effect = (Function2) rememberedEffect;
         restartComposer.endReplaceableGroup();
         // Because the key is Unit, the effect starts once when this call enters composition and
         // is not restarted when a new effect object is remembered.
         EffectsKt.LaunchedEffect(unit, effect, restartComposer, 6);
         Boolean hasFinishedBoxed = hasFinished;
         Boolean alwaysTrue = Boolean.TRUE;
         Boolean skipEnableBoxed = skipEnable;
         Comparable holderValue = valueHolder.value;
         UInt remainingBoxed = (UInt) countdownState.getValue();
         Function0 currentOnFinished = (Function0) onFinishedState.getValue();
         int shiftedDirty = dirty >> 6;
         // Flags are remapped from dirty into content's argument order. For example, hasFinished
         // at bits 10-12 moves by six to bits 4-6, and skipEnable at bits 25-27 moves by nine to
         // bits 16-18. The holder value, remaining count and onFinished slots stay zero, so
         // content checks them itself.
         content.invoke(boxScope, hasFinishedBoxed, alwaysTrue, onRetry, onShowSkipOption, skipEnableBoxed, holderValue, remainingBoxed, currentOnFinished, restartComposer,
               dirty & 0xe | shiftedDirty & 0x70 | dirty & 0x380 | shiftedDirty & 0x1c00 | shiftedDirty & 0xe000 | dirty >> 9 & 0x70000
               | dirty << 6 & 0x70000000);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      // When a restart scope is returned, the lambda replays this call with the caller's original
      // changed flags.
      ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
      if (updateScope != null) {
         updateScope.updateScope(new LifecycleAwareAdCountdownButtonLambda(boxScope, valueHolder, hasFinished, onFinished, onRetry, onShowSkipOption, content, skipEnable, isVideoPlaying, changed));
      }

   }
}
