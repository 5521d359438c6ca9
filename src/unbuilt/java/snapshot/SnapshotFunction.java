/*
 * A Function1 that combines two stored functions and applies them to one argument, with kind
 * choosing how. Kinds 0 to 2 hand both functions and the argument to static snapshot helpers and
 * return their result. Every other kind calls first (if present) and then second, and returns
 * Unit.
 */
package snapshot;

import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.runtime.snapshots.tooling.SnapshotObserverKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SnapshotFunction implements Function1 {

    public final Function1 first;
    public final Function1 second;
    // Selects which combination of the two functions invoke() performs
    public final int kind;

    public SnapshotFunction(Function1 first, Function1 second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p1) {
        switch (kind) {
            case 0:
                return SnapshotObserverKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(first, second, p1);
            case 1:
                return SnapshotKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(first, second, p1);
            case 2:
                return SnapshotKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(first, second, p1);
            default:
                // first may be null and is then skipped, but second is always called, so it must
                // be non-null for the default kind.
                if (first != null) {
                    first.invoke(p1);
                }
                second.invoke(p1);
                return Unit.INSTANCE;
        }
    }
}
