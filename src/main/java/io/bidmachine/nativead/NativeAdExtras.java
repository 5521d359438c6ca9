/*
 * Declares an empty interface with no members, usable as a type tag.
 */
package io.bidmachine.nativead;

public interface NativeAdExtras {}
