/*
 * Click action for a playback control, with two behaviours chosen by kind, which only the
 * constructor used sets. Both behaviours read the muted flag captured at construction and report
 * its negation through onMuteChange. An instance kept past a change of muted would toggle from the
 * old value, so the composable that uses it rebuilds it when its inputs change.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import androidx.compose.runtime.MutableState;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.DurationEvent;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.PlaybackEvent;
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.AudioControl;
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.MuteButtonState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MuteToggleAction implements Function0 {
    // 0: skip or toggle mute depending on the event; 1: toggle mute and report the new button state.
    public final int kind;
    public final Object eventOrCallback;
    public final Object skipOrState;
    public final Function1 onMuteChange;
    public final boolean muted;

    /**
     * Kind 0: the event stored here decides, at invoke time, whether the skip callback or the mute
     * callback fires.
     */
    public MuteToggleAction(PlaybackEvent playbackEvent, Function0 function0, Function1 function1, boolean z) {
        this.kind = 0;
        this.eventOrCallback = playbackEvent;
        this.skipOrState = function0;
        this.onMuteChange = function1;
        this.muted = z;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    PlaybackEvent event = (PlaybackEvent) this.eventOrCallback;
                    Function0 onSkip = (Function0) this.skipOrState;
                    // A DurationEvent means skip. Any other event flips mute, and so does null,
                    // because instanceof is false for null.
                    if (event instanceof DurationEvent) {
                        onSkip.invoke();
                    } else {
                        Boolean newMuted = !this.muted;
                        this.onMuteChange.invoke(newMuted);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Function2 onButtonEvent = (Function2) this.eventOrCallback;
                    MutableState buttonState = (MutableState) this.skipOrState;
                    boolean wasMuted = this.muted;
                    Boolean newMuted = !wasMuted;
                    this.onMuteChange.invoke(newMuted);
                    // Replaces the button state with a new MuteButtonState that keeps the old
                    // position and size. For example, when wasMuted is true the state gets MUTE
                    // and the callback below receives UNMUTE.
                    buttonState.setValue(new MuteButtonState(wasMuted
                            ? AudioControl.MUTE : AudioControl.UNMUTE,
                            ((MuteButtonState) buttonState.getValue()).position,
                            ((MuteButtonState) buttonState.getValue()).size));
                    // Reads the state back after setValue, so onButtonEvent sees the value just
                    // written.
                    onButtonEvent.invoke((MuteButtonState) buttonState.getValue(),
                            wasMuted ? AudioControl.UNMUTE : AudioControl.MUTE);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Kind 1 stores a Function2 and a MutableState in the shared Object fields, which invoke casts
     * back. Other types would fail there with ClassCastException.
     */
    public MuteToggleAction(Function1 function1, boolean z, Function2 function2, MutableState mutableState) {
        this.kind = 1;
        this.onMuteChange = function1;
        this.muted = z;
        this.eventOrCallback = function2;
        this.skipOrState = mutableState;
    }
}
