/*
 * Writes its argument into one MutableState. Kind 0 expects an IntSize and stores it re-boxed. Any
 * other kind expects a Boolean and stores it wrapped in a new ValueHolder.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.rewardedcountdowntimer;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.IntSize;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ValueHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateUpdater implements Function1 {
    public final int kind;

    public final MutableState state;

    public StateUpdater(MutableState mutableState, int kind) {
        this.kind = kind;
        this.state = mutableState;
    }

    @Override  // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                this.state.setValue(IntSize.box_impl(((IntSize) value).unbox_impl()));
                return Unit.INSTANCE;
            default:
                ((Boolean) value).getClass();
                // A new ValueHolder is made on every call, even for a repeated Boolean value.
                this.state.setValue(new ValueHolder((Boolean) value));
                return Unit.INSTANCE;
        }
    }
}
