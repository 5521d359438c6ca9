/*
 * Declares an empty marker interface with no methods to implement.
 */
package com.moloco.sdk.acm.http;

public interface RequestMarker {
}
