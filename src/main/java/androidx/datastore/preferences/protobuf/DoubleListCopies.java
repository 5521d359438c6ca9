package androidx.datastore.preferences.protobuf;

/**
 * Static helper for copying a protobuf double list.
 */
public abstract class DoubleListCopies {
    
    /**
     * Returns a mutable copy of the list with the given capacity.
     */
    public static Internal.ProtobufList copyWithCapacity(Internal.DoubleList list, int capacity) {
        // The caller picks the capacity; the list's own method makes the copy.
        return list.mutableCopyWithCapacity(capacity);
    }
}
