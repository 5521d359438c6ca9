/*
 * Returns a mutable copy of the given long list with capacity i, exposed through the generic
 * protobuf list type.
 */
package androidx.datastore.preferences.protobuf;

public abstract class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww {
    public static Internal.ProtobufList Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Internal.LongList longList, int i) {
        return longList.mutableCopyWithCapacity(i);
    }
}
