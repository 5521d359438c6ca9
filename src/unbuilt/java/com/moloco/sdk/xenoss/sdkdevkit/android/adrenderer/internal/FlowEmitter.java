/*
 * Collects Unit emissions and forwards each one to an EmitTarget. Whether onStart or onStop runs
 * depends on a selector fixed at construction.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class FlowEmitter implements FlowCollector {
    // Selects which callback of the target each emission triggers.
    public final int classId;
    public final EmitTarget target;

    public FlowEmitter(EmitTarget target, int classId) {
        this.classId = classId;
        this.target = target;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public Object emit(Object obj, Continuation continuation) {
        // classId 0 maps to onStart. Both 1 and every other value map to onStop, so classId 2, for
        // example, also calls onStop.
        switch (this.classId) {
            case 0:
                // This cast throws ClassCastException for any non-Unit value, so upstream may emit
                // only Unit or null.
                obj = (Unit) obj;
                this.target.onStart();
                return Unit.INSTANCE;
            case 1:
                obj = (Unit) obj;
                this.target.onStop();
                return Unit.INSTANCE;
            default:
                obj = (Unit) obj;
                this.target.onStop();
                return Unit.INSTANCE;
        }
    }
}
