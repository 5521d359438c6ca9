/*
 * Declares an empty marker interface with no methods to implement.
 */
package io.bidmachine.cache;

public interface CacheMarker {
}
