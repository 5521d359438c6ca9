/*
 * Static helper that calls mutableCopyWithCapacity on a BooleanList with the given capacity and
 * returns the resulting ProtobufList.
 */
package com.google.protobuf;

public abstract class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    public static Internal.ProtobufList Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Internal.BooleanList booleanList, int capacity) {
        return booleanList.mutableCopyWithCapacity(capacity);
    }
}
