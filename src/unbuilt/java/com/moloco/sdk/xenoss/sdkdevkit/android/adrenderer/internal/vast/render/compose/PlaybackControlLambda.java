/*
 * Composable body of a playback control. It takes the box scope, the muted flag, the current
 * playback event and the mute and skip callbacks, then decides from per-argument change flags
 * whether the call can be skipped. Otherwise it remembers a MuteToggleAction as the click handler
 * and hands drawing to the wrapped $content. That content never gets the event or the callbacks
 * directly, only the muted flag and the single combined click action.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.PlaybackEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function7;

public final class PlaybackControlLambda implements Function7 {
    public final Function5 $content;

    public PlaybackControlLambda(Function5 function5) {
        this.$content = function5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7) {
        BoxScope scope = (BoxScope) obj;
        Boolean mutedValue = (Boolean) obj2;
        boolean muted = mutedValue;
        PlaybackEvent event = (PlaybackEvent) obj3;
        Function1 onMuteChange = (Function1) obj4;
        Function0 onSkip = (Function0) obj5;
        Composer composer = (Composer) obj6;
        int changed = ((Number) obj7).intValue();
        int dirty;
        // Each argument owns a 3-bit slot in the flags. When the caller left a slot empty, the
        // composer is asked and 4 (different) or 2 (same) is written. For example, muted uses mask
        // 48 and gets 32 or 16.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(muted) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(event) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            // Callbacks are compared by instance identity, not by equals.
            dirty |= composer.changedInstance(onMuteChange) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changedInstance(onSkip) ? 16384 : 8192;
        }
        // When the masked flags match the expected pattern and the composer allows skipping, the
        // body is not run and the earlier output stays.
        if ((dirty & 74899) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1901828083, dirty, -1, "com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.defaultPlaybackControl.<anonymous> (PlaybackControl.kt:32)");
            }
            composer.startReplaceableGroup(263769922);
            // The click action is recreated only when one of its inputs has changed.
            boolean inputChanged = true;
            // A slot equals its "different" value only when that argument changed. For example,
            // event bits masked by 896 equal 256 only in that case.
            boolean callbacksChanged = ((dirty & 896) == 256) | ((dirty & 57344) == 16384) | ((dirty & 7168) == 2048);
            if ((dirty & 112) != 32) {
                inputChanged = false;
            }
            boolean anyChanged = callbacksChanged | inputChanged;
            Object rememberedValue = composer.rememberedValue();
            // The Empty marker means nothing has been remembered yet, so the first composition
            // always builds the action.
            if (anyChanged || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new MuteToggleAction(event, onSkip, onMuteChange, muted);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 onClick = (Function0) rememberedValue;
            composer.endReplaceableGroup();
            // dirty & 126 keeps only the slots for scope and muted, the two arguments that reach
            // content in the same positions. The flags of onClick's inputs do not describe the new
            // action, so they are dropped.
            this.$content.invoke(scope, mutedValue, onClick, composer, Integer.valueOf(dirty & 126));
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
