/*
 * Builds a state flow for an AdController when invoked, choosing by kind: 0 returns the ad
 * loader's loaded flow, and any other kind returns the owner's loaded flow combined with its shown
 * flag. Instances act as Kotlin Function0 values; in the combining branch each invoke call creates
 * a new state flow.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.FlowKt__ZipKt$combine$$inlined$unsafeFlow$1;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

public final class StateFlowFactory implements Function0 {
    /**
     * Picks the branch in invoke; 0 selects the loader flow, and every other value selects the
     * combined flow.
     */
    public final int kind;
    public final AdController owner;

    public StateFlowFactory(AdController adController, int kind) {
        this.kind = kind;
        this.owner = adController;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.owner.getAdLoader().isLoaded();
            default:
                // Combines the loaded state with the shown flag into a state flow starting at false
                StateFlow left = this.owner.isLoaded();
                MutableStateFlow right = this.owner.shownFlow;
                CombineTransform op = new CombineTransform(null);
                FlowKt__ZipKt$combine$$inlined$unsafeFlow$1 combined = new FlowKt__ZipKt$combine$$inlined$unsafeFlow$1(left, right, op);
                CoroutineScope coroutineScope = this.owner.scope;
                // stateIn ties the combined flow to the owner's scope, so collection stops when
                // that scope is cancelled.
                return FlowKt.stateIn(combined, coroutineScope, SharingStarted.Companion.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, Boolean.FALSE);
        }
    }
}
