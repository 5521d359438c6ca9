/*
 * Static helper that calls mutableCopyWithCapacity on an IntList with the given capacity and
 * returns its ProtobufList.
 */
package com.google.protobuf;

public abstract class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww {
    public static Internal.ProtobufList Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Internal.IntList intList, int capacity) {
        return intList.mutableCopyWithCapacity(capacity);
    }
}
