/*
 * A Function1 that tests a stored collection against its argument, with kind choosing which static
 * helper runs. Kinds 0 to 4 pass the collection and the argument to a specific helper. Any other
 * kind falls back to plain Collection.contains and returns a boxed Boolean.
 */
package contains;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.AbstractPersistentList;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.PersistentVectorBuilder;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.SnapshotStateSet;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class ContainsPredicate implements Function1 {

    // Selects which membership test invoke() applies
    public final int kind;
    public final Collection collection;

    public ContainsPredicate(Collection collection, int kind) {
        this.kind = kind;
        this.collection = collection;
    }

    @Override
    public Object invoke(Object p1) {
        switch (kind) {
            case 0:
                return AbstractPersistentList.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(collection, p1);
            case 1:
                return AbstractPersistentList.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(collection, p1);
            case 2:
                return PersistentVectorBuilder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(collection, p1);
            case 3:
                // The argument is cast to List here (and to Set for kind 4), so a mismatched
                // argument throws ClassCastException.
                return SnapshotStateList.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(collection, (List) p1);
            case 4:
                return SnapshotStateSet.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(collection, (Set) p1);
            default:
                // Default for every kind outside 0 to 4; the boolean is autoboxed because invoke
                // returns Object.
                return collection.contains(p1);
        }
    }
}
