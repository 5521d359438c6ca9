/*
 * Static helper that calls mutableCopyWithCapacity on a LongList with the given capacity and
 * returns its ProtobufList.
 */
package com.google.protobuf;

public abstract class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    public static Internal.ProtobufList Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Internal.LongList longList, int capacity) {
        return longList.mutableCopyWithCapacity(capacity);
    }
}
