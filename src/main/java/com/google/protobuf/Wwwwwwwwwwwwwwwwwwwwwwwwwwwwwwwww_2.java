/*
 * Static helper that calls mutableCopyWithCapacity on a DoubleList with the given capacity and
 * returns the resulting ProtobufList.
 */
package com.google.protobuf;

public abstract class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    public static Internal.ProtobufList Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Internal.DoubleList doubleList, int capacity) {
        return doubleList.mutableCopyWithCapacity(capacity);
    }
}
