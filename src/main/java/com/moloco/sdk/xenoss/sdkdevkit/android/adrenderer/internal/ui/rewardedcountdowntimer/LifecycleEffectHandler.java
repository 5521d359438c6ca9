/*
 * Builds the body of a Compose disposable effect: each invoke creates a LifecycleStateObserver
 * over the stored Animatable and MutableState, adds it to the owner's lifecycle, and returns a
 * DisposableEffectResult whose dispose removes that same observer. The scope argument is ignored.
 * The kind field only picks which observer kind is built.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.rewardedcountdowntimer;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;

public final class LifecycleEffectHandler implements Function1 {
    /**
     * Kind 0 builds observer kind 0; any other value builds observer kind 1.
     */
    public final int kind;

    public final Animatable animatable;
    public final MutableState state;
    public final LifecycleOwner owner;

    public LifecycleEffectHandler(LifecycleOwner lifecycleOwner, Animatable animatable, MutableState mutableState, int kind) {
        this.kind = kind;
        this.owner = lifecycleOwner;
        this.animatable = animatable;
        this.state = mutableState;
    }

    @Override  // kotlin.jvm.functions.Function1
    public final Object invoke(Object scope) {
        switch (this.kind) {
            case 0:
                final LifecycleStateObserver lifecycleStateObserver = new LifecycleStateObserver(0, this.animatable, this.state);
                final LifecycleOwner lifecycleOwner = this.owner;
                // Each invoke adds exactly one observer, and the returned dispose removes exactly
                // that one, so the observer stops writing to state once dispose is called.
                lifecycleOwner.getLifecycle().addObserver(lifecycleStateObserver);
                return new DisposableEffectResult() {
                    @Override // androidx.compose.runtime.DisposableEffectResult
                    public void dispose() {
                        lifecycleOwner.getLifecycle().removeObserver(lifecycleStateObserver);
                    }
                };
            default:
                // Same add-and-remove pairing as case 0, with observer kind 1.
                final LifecycleStateObserver customObserver = new LifecycleStateObserver(1, this.animatable, this.state);
                final LifecycleOwner customOwner = this.owner;
                customOwner.getLifecycle().addObserver(customObserver);
                return new DisposableEffectResult() {
                    @Override // androidx.compose.runtime.DisposableEffectResult
                    public void dispose() {
                        customOwner.getLifecycle().removeObserver(customObserver);
                    }
                };
        }
    }
}
