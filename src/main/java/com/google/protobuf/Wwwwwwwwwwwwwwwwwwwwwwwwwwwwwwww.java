/*
 * Static helper that calls mutableCopyWithCapacity on a FloatList with the given capacity and
 * returns its ProtobufList.
 */
package com.google.protobuf;

public abstract class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww {
    public static Internal.ProtobufList Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Internal.FloatList floatList, int capacity) {
        return floatList.mutableCopyWithCapacity(capacity);
    }
}
