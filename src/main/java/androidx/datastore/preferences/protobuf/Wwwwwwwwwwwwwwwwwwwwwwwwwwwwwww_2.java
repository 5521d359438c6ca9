/*
 * Calls IntList.mutableCopyWithCapacity with the given capacity and returns the resulting mutable
 * list as a ProtobufList.
 */
package androidx.datastore.preferences.protobuf;

public abstract class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    public static Internal.ProtobufList Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Internal.IntList intList, int capacity) {
        return intList.mutableCopyWithCapacity(capacity);
    }
}
