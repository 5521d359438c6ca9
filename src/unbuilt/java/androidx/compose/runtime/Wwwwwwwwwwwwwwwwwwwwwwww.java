/*
 * Wraps one captured object as a two-argument callable whose route is fixed by a tag. Tags 0 and 1
 * forward a Set and a Snapshot to a Recomposer or channel handler, and any other tag forwards an
 * Integer and a value to a ComposerKt helper.
 */
package androidx.compose.runtime;

import androidx.compose.runtime.snapshots.Snapshot;

import java.util.Set;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.channels.BufferedChannel;

public final class Wwwwwwwwwwwwwwwwwwwwwwww implements Function2 {
    public final int Wwwwwwwwwwww;
    /**
     * Its runtime type must match the tag: Recomposer for 0, BufferedChannel for 1 and
     * RememberManager otherwise, or the cast in invoke throws ClassCastException.
     */
    public final Object Wwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwww(Object obj, int i) {
        this.Wwwwwwwwwwww = i;
        this.Wwwwwwwwwww = obj;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.Wwwwwwwwwwww) {
            case 0:
                return Recomposer$recompositionRunner$2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww((Recomposer) this.Wwwwwwwwwww, (Set) obj, (Snapshot) obj2);
            case 1:
                return SnapshotStateKt__SnapshotFlowKt$snapshotFlow$1.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww((BufferedChannel) this.Wwwwwwwwwww, (Set) obj, (Snapshot) obj2);
            default:
                return ComposerKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((RememberManager) this.Wwwwwwwwwww, (Integer) obj, obj2);
        }
    }
}
