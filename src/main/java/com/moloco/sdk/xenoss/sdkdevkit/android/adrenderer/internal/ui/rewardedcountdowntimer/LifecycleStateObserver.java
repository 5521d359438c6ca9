/*
 * Reacts to lifecycle events, and kind decides both the behavior and how the two Object fields are
 * cast. Kinds 0 and 1 read an Animatable and a MutableState. On ON_STOP they set the state to
 * false; on ON_START they set it to true only while the animatable's value is above zero. Any
 * other kind treats the fields as two no-argument callbacks, run on ON_START and ON_STOP. All
 * other events do nothing.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.rewardedcountdowntimer;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;

public final class LifecycleStateObserver implements LifecycleEventObserver {

    /**
     * The field types must match the kind, or the casts in onStateChanged throw ClassCastException
     * on the first event.
     */
    public final int kind;
    public final Object animatableOrStartCallback;
    public final Object stateOrStopCallback;

    public LifecycleStateObserver(int kind, Object animatableOrStartCallback, Object stateOrStopCallback) {
        this.kind = kind;
        this.animatableOrStartCallback = animatableOrStartCallback;
        this.stateOrStopCallback = stateOrStopCallback;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        switch (this.kind) {
            case 0:
                Animatable animatable = (Animatable) this.animatableOrStartCallback;
                MutableState mutableState = (MutableState) this.stateOrStopCallback;
                switch (event) {
                    case ON_START:
                        // Example: a value of 3.5 sets true, while 0.0 leaves the state as it was,
                        // which after an ON_STOP is false.
                        if (((Number) animatable.getValue()).floatValue() > 0.0f) {
                            mutableState.setValue(Boolean.TRUE);
                            break;
                        }
                        break;
                    case ON_STOP:
                        mutableState.setValue(Boolean.FALSE);
                        break;
                    default:
                        break;
                }
                return;
            case 1:
                Animatable customAnimatable = (Animatable) this.animatableOrStartCallback;
                MutableState customState = (MutableState) this.stateOrStopCallback;
                switch (event) {
                    case ON_START:
                        if (((Number) customAnimatable.getValue()).floatValue() > 0.0f) {
                            customState.setValue(Boolean.TRUE);
                            break;
                        }
                        break;
                    case ON_STOP:
                        customState.setValue(Boolean.FALSE);
                        break;
                    default:
                        break;
                }
                return;
            default:
                // Each callback is invoked with no arguments and its result is discarded.
                Function0 onStart = (Function0) this.animatableOrStartCallback;
                Function0 onStop = (Function0) this.stateOrStopCallback;
                switch (event) {
                    case ON_START:
                        onStart.invoke();
                        break;
                    case ON_STOP:
                        onStop.invoke();
                        break;
                    default:
                        break;
                }
                return;
        }
    }
}
