/*
 * Immutable record of a cached entry: an integer id, a weak reference, an extras map and an
 * integer size.
 */
package cache;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class CacheSnapshot {
    public final Map extras;
    public final int id;
    public final int size;
    /**
     * Being weak, this reference does not by itself keep its referent from being garbage
     * collected.
     */
    public final WeakReference reference;

    public CacheSnapshot(int id,
                         WeakReference reference,
                         Map extras,
                         int size) {
        this.id = id;
        this.reference = reference;
        this.extras = extras;
        this.size = size;
    }
}
