/*
 * An ObserverHandle whose dispose passes the stored target to one of three static calls, chosen by
 * kind. The target's runtime type must match its kind because dispose casts it: SnapshotObserver
 * for 0, Function2 for 1, and Function1 for every other kind.
 */
package snapshot;

import androidx.compose.runtime.snapshots.ObserverHandle;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.tooling.SnapshotObserver;
import androidx.compose.runtime.snapshots.tooling.SnapshotObserverKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SnapshotObserverHandle implements ObserverHandle {

    public final Object target;
    // Selects how the target is unregistered in dispose()
    public final int kind;

    public SnapshotObserverHandle(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void dispose() {
        switch (kind) {
            case 0:
                // A target of any other type throws ClassCastException here; the same applies to
                // the casts in the other branches.
                SnapshotObserverKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((SnapshotObserver) target);
                break;
            case 1:
                Snapshot.Companion.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((Function2) target);
                break;
            default:
                // Every kind except 0 and 1 reaches this branch, so unknown kinds are treated as
                // Function1 targets.
                Snapshot.Companion.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((Function1) target);
                break;
        }
    }
}
