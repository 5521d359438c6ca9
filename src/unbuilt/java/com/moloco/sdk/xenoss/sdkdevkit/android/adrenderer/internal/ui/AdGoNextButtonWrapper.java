/*
 * Restart callback for GoNextButton. It holds the BoxScope, go-next StateFlow, click and event
 * callbacks, Function11 action, enabled flag and changed flags from one call, and replays that
 * call with the supplied Composer when Compose recomposes the scope.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function11;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.StateFlow;

public final class AdGoNextButtonWrapper implements Function2 {
    public final BoxScope scope;
    public final StateFlow flow;
    public final Function0 onClick;
    public final Function1 onEvent;
    public final Function11 action;
    public final boolean enabled;
    public final int flags;

    public AdGoNextButtonWrapper(BoxScope boxScope,
                                  StateFlow stateFlow,
                                  Function0 function0,
                                  Function1 function1,
                                  Function11 function11,
                                  boolean z,
                                  int i) {
        this.scope = boxScope;
        this.flow = stateFlow;
        this.onClick = function0;
        this.onEvent = function1;
        this.action = function11;
        this.enabled = z;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // OR-ing in 1 sets the force bit, so the replay recomposes even when no argument changed.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        AdGoNextButtonKt.GoNextButton(this.scope, this.flow, this.onClick, this.onEvent, this.action, this.enabled, (Composer) obj, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
