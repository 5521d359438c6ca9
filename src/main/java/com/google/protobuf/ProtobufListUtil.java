/*
 * Makes a mutable copy of a long list with a chosen capacity.
 */
package com.google.protobuf;

public abstract class ProtobufListUtil {

  public static Internal.ProtobufList copyLongListWithCapacity(Internal.LongList longList, int capacity) {
    return longList.mutableCopyWithCapacity(capacity);
  }
}
