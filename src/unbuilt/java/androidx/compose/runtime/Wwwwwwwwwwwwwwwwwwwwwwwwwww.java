/*
 * One class serves eleven one-argument callables, selected by a tag fixed at construction. Each
 * case casts the single captured object to the type its helper expects and passes the call
 * argument along. Tags 6 to 9 send Double, Float, Integer and Long values to the matching
 * primitive snapshot state, and the default case sends any value to the generic snapshot state.
 */
package androidx.compose.runtime;

import androidx.collection.MutableScatterSet;

import kotlin.jvm.functions.Function1;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwww implements Function1 {
    public final int Wwwwwwwwwwww;
    /**
     * Shared by every route, and its runtime type must suit that route's cast; only route 2 passes
     * it uncast, so any type is accepted there.
     */
    public final Object Wwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwww(Object obj, int i) {
        this.Wwwwwwwwwwww = i;
        this.Wwwwwwwwwww = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.Wwwwwwwwwwww) {
            case 0:
                return NestedContentMap.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((MovableContentStateReference) this.Wwwwwwwwwww, (NestedMovableContent) obj);
            case 1:
                return SnapshotStateKt__SnapshotFlowKt$snapshotFlow$1.Wwwwwwwwwwwwwwwwwwwwwwwwwwww((MutableScatterSet) this.Wwwwwwwwwww, obj);
            case 2:
                return ComposerImpl.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, obj);
            case 3:
                return MovableContentState.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((MovableContentState) this.Wwwwwwwwwww, (MovableContentStateReference) obj);
            case 4:
                // Routes 4 and 5 both reach Recomposer: one with a ControlledComposition and an
                // untyped argument, the other with the Recomposer itself and a Throwable.
                return Recomposer.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((ControlledComposition) this.Wwwwwwwwwww, obj);
            case 5:
                return Recomposer.Wwwwwwwwwwwwwwwwwwwwwwwwwwww((Recomposer) this.Wwwwwwwwwww, (Throwable) obj);
            case 6:
                return SnapshotMutableDoubleStateImpl.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((SnapshotMutableDoubleStateImpl) this.Wwwwwwwwwww, (Double) obj);
            case 7:
                return SnapshotMutableFloatStateImpl.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((SnapshotMutableFloatStateImpl) this.Wwwwwwwwwww, (Float) obj);
            case 8:
                return SnapshotMutableIntStateImpl.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((SnapshotMutableIntStateImpl) this.Wwwwwwwwwww, (Integer) obj);
            case 9:
                return SnapshotMutableLongStateImpl.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((SnapshotMutableLongStateImpl) this.Wwwwwwwwwww, (Long) obj);
            default:
                return SnapshotMutableStateImpl.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((SnapshotMutableStateImpl) this.Wwwwwwwwwww, obj);
        }
    }
}
