package androidx.datastore.preferences.protobuf;

/**
 * Static helper for copying a protobuf float list.
 */
public abstract class FloatListCopies {
    
    /**
     * Returns a mutable copy of the list with the given capacity.
     */
    public static Internal.ProtobufList copyWithCapacity(Internal.FloatList list, int capacity) {
        // The caller picks the capacity; the list's own method makes the copy.
        return list.mutableCopyWithCapacity(capacity);
    }
}
